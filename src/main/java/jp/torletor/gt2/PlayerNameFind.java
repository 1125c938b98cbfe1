/*
 * Writes Fishing.localPlayerName into the first row the search returned and saves it through
 * PlayerNameSave, which releases the slot taken before the save. This callback releases its own
 * slot at the end on every path.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;

import java.util.List;

class PlayerNameFind extends FindCallback<NCMBObject> {
    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Log.d("testnifty", "receive own data");
        Fishing.reciveCount++;
        System.out.println("EventAllSetPlayerName niftycount recive:" + Fishing.reciveCount);
        if (e != null) {
            //検索失敗時の処理
            Log.d("testnifty", "check failed." + e);
        } else {
            //検索成功時の処理
            if (objList.isEmpty()) {
                // With no existing row, nothing is written or saved.
                Log.d("testnifty", "check new entroy.");
            } else {
                Log.d("testnifty", "check found obj.");
                NCMBObject obj = objList.get(0);
                obj.put("playerName", Fishing.localPlayerName);

                Fishing.ndkAddEventLoadCount(1);
                obj.saveInBackground(new PlayerNameSave());
            }
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
