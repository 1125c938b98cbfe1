/*
 * Turns the count of same-round rows ranked above the player's event row into a rank. It sends
 * that rank, along with the row's prizeFlg, to the native side; EventOwnRankFind builds the query
 * and passes in the matched row and slot index.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.CountCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;

class EventOwnRankCount extends CountCallback {
    private final int ownRankIndex;
    private final NCMBObject obj;

    EventOwnRankCount(int ownRankIndex, NCMBObject obj) {
        this.ownRankIndex = ownRankIndex;
        this.obj = obj;
    }

    @Override
    public void done(int count, NCMBException e) {
        Fishing.reciveCount++;
        System.out.println("GetEventOwnRank niftycount recive:" + Fishing.reciveCount);
        if (e == null) {
            //カウント数が取得できたときの処理
            Log.d("testnifty", "GetEventOwnRank own rank:" + count);
            Log.d("testnifty", "GetEventOwnRank ownRankIndex:" + ownRankIndex);
            Log.d("testnifty", "GetEventOwnRank prizeFlg:" + obj.getBoolean("prizeFlg"));
            //報酬確定フラグをセット
            Fishing.ndkSetPrizeFlg( obj.getBoolean("prizeFlg") );
            if( ownRankIndex != -1 ){
                // A count of n rows above gives rank n+1, so 0 rows means first place; an index of
                // -1 selects the single-rank setter instead.
                Fishing.ndkSetPlayerRankToIndex( ownRankIndex, count+1 );
            }
            else{
                Fishing.ndkSetPlayerRank(count+1);
            }
        }

        // Uses the async counter, paired with the +1 in EventOwnRankFind.
        Fishing.ndkAddEventAsyncLoadCount(-1);
    }
}
