/*
 * After the settings row is saved, takes the row's update time as "now" and derives offsets from
 * the event start date. These are the course day, the first-group, last-group and point days, the
 * time left, and whether rewards are being aggregated. Dates come from the strings NiftyTimeFind
 * stored, with a fixed date used when a string is empty. Every path releases the load slot
 * NiftyTimeFind took.
 */
package jp.torletor.gt2;

import android.util.Log;

import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.SaveCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class NiftyTimeSave extends SaveCallback {
    private final NCMBObject obj;

    NiftyTimeSave(NCMBObject obj) {
        this.obj = obj;
    }

    @Override
    public void done(NCMBException e) {
        Fishing.sendCount++;
        System.out.println("GetNiftyTime niftycount send:" + Fishing.sendCount);

        if(e == null){

            System.out.println("GetNiftyTime niftycount F");

            //更新時刻の値をDate型で取り出します
            final String TIMEZONE_GEORGIA = "Etc/GMT-4";
            // Etc/GMT-4 is UTC+4, since Etc zone names invert the sign. The date format created
            // next and the Date getters below follow this default zone.
            TimeZone.setDefault(TimeZone.getTimeZone(TIMEZONE_GEORGIA));
            Date niftyDate = obj.getUpdatedAt();
            // 変換するDateFormatを生成 ex 2015/12/22
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            Date startBaseDay = null;
            Date firstBaseDay = null;
            Date lastBaseDay = null;
            Date pointBaseDay = null;
            int tmpDiffData = 0;

            // ex 2015/12/22をDate型に変換
            try {
                if( !"".equals(Fishing.startDayString) ){
                    startBaseDay = simpleDateFormat1.parse(Fishing.startDayString);
                }
                else{
                    startBaseDay = simpleDateFormat1.parse("2015/12/22");
                }

            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            // courseDay counts whole days from the start date to the update time; a value below
            // zero means the event has not started.
            Fishing.courseDay = Fishing.differenceDays(niftyDate, startBaseDay);

            try {
                if( !"".equals(Fishing.firstDayString) ){
                    firstBaseDay = simpleDateFormat1.parse(Fishing.firstDayString);
                }
                else{
                    firstBaseDay = simpleDateFormat1.parse("2015/12/22");
                }

            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            // 開始前の場合
            if( Fishing.courseDay < 0 ){
                // Before the start, only state 2 is sent. The other offsets, the time left and the
                // connect flag are skipped, but the slot is still released.
                Fishing.ndkSetEventStateType( 2 ); // 2:コースを選択してください
                Fishing.ndkAddEventLoadCount(-1);
                return;
            }

            // 第一グループをセット
            tmpDiffData = Fishing.differenceDays(firstBaseDay, startBaseDay );
            // The first-group day is sent as days from the start date, and so are the last and
            // point days below.
            Fishing.ndkSetEventMinCourseDay( tmpDiffData );

            //最終グループ更新処理
            try {
                if( !"".equals(Fishing.lastDayString) ){
                    lastBaseDay = simpleDateFormat1.parse(Fishing.lastDayString);
                }
                else{
                    lastBaseDay = simpleDateFormat1.parse("2020/04/03");
                }

            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            tmpDiffData = Fishing.differenceDays( lastBaseDay, startBaseDay );
            Fishing.ndkSetLastDay ( tmpDiffData );

            //得点更新日更新処理
            try {
                if( !"".equals(Fishing.pointDayString) ){
                    pointBaseDay = simpleDateFormat1.parse(Fishing.pointDayString);
                }
                else{
                    pointBaseDay = simpleDateFormat1.parse("2015/08/19");
                }

            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            tmpDiffData =  Fishing.differenceDays(pointBaseDay, startBaseDay );
            Fishing.ndkSetEventPointDay( tmpDiffData );

            // systemTime holds the default zone current at this point, and the restore below
            // reinstates that same zone.
            TimeZone systemTime = TimeZone.getDefault();
            TimeZone.setDefault( TimeZone.getDefault() );

            Log.d("testnifty", "GetNiftyTime courseDay:" + Fishing.courseDay);
            Fishing.ndkSetEventCourseDay( Fishing.courseDay );

            //地球が日付変更してから終わるまでの時間を算出
            int earthChangeTime = Fishing.differenceMinutes( niftyDate, startBaseDay )/60 - Fishing.courseDay*24;
            int earthChangeMinutes = Fishing.differenceMinutes( niftyDate, startBaseDay )%60;
            // The value packs the remaining time as hours*100+minutes. For 75 minutes since the
            // course day's start, hours=1 and minutes=15, giving (48-1-1)*100+(60-15-1)=4644.
            earthChangeTime = (48 - earthChangeTime - 1) * 100 + (60 - earthChangeMinutes - 1);
            Fishing.ndkSetEventRemainingTime( earthChangeTime );

            //0時頃から12時頃まで報酬加算状態に
            int nowYear = niftyDate.getYear();
            int nowMonth = niftyDate.getMonth();
            int nowDay = niftyDate.getDate();
            TimeZone.setDefault( TimeZone.getTimeZone("Etc/GMT+12") );
            int aggregateYear = niftyDate.getYear();
            int aggregateMonth = niftyDate.getMonth();
            int aggregateDay = niftyDate.getDate();
            // The same instant is read as a calendar date in UTC+4 and in Etc/GMT+12 (UTC-12), 16
            // hours behind. At 10:00 UTC+4 the other clock shows 18:00 of the previous day, so a
            // date part is smaller and the flag is set. From 16:00 on, both dates match and the
            // flag is cleared.
            if( aggregateYear<nowYear || aggregateMonth<nowMonth || aggregateDay<nowDay ) {
                Fishing.ndkSetEventAggregateFlg(true);
            }
            else{
                Fishing.ndkSetEventAggregateFlg(false);
            }
            TimeZone.setDefault( systemTime );


            // Set only on the success path, after every value above has been sent.
            Fishing.ndkSetEventServerConectFlg( true );
        }

        Fishing.ndkAddEventLoadCount(-1);
    }
}
