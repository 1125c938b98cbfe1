/*
 * Turns the count of same-round rows with a higher ranking point into the player's total rank, n
 * rows giving rank n+1. A failed count leaves the rank unset, and the load slot is always
 * released.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.CountCallback;
import com.nifty.cloud.mb.NCMBException;

class RankingPointOwnRankCount extends CountCallback {
    @Override
    public void done(int count, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetRankingPointOwnRank niftycount recive:" + Fishing.reciveCount);
        if (e == null) {
            //カウント数が取得できたときの処理
            Log.d("testnifty", "total own rank:" + count);
            Fishing.ndkSetTotalPlayerRank( count+1 );
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
