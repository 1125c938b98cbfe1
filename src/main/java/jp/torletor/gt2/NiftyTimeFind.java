/*
 * Reads the event settings row and copies its date strings, version and state into Fishing and the
 * native side. It then rewrites and saves each row, and NiftyTimeSave works from that row's update
 * time. The connect-error flag is raised on a failed or empty search and cleared otherwise.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;

import java.util.Date;
import java.util.List;

class NiftyTimeFind extends FindCallback<NCMBObject> {
    @Override
    public void done(List<NCMBObject> objList, NCMBException e) {
        Log.d("testnifty", "GetNiftyTimeSub D");
        Fishing.reciveCount++;
        System.out.println("GetNiftyTime niftycount recive:" + Fishing.reciveCount);

        Log.d("testnifty", "GetNiftyTimeSub receive own data");

        if (e != null || objList.isEmpty() ) {
            //検索失敗時の処理
            Log.d("testnifty", "GetNiftyTimeSub check failed." + e);
            Fishing.ndkSetEventConnectErrorFlg( true );
        } else {
            Log.d("testnifty", "GetNiftyTimeSub E");
            Fishing.ndkSetEventConnectErrorFlg( false );
            //検索成功時の処理
            for( NCMBObject obj: objList ){

                Date niftyDate = obj.getUpdatedAt();
                String userName = obj.getString("playerName");
                // Only the last three digits of the version are kept: 2105 becomes 105.
                long vesion = obj.getInt("version") % 1000L;
                int eventState =  obj.getInt("eventState");
                String setStartDay = obj.getString("startDate");
                String setFirstDay = obj.getString("firstDate");
                String setLastDay = obj.getString("lastDate");
                String setPointDay = obj.getString("pointDate");
                String objectID = obj.getObjectId();

                // NiftyTimeSave parses these shared fields after the save; with several rows, the
                // last row's values stay.
                Fishing.startDayString = setStartDay;
                Fishing.firstDayString = setFirstDay;
                Fishing.lastDayString = setLastDay;
                Fishing.pointDayString = setPointDay;

                Log.d("testnifty", "GetEventStateData vesion:" + vesion + " eventState:" + eventState + " startDayString " + Fishing.startDayString + " firstDayString:" + Fishing.firstDayString + " lastDayString:" + Fishing.lastDayString + " pointDayString:" + Fishing.pointDayString);

                Fishing.ndkSetEventServerVersion((int) vesion);

                Fishing.ndkSetEventStateType(eventState);

                // Reset to -1 here; NiftyTimeSave sends the real last-day offset once the save
                // succeeds.
                Fishing.ndkSetLastDay( -1 );

                obj.put("playerName", "commonUpdate");
                // The slot is taken before the save, so the count stays raised past this
                // callback's own -1 below until NiftyTimeSave releases it.
                Fishing.ndkAddEventLoadCount(1);
                obj.saveInBackground(new NiftyTimeSave(obj));

            }
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
