/*
 * Clears prizeFlg on the first row the query returned and saves it through EventPrizeFlgSave,
 * which releases the load slot taken here. A failed or empty search changes nothing, and this
 * callback itself never lowers the load count.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;

import java.util.List;

class EventPrizeFlgFind extends FindCallback<NCMBObject> {
    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("SetEventPrizeFlg niftycount recive:" + Fishing.reciveCount);
        Log.d("testnifty", "receive own data");
        if (e != null) {
            //検索失敗時の処理
            Log.d("testnifty", "check failed." + e);
        }else {
            //検索成功時の処理
            if (!objList.isEmpty()) {
                Log.d("testnifty", "check found obj.");
                NCMBObject obj = objList.get(0);
                obj.put("prizeFlg", false);

                // The slot is taken before the save starts, so the count cannot fall back until
                // the save reports.
                Fishing.ndkAddEventLoadCount(1);
                //上げる
                obj.saveInBackground(new EventPrizeFlgSave());
            }
        }
    }
}
