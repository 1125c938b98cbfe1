/*
 * Turns the count of Overall rows with a higher Point into the player's overall rank, n rows
 * giving rank n+1. A failed count leaves the rank unset, and the load slot OverallOwnRankFind took
 * is always released.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.CountCallback;
import com.nifty.cloud.mb.NCMBException;

class OverallOwnRankCount extends CountCallback {
    @Override
    public void done(int count, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetOverallOwnRank niftycount recive:" + Fishing.reciveCount);

        if (e == null) {
            //カウント数が取得できたときの処理
            Log.d("testnifty", "overall own rank:" + count);
            Fishing.ndkSetOverallPlayerRank( count+1 );
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
