package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.NCMBQuery;

import java.util.List;

/**
 * Finds the player's own ranking-point row for one event, then counts higher rows in the same
 * round.
 */
class RankingPointOwnRankFind extends FindCallback<NCMBObject> {
    private final int tmpEventNum;
    private final int round;

    RankingPointOwnRankFind(int tmpEventNum, int round) {
        this.tmpEventNum = tmpEventNum;
        this.round = round;
    }

    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetRankingPointOwnRank niftycount recive:" + Fishing.reciveCount);
        if (e != null) {
            //検索失敗時の処理
            Log.d("testnifty", "check failed." + e);
        } else {
            //検索成功時の処理
            if (objList.isEmpty()) {
                // With no row, no rank is sent; the result is only logged.
                Log.d("testnifty", "total own rank:-1");
            } else {
                NCMBObject obj = objList.get(0);
                long tmpPoint = obj.getLong("rankingPoint" + tmpEventNum); //自身のソート値取得
                // The stored value is round*100000000+point, the same scheme as
                // RankingPointDataFromIDFind.
                int tmpRound = (int)(tmpPoint / Fishing.RANKING_POINT_OFFSET);

                // A zero value or a row from another round leaves the rank unset.
                if( round == tmpRound && tmpPoint != 0 ){
                    NCMBQuery<NCMBObject> query = NCMBQuery.getQuery("RankingPointData");
                    query.whereGreaterThan("rankingPoint" + tmpEventNum, tmpPoint);
                    // Bounds keep the count inside the same round.
                    query.whereLessThan("rankingPoint" + tmpEventNum, (round+1) * Fishing.RANKING_POINT_OFFSET);

                    // Raised before counting, so the -1 below cannot bring the count to zero
                    // early.
                    Fishing.ndkAddEventLoadCount(1);
                    //クエリに該当するデータの件数を取得
                    query.countInBackground(new RankingPointOwnRankCount());
                }
                else{
                    Log.d("testnifty", "old data total own rank:-1");
                }
            }
        }

        // Releases this find's slot on every path.
        Fishing.ndkAddEventLoadCount(-1);
    }
}
