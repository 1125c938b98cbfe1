/*
 * Looks up the player's own row in an "Event" table and decodes its round from the Sort value.
 * When that round matches the current one, it starts a count of the higher rows in that round,
 * which EventOwnRankCount handles. Each result ends by releasing one async load slot. A successful
 * match takes a second slot first, so the counter stays raised until the count returns.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.NCMBQuery;

import java.util.List;

class EventOwnRankFind extends FindCallback<NCMBObject> {
    private final int round;
    private final int tmpEventNum;
    private final int ownRankIndex;

    EventOwnRankFind(int round, int tmpEventNum, int ownRankIndex) {
        this.round = round;
        this.tmpEventNum = tmpEventNum;
        this.ownRankIndex = ownRankIndex;
    }

    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetEventOwnRank niftycount recive:" + Fishing.reciveCount);
        Log.d("testnifty", "receive own data");
        if (e != null) {
            //検索失敗時の処理
            Log.d("testnifty", "check failed." + e);
        } else {
            //検索成功時の処理
            if (objList.isEmpty()) {
                // An empty result only logs; no rank is sent to the native side.
                Log.d("testnifty", "own rank:-1");
            } else {
                Log.d("testnifty", "check found obj.");
                NCMBObject obj = objList.get(0);
                long sort;
                sort = obj.getLong("Sort"); //自身のソート値取得
                // Integer division by ROUNDOFFSET recovers the round; with a ROUNDOFFSET of 1000,
                // a Sort of 3500 gives round 3.
                int tmpRound = (int) (sort / Fishing.ROUNDOFFSET );

                Log.d("testnifty", "GetEventOwnRank check round:" + round + " tmpRound:" + tmpRound);
                if( round == tmpRound ){

                    NCMBQuery<NCMBObject> query = NCMBQuery.getQuery("Event"+ tmpEventNum);
                    query.whereGreaterThan("Sort", sort );
                    // These bounds keep the count inside one round: in that example, rows strictly
                    // above 3500 and below 4000. Equal values are not counted, so ties share a
                    // rank.
                    query.whereLessThan("Sort", (round+1) * Fishing.ROUNDOFFSET );

                    Fishing.ndkAddEventAsyncLoadCount(1);
                    //クエリに該当するデータの件数を取得
                    query.countInBackground(new EventOwnRankCount(ownRankIndex, obj));

                }
                else{
                    Log.d("testnifty", "old data own rank:-1");
                    // A row left over from another round is reported as rank -1.
                    if( ownRankIndex != -1 ){
                        Fishing.ndkSetPlayerRankToIndex( ownRankIndex, -1 );
                    }
                    else{
                        Fishing.ndkSetPlayerRank( -1 );
                    }

                }
            }
        }

        Fishing.ndkAddEventAsyncLoadCount(-1);
    }
}
