/*
 * Checks that a frame drains the Google Play request queue and the engine's purchase id. Every
 * queued request should reach the games client once, in queue order, and a purchase should start
 * once and be answered through ndkEndPurchase.
 */
package jp.torletor.gt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.IabHelper;

import engine.Engine;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class GooglePlayTest extends GameTest {
    @After
    public void unpaid() {
        // Clears the paid answer so that the next test starts unpaid again.
        IabHelper.setPaidForTest(false);
    }

    @Test
    public void queuedRequestsAreHandledOnceInOrder() {
        play(0);
        // One request of each of the eight kinds. Ids become two-digit names, so REPORT_SCORE with
        // id 1 and param 1200 is expected as "submitScore leaderboard_01 1200".
        Engine.googlePlayQueue.addAll(Arrays.asList(new int[] {Engine.LOGIN, 0, 0}, new int[] {Engine.REPORT_SCORE, 1, 1200},
                new int[] {Engine.INCREMENT_ACHIEVEMENT, 3, 2}, new int[] {Engine.REPORT_ACHIEVEMENT, 4, 0},
                new int[] {Engine.LEADERBOARD, 2, 0}, new int[] {Engine.ALL_LEADERBOARD, 0, 0},
                new int[] {Engine.ACHIEVEMENT, 0, 0}, new int[] {Engine.LOGOUT, 0, 0}));
        frame(0);
        // The second frame must send nothing more, which the request list and the single clear
        // call both show.
        frame(0);
        assertEquals(Arrays.asList("signIn", "submitScore leaderboard_01 1200", "increment achievement_03 2", "unlock achievement_04",
                "showLeaderboard leaderboard_02", "showAllLeaderboards", "showAchievements", "signOut"), Fishing.mGames.requests);
        assertTrue(Engine.googlePlayQueue.isEmpty());
        assertEquals(1, Engine.count("ndkGooglePlayManagerSendDataArrayClear"));
    }

    @Test
    public void purchasesStartOnceAndAnswerUnpaid() {
        play(0);
        int frames = Engine.count("JNITest");
        Engine.purchaseId = 3;
        frame(0);
        frame(0);
        assertEquals(Collections.singletonList("item_03"), Fishing.mHelper.started);
        assertEquals(Collections.singletonList(Arrays.asList(-1)), Engine.sent.get("ndkEndPurchase"));
        // Over these two frames, only one more JNITest call is expected.
        assertEquals(frames + 1, Engine.count("JNITest"));

        Engine.purchaseId = 7;
        frame(0);
        // Purchase id 7 must not start a second purchase, so item_03 stays the only one started.
        assertEquals(1, Fishing.mHelper.started.size());
        assertEquals(frames + 2, Engine.count("JNITest"));

        IabHelper.setPaidForTest(true);
        Engine.purchaseId = 5;
        frame(0);
        // Once paid is set, the answer is the purchase id itself rather than -1.
        assertEquals(Arrays.asList(5), Engine.last("ndkEndPurchase"));
    }
}
