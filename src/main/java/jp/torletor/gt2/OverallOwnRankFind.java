/*
 * Finds the player's row in an "Overall" table and checks that its Point belongs to the current
 * round. If so, it counts the rows above it through OverallOwnRankCount. Each result releases one
 * load slot; a second slot is taken before the count, so the counter stays raised until the count
 * returns.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.NCMBQuery;

import java.util.List;

class OverallOwnRankFind extends FindCallback<NCMBObject> {
    private final int round;
    private final int eventNum;

    OverallOwnRankFind(int round, int eventNum) {
        this.round = round;
        this.eventNum = eventNum;
    }

    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetOverallOwnRank niftycount recive:" + Fishing.reciveCount);
        Log.d("testnifty", "receive own data");
        if (e != null) {
            //検索失敗時の処理
            Log.d("testnifty", "check failed." + e);
        } else {
            //検索成功時の処理
            if (objList.isEmpty()) {

                Log.d("testnifty", "overall own rank:-1");
            } else {
                Log.d("testnifty", "check found obj.");
                NCMBObject obj = objList.get(0);
                long tmpPoint = obj.getLong("Point");
                // As with Sort in the event ranking, dividing by ROUNDOFFSET gives the round.
                int tmpRound = (int)(tmpPoint / Fishing.ROUNDOFFSET);
                if( round == tmpRound ){
                    NCMBQuery<NCMBObject> query = NCMBQuery.getQuery("Overall" + eventNum);
                    // Only a lower bound is set, so every row with a larger Point is counted,
                    // whatever its round; equal points are not counted.
                    query.whereGreaterThan("Point", tmpPoint);

                    Fishing.ndkAddEventLoadCount(1);
                    //クエリに該当するデータの件数を取得
                    query.countInBackground(new OverallOwnRankCount());
                }
                else{
                    // Unlike the event ranking, a row from another round sends no rank at all.
                    Log.d("testnifty", "old data overall own rank:-1");
                }

            }
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
