package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.SaveCallback;

/**
 * Save callback for the player-name update started in PlayerNameFind. It always ends by
 * releasing the load slot taken before that save.
 */
class PlayerNameSave extends SaveCallback {
    @Override
    public void done(NCMBException e) {
        Fishing.sendCount++;
        System.out.println("EventAllSetPlayerName niftycount send:" + Fishing.sendCount);
        if (e != null) {
            //保存に失敗した場合の処理
            Log.d("testnifty", "check update faild." + e);
        } else {
            //保存に成功した場合の処理
            Log.d("testnifty", "check update succeed.");
        }

        // Balances the +1 taken just before saveInBackground, on success and on failure alike.
        Fishing.ndkAddEventLoadCount(-1);
    }
}
