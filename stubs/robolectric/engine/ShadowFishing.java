// Engine stand-in for Fishing's natives (stubs/: the native engine is not rebuilt). See README and Engine.
package engine;

import jp.torletor.gt2.Fishing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each getter reads an Engine field, and each setter writes one (isFlag, timeData, or the two load
 * counters, which it adds to), records its name and arguments through Engine.record, or both, as
 * ndkSetTimeData does. A test therefore sets fields before a call and checks Engine.sent
 * afterwards. The sound and music requests are handed out once and then reset to -1. The indexed
 * getters throw ArrayIndexOutOfBoundsException for an index past their array's size.
 */
@Implements(Fishing.class)
public class ShadowFishing extends ShadowActivity {
    @Implementation
    protected boolean ndkGetIsSound() {
        return Engine.isSound;
    }

    @Implementation
    protected float ndkGetBgmVolume() {
        return Engine.bgmVolume;
    }

    @Implementation
    protected float ndkGetSeVolume() {
        return Engine.seVolume;
    }

    @Implementation
    protected int ndkGetTimeData(int index) {
        return Engine.timeData[index];
    }

    @Implementation
    protected int ndkGetLureNo(int slot) {
        return Engine.lureNo[slot];
    }

    /** Handed out once, -1 when none is asked for. */
    @Implementation
    protected static int ndkGetSeRequest() {
        int se = Engine.seRequest;
        Engine.seRequest = -1;
        return se;
    }

    @Implementation
    protected static int ndkGetBgmRequest() {
        int bgm = Engine.bgmRequest;
        Engine.bgmRequest = -1;
        return bgm;
    }

    @Implementation
    protected static int ndkGetIsFlag() {
        return Engine.isFlag;
    }

    @Implementation
    protected static void ndkSetIsFlag(int flag) {
        Engine.isFlag = flag;
    }

    @Implementation
    protected static void ndkAddEventLoadCount(int add) {
        Engine.eventLoadCount += add;
    }

    @Implementation
    protected static void ndkAddEventAsyncLoadCount(int add) {
        Engine.eventAsyncLoadCount += add;
    }

    @Implementation
    protected static int ndkGetRankingPoint(int eventNum) {
        return Engine.rankingPoints[eventNum];
    }

    @Implementation
    protected void ndkResume() {
        Engine.record("ndkResume");
    }

    @Implementation
    protected void ndkSetTimeData(int year, int month, int day, int hour, int minute, int second) {
        Engine.timeData = new int[] {year, month, day, hour, minute, second};
        Engine.record("ndkSetTimeData", year, month, day, hour, minute, second);
    }

    @Implementation
    protected void ndkSetEndPushOpen() {
        Engine.record("ndkSetEndPushOpen");
    }

    @Implementation
    protected void ndkLureTexureLoad() {
        Engine.record("ndkLureTexureLoad");
    }

    @Implementation
    protected void ndkPushBackKey() {
        Engine.record("ndkPushBackKey");
    }

    @Implementation
    protected void ndkAdsMovieEnd() {
        Engine.record("ndkAdsMovieEnd");
    }

    @Implementation
    protected void ndkSetAdsMovieCanShow(boolean canShow) {
        Engine.record("ndkSetAdsMovieCanShow", canShow);
    }

    @Implementation
    protected static void ndkSetPlayerName(String name) {
        Engine.record("ndkSetPlayerName", name);
    }

    @Implementation
    protected static void ndkEndPurchase(int purchaseId) {
        Engine.record("ndkEndPurchase", purchaseId);
    }

    @Implementation
    protected static void ndkFirstSetPlayerEventProfileID(String objectId) {
        Engine.record("ndkFirstSetPlayerEventProfileID", objectId);
    }

    @Implementation
    protected static void ndkSetEventServerVersion(int version) {
        Engine.record("ndkSetEventServerVersion", version);
    }

    @Implementation
    protected static void ndkSetEventStateType(int state) {
        Engine.record("ndkSetEventStateType", state);
    }

    @Implementation
    protected static void ndkSetEventConnectErrorFlg(boolean flg) {
        Engine.record("ndkSetEventConnectErrorFlg", flg);
    }

    @Implementation
    protected static void ndkSetEventServerConectFlg(boolean flg) {
        Engine.record("ndkSetEventServerConectFlg", flg);
    }

    @Implementation
    protected static void ndkSetEventCourseDay(int day) {
        Engine.record("ndkSetEventCourseDay", day);
    }

    @Implementation
    protected static void ndkSetEventMinCourseDay(int day) {
        Engine.record("ndkSetEventMinCourseDay", day);
    }

    @Implementation
    protected static void ndkSetLastDay(int day) {
        Engine.record("ndkSetLastDay", day);
    }

    @Implementation
    protected static void ndkSetEventPointDay(int day) {
        Engine.record("ndkSetEventPointDay", day);
    }

    @Implementation
    protected static void ndkSetEventRemainingTime(int time) {
        Engine.record("ndkSetEventRemainingTime", time);
    }

    @Implementation
    protected static void ndkSetEventAggregateFlg(boolean flg) {
        Engine.record("ndkSetEventAggregateFlg", flg);
    }

    @Implementation
    protected static void ndkSetEventEntryCount(int count) {
        Engine.record("ndkSetEventEntryCount", count);
    }

    @Implementation
    protected static void ndkSetEventOwnData(int value, int param1, int param2, int param3) {
        Engine.record("ndkSetEventOwnData", value, param1, param2, param3);
    }

    @Implementation
    protected static void ndkSetEventRankingData(int rank, String playerName, int value, int param1, int param2, int param3) {
        Engine.record("ndkSetEventRankingData", rank, playerName, value, param1, param2, param3);
    }

    @Implementation
    protected static void ndkSetPlayerRank(int rank) {
        Engine.record("ndkSetPlayerRank", rank);
    }

    @Implementation
    protected static void ndkSetPlayerRankToIndex(int index, int rank) {
        Engine.record("ndkSetPlayerRankToIndex", index, rank);
    }

    @Implementation
    protected static void ndkSetPrizeFlg(boolean flg) {
        Engine.record("ndkSetPrizeFlg", flg);
    }

    @Implementation
    protected static void ndkSetPrizeFlgToIndex(int index, boolean flg) {
        Engine.record("ndkSetPrizeFlgToIndex", index, flg);
    }

    @Implementation
    protected static void ndkSetOverallRankingData(int rank, String playerName, int point) {
        Engine.record("ndkSetOverallRankingData", rank, playerName, point);
    }

    @Implementation
    protected static void ndkSetOverallOwnData(int point) {
        Engine.record("ndkSetOverallOwnData", point);
    }

    @Implementation
    protected static void ndkSetOverallPlayerRank(int rank) {
        Engine.record("ndkSetOverallPlayerRank", rank);
    }

    @Implementation
    protected static void ndkSetProfileData(String playerName, int param1, int param2, int param3, int param4, int param5) {
        Engine.record("ndkSetProfileData", playerName, param1, param2, param3, param4, param5);
    }

    @Implementation
    protected static void ndkSetTotalRankingData(int rank, String playerName, int point, String objectId) {
        Engine.record("ndkSetTotalRankingData", rank, playerName, point, objectId);
    }

    @Implementation
    protected static void ndkSetTotalPlayerRank(int rank) {
        Engine.record("ndkSetTotalPlayerRank", rank);
    }
}
