package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.CountCallback;
import com.nifty.cloud.mb.NCMBException;

/**
 * Count callback that sends the rank together with the point value split off by
 * RankingPointDataFromIDFind.
 */
class RankingPointDataFromIDCount extends CountCallback {
    private final int point;

    RankingPointDataFromIDCount(int point) {
        this.point = point;
    }

    @Override
    public void done(int count, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetEventOwnRank niftycount recive:" + Fishing.reciveCount);
        if (e == null) {
            //カウント数が取得できたときの処理
            Log.d("GetRankingPointDataFromID", "own rank:" + count);
            // Count holds only rows strictly above, so the rank is count+1.
            Fishing.ndkSetTotalRankingData( count+1, "", point, "" );

        }

        // Balances the +1 taken before countInBackground.
        Fishing.ndkAddEventLoadCount(-1);
    }
}
