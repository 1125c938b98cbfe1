package jp.torletor.gt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.SaveCallback;

import engine.Engine;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class ServerTest extends GameTest {
    @Override
    void beforeStart() {
        // Sets the current round to 3 before the activity starts. The event rows below are packed
        // for that round.
        Fishing.courseDay = 3;
    }

    @After
    public void loadCountsReturnToZero() {
        // Each test must leave both counters at zero, whether its calls succeeded or failed.
        assertEquals(0, Engine.eventLoadCount);
        assertEquals(0, Engine.eventAsyncLoadCount);
    }

    /** Saves a row as another player: key/value pairs. */
    static NCMBObject row(String className, Object... keyValues) {
        // Puts each key and value pair from keyValues on a new row, so the array must hold an even
        // number of items.
        NCMBObject obj = new NCMBObject(className);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Saving puts the row into NCMBObject.STORE, so later queries in the test can find it. The
        // callback ignores the result.
        obj.saveInBackground(new SaveCallback() {
            @Override
            public void done(NCMBException e) {
            }
        });
        return obj;
    }

    static long sort(int round, int value) {
        // Packs a round and a value the way the game stores them. For example, sort(3, 500) is 3 *
        // ROUNDOFFSET + 500, and the tests expect only the 500 to reach the engine.
        return round * Fishing.ROUNDOFFSET + value;
    }

    static List<List<Object>> sent(String name) {
        return Engine.sent.get(name);
    }

    private static String day(int fromToday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // "Etc/GMT-4" is UTC+4 because the sign is inverted in those zone names. The dates are
        // therefore formatted four hours ahead of UTC.
        format.setTimeZone(TimeZone.getTimeZone("Etc/GMT-4"));
        // The 86400000L literal keeps the product a long, so even large day counts cannot overflow
        // an int.
        return format.format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    private static void schedule(int startFromToday) {
        // A running schedule (state 1). With start 3 days ago, the test expects round 3, a first
        // day of 1, a last day of 30 and a point day of 2, each taken from the date offsets given
        // here.
        row("EventManager", "version", 2105, "eventState", 1, "startDate", day(startFromToday), "firstDate", day(startFromToday + 1),
                "lastDate", day(startFromToday + 30), "pointDate", day(startFromToday + 2), "playerName", "admin");
    }

    @Test
    public void serverTimeSetsTheRoundFromTheSchedule() {
        schedule(-3);
        renderer.GetNiftyTime();
        // Version 2105 is stored and 105 is expected at the engine.
        assertEquals(Arrays.asList(105), Engine.last("ndkSetEventServerVersion"));
        assertEquals(Arrays.asList(1), Engine.last("ndkSetEventStateType"));
        assertEquals(3, Fishing.courseDay);
        assertEquals(Arrays.asList(3), Engine.last("ndkSetEventCourseDay"));
        assertEquals(Arrays.asList(1), Engine.last("ndkSetEventMinCourseDay"));
        assertEquals(Arrays.asList(30), Engine.last("ndkSetLastDay"));
        assertEquals(Arrays.asList(2), Engine.last("ndkSetEventPointDay"));
        int remaining = (Integer) Engine.last("ndkSetEventRemainingTime").get(0);
        // The remaining time is packed as hours * 100 + minutes. For example, 47 h 59 m is 4759,
        // which is the top of the accepted range.
        assertTrue("hours*100+minutes left, within 48 hours: " + remaining, remaining >= 2400 && remaining <= 4759);
        assertEquals(Arrays.asList(true), Engine.last("ndkSetEventServerConectFlg"));
        assertEquals(Arrays.asList(false), Engine.last("ndkSetEventConnectErrorFlg"));
    }

    @Test
    public void scheduleBeforeItsStartOrMissing() {
        schedule(2);
        renderer.GetEventManagerData();
        // A schedule that starts in two days gives state 2, and no server-connect flag is sent.
        assertEquals(Arrays.asList(2), Engine.last("ndkSetEventStateType"));
        assertNull(Engine.last("ndkSetEventServerConectFlg"));

        NCMBObject.STORE.clear();
        renderer.GetNiftyTime();
        // With no schedule row at all, reading the server time reports a connection error.
        assertEquals(Arrays.asList(true), Engine.last("ndkSetEventConnectErrorFlg"));
    }

    @Test
    public void differencesAreWholeUnitsFromTheSecondDate() {
        // The start day is 20000 days after the epoch.
        Date start = new Date(1000L * 86400 * 20000);
        // 75 minutes and 59 seconds count as 75, so a part minute is dropped.
        assertEquals(75, Fishing.differenceMinutes(new Date(start.getTime() + 75 * 60000L + 59000), start));
        // 47 hours give one whole day.
        assertEquals(1, Fishing.differenceDays(new Date(start.getTime() + 47 * 3600000L), start));
        // One hour before the start gives -1, not 0, so negative differences round down.
        assertEquals(-1, Fishing.differenceDays(new Date(start.getTime() - 3600000L), start));
    }

    @Test
    public void eventEntriesRanksAndPrizes() {
        Fishing.profileObjectId = "me";
        // Rows a, b and c are in round 3. Row d is in round 4 and row e is in round 2, so the
        // current round's list holds only a, b, c and the player.
        row("Event0", "profileId", "a", "playerName", "A", "Sort", sort(3, 500));
        row("Event0", "profileId", "b", "playerName", "B", "Sort", sort(3, 300));
        row("Event0", "profileId", "c", "playerName", "C", "Sort", sort(3, 300));
        row("Event0", "profileId", "d", "playerName", "D", "Sort", sort(4, 900));
        row("Event0", "profileId", "e", "playerName", "E", "Sort", sort(2, 900));
        renderer.SetEventData(0, 300, 7, 8, "Me");
        // The second save replaces the player's value of 300 with 200. The error save that follows
        // sets it back to 300 with params 1, 2 and 3, as the own-data check below shows.
        renderer.SetEventData(0, 200, 7, 8, "Me");
        renderer.SetEventErrorData(0, 1, 2, 3, 300, "Me");

        renderer.GetEventData(0);
        // Four entries: a, b, c and the player's own row. Rows d and e are not in round 3.
        assertEquals(Arrays.asList(4), Engine.last("ndkSetEventEntryCount"));
        renderer.GetEventOwnData(0);
        assertEquals(Arrays.asList(300, 1, 2, 3), Engine.last("ndkSetEventOwnData"));
        renderer.GetEventRankingData(0);
        List<List<Object>> ranking = sent("ndkSetEventRankingData");
        assertEquals(4, ranking.size());
        // A leads with 500, and its params are 0 because the row has none.
        assertEquals(Arrays.asList(1, "A", 500, 0, 0, 0), ranking.get(0));
        // B, C and the player all have 300, so they share rank 2 rather than taking ranks 2, 3 and
        // 4.
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(ranking.get(1).get(0), ranking.get(2).get(0), ranking.get(3).get(0)));

        renderer.GetEventOwnRank(0);
        assertEquals(Arrays.asList(2), Engine.last("ndkSetPlayerRank"));
        assertEquals(Arrays.asList(true), Engine.last("ndkSetPrizeFlg"));
        renderer.GetEventOwnRankSub(0, 4);
        assertEquals(Arrays.asList(4, 2), Engine.last("ndkSetPlayerRankToIndex"));
        // A value of 400 is compared against the stored rows. Only A's 500 is higher, so rank 2 is
        // reported at index 5.
        renderer.GetEventOwnNowRank(0, 400, 5);
        assertEquals(Arrays.asList(5, 2), Engine.last("ndkSetPlayerRankToIndex"));

        renderer.SetEventPrizeFlg(0);
        renderer.EventGetAllPrizeFlg();
        // After the prize is taken for event 0, its flag reads false. One flag is sent for each
        // event, up to EVENT_MAX.
        assertEquals(Arrays.asList(0, false), sent("ndkSetPrizeFlgToIndex").get(0));
        assertEquals(Fishing.EVENT_MAX, sent("ndkSetPrizeFlgToIndex").size());

        Fishing.courseDay = 4;
        renderer.GetEventOwnRank(0);
        // In round 4 the player's round-3 row no longer counts, so the own rank is -1.
        assertEquals(Arrays.asList(-1), Engine.last("ndkSetPlayerRank"));
        renderer.GetEventOwnData(0);
        // The own value is -1 for the same reason.
        assertEquals(-1, Engine.last("ndkSetEventOwnData").get(0));
    }

    @Test
    public void overallListOwnDataAndRank() {
        Fishing.profileObjectId = "me";
        row("Overall1", "profileId", "a", "playerName", "A", "Point", sort(3, 50));
        row("Overall1", "profileId", "b", "playerName", "B", "Point", sort(3, 10));
        // The player's 20 ranks between A's 50 and B's 10, so the list is A, Me, B.
        renderer.SetOverallData(1, 20, 1, "Me");
        renderer.GetOverallData(1);
        assertEquals(Arrays.asList(Arrays.asList(1, "A", 50), Arrays.asList(2, "Me", 20), Arrays.asList(3, "B", 10)), sent("ndkSetOverallRankingData"));
        renderer.GetEventOverallOwnData(1);
        assertEquals(Arrays.asList(20), Engine.last("ndkSetOverallOwnData"));
        renderer.GetOverallOwnRank(1);
        assertEquals(Arrays.asList(2), Engine.last("ndkSetOverallPlayerRank"));

        Fishing.courseDay = 5;
        renderer.GetOverallOwnRank(1);
        // In round 5 the round-3 rows do not count, and no rank is sent. The count stays at 1.
        assertEquals(1, Engine.count("ndkSetOverallPlayerRank"));
        renderer.GetOverallData(1);
        // No ranking row is sent either, so the count stays at the three sent earlier.
        assertEquals(3, Engine.count("ndkSetOverallRankingData"));
    }

    @Test
    public void profileIsMadeOnceAndKept() {
        // An empty id makes SetProfileData create a new profile row.
        Fishing.profileObjectId = "";
        renderer.SetProfileData("Me", 1, 2, 3, 4, 5);
        String id = Fishing.profileObjectId;
        assertFalse(id.isEmpty());
        assertEquals(Arrays.asList(id), Engine.last("ndkFirstSetPlayerEventProfileID"));
        // The new id is also stored in the "gt2" preferences under profileObjectId.
        assertEquals(id, act.getSharedPreferences("gt2", 0).getString("profileObjectId", ""));
        renderer.SetProfileErrorData("Me2", 6, 7, 8, 9, 10);
        // The error save updates the player's one profile row instead of adding a second row.
        assertEquals(1, NCMBObject.STORE.get(Fishing.PROFILE).size());
        renderer.GetProfileOwnData();
        assertEquals(Arrays.asList("Me2", 6, 7, 8, 9, 10), Engine.last("ndkSetProfileData"));
        NCMBObject other = row(Fishing.PROFILE, "playerName", "A", "param1", 11);
        renderer.GetProfileData(other.getObjectId());
        // Params that the other player's row lacks arrive as 0.
        assertEquals(Arrays.asList("A", 11, 0, 0, 0, 0), Engine.last("ndkSetProfileData"));
    }

    @Test
    public void rankingPoints() {
        Fishing.profileObjectId = "me";
        // rankingPoint2 packs the round times 100000000 plus the point, so A's 700 and B's 100 are
        // in round 3. Z's 0 counts as no entry.
        row("RankingPointData", "profileId", "a", "playerName", "A", "rankingPoint2", 3 * 100000000L + 700);
        row("RankingPointData", "profileId", "b", "playerName", "B", "rankingPoint2", 3 * 100000000L + 100);
        row("RankingPointData", "profileId", "z", "playerName", "Z", "rankingPoint2", 0L);
        // This is the player's own point for event 2, read by the code through ndkGetRankingPoint.
        Engine.rankingPoints[2] = 400;
        renderer.SetRankingPointData("Me");
        renderer.SetRankingPointErrorData("Me");
        renderer.GetRankingPointData(2);
        assertEquals(Arrays.asList(Arrays.asList(1, "A", 700, "a"), Arrays.asList(2, "Me", 400, "me"), Arrays.asList(3, "B", 100, "b")),
                sent("ndkSetTotalRankingData"));
        renderer.GetRankingPointOwnRank(2);
        assertEquals(Arrays.asList(2), Engine.last("ndkSetTotalPlayerRank"));
        renderer.GetRankingPointOwnData(2);
        // Own data and lookups by id send an empty name and id, carrying only the rank and point.
        assertEquals(Arrays.asList(2, "", 400, ""), Engine.last("ndkSetTotalRankingData"));
        renderer.GetRankingPointDataFromID(2, "b");
        assertEquals(Arrays.asList(3, "", 100, ""), Engine.last("ndkSetTotalRankingData"));
        renderer.GetRankingPointDataFromID(2, "z");
        // A row with 0 points and an id with no row both answer -1 for rank and point.
        assertEquals(Arrays.asList(-1, "", -1, ""), Engine.last("ndkSetTotalRankingData"));
        renderer.GetRankingPointDataFromID(2, "nobody");
        assertEquals(Arrays.asList(-1, "", -1, ""), Engine.last("ndkSetTotalRankingData"));
    }

    @Test
    public void playerNameReachesEveryOwnRow() {
        Fishing.profileObjectId = "me";
        renderer.SetEventData(3, 1, 0, 0, "Old");
        renderer.SetOverallData(4, 1, 0, "Old");
        renderer.SetRankingPointData("Old");
        Fishing.localPlayerName = "New";
        // A single call renames the player in the player's rows of every class listed below.
        Fishing.EventAllSetPlayerName();
        for (String className : new String[] {"Event3", "Overall4", "RankingPointData"}) {
            assertEquals("New", NCMBObject.STORE.get(className).get(0).getString("playerName"));
        }
    }

    @Test
    public void aFailingStoreSendsNothing() {
        Fishing.profileObjectId = "me";
        // Makes every store call fail with this exception.
        NCMBObject.failure = new NCMBException("offline");
        renderer.SetEventData(0, 1, 2, 3, "Me");
        renderer.GetEventRankingData(0);
        renderer.GetEventOwnRank(0);
        renderer.GetRankingPointOwnRank(0);
        renderer.GetNiftyTime();
        // The failed save leaves no row behind.
        assertNull(NCMBObject.STORE.get("Event0"));
        assertNull(Engine.last("ndkSetEventRankingData"));
        assertEquals(Arrays.asList(true), Engine.last("ndkSetEventConnectErrorFlg"));
        // No ranking, own-rank or total-rank data is sent after a failure.
        assertTrue(Engine.sent.keySet().stream().noneMatch(name -> name.contains("Rank")));
    }
}
