package jp.torletor.gt2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.analytics.Tracker;

import engine.Engine;
import engine.Launcher;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTest {
    @Override
    void beforeStart() {
        // Stores a profile id before the activity starts, so that loading hands it to the engine.
        RuntimeEnvironment.getApplication().getSharedPreferences("gt2", 0).edit().putString("profileObjectId", "obj00000042").commit();
    }

    @Test
    public void startLoadsThenRunsGameFrames() {
        // The first frame loads nothing yet. The ad view ends up hidden once the main looper runs
        // what was posted.
        Launcher.draw(renderer, 1);
        idle();
        assertEquals(View.GONE, act.mAdView.getVisibility());
        assertTrue(Engine.textures.isEmpty());
        Launcher.draw(renderer, 1);
        // The second frame uploads 125 textures. The first one is recorded as 16 by 16.
        assertArrayEquals(new int[] {16, 16}, Engine.textures.get(0));
        assertEquals(125, Engine.textures.size());
        assertEquals(Arrays.asList(0, true), Engine.last("ndkMapStmFile2").subList(0, 2));
        assertEquals(Arrays.asList(0, 1), Engine.last("ndkFishStmFileMax"));
        assertEquals(Arrays.asList(1), Engine.last("ndkSetIsLoading"));
        assertEquals(Arrays.asList("obj00000042"), Engine.last("ndkFirstSetPlayerEventProfileID"));
        // Loading clears this flag, so the loading step does not run again.
        assertFalse(Fishing.m_Tex2DInit);

        int adTim = Fishing.adTim;
        long start = System.currentTimeMillis();
        Launcher.draw(renderer, 3);
        assertEquals(3, Engine.count("JNITest"));
        // Each game frame counts adTim up once, wrapping at adTimMax.
        assertEquals((adTim + 3) % Fishing.adTimMax, Fishing.adTim);
        // Three frames must take at least two SYNC_WAIT periods, so frames after the first one
        // wait.
        assertTrue(System.currentTimeMillis() - start >= 2 * Fishing.SYNC_WAIT);
    }

    @Test
    public void resumeAfterContextLossRebuildsOnce() {
        play(1);
        controller.pause().resume();
        renderer.onSurfaceChanged(Launcher.GL, 1280, 720);
        // After one pause and resume, two surface changes in a row must still rebuild textures and
        // resume the engine only once.
        renderer.onSurfaceChanged(Launcher.GL, 720, 1280);
        assertEquals(1, Engine.count("Tex2DRebuild"));
        assertEquals(1, Engine.count("TexLoaderRebuild"));
        assertEquals(1, Engine.count("ndkResume"));
    }

    @Test
    public void textTextureReachesItsSlotAfterTheFontHeight() {
        renderer.Texture2DLoadFont2("one", 20, 128, 0xffffff, 30);
        int height = (Integer) Engine.last("ndkSetHeight").get(0);
        assertTrue(height > 0);
        // The text texture takes the width given and the height of one font line.
        assertArrayEquals(new int[] {128, height}, Engine.textures.get(30));
        renderer.Texture2DLoadFont2("one\ntwo\n", 20, 256, 0xff0000, 31);
        // "one\ntwo\n" yields three lines, because the trailing newline counts as a line, so the
        // height is three times as tall.
        assertArrayEquals(new int[] {256, 3 * height}, Engine.textures.get(31));
    }

    private int pixel(int slot) {
        return Fishing.bitmap2D[slot].getPixel(0, 0);
    }

    private int art(int resId) {
        return BitmapFactory.decodeResource(act.getResources(), resId).getPixel(0, 0);
    }

    @Test
    public void reloadsPickTheLocalesArtAndData() {
        Fishing.m_LocaleFlag = true;
        renderer.Tex2DReload(19);
        assertEquals(art(R.drawable.menu_ui_00_jp), pixel(19));
        Fishing.m_LocaleFlag = false;
        renderer.Tex2DReload(19);
        assertEquals(art(R.drawable.menu_ui_00_en), pixel(19));
        // The two images must differ for the locale checks above to prove anything.
        assertNotEquals(art(R.drawable.menu_ui_00_jp), art(R.drawable.menu_ui_00_en));
        assertArrayEquals(new int[] {16, 16}, Engine.textures.get(19));
        renderer.Tex2DReload(41);
        // Reloading slot 41 uploads no texture.
        assertNull(Engine.textures.get(41));

        renderer.LoadStmMap(3);
        renderer.LoadStmMap(9);
        assertEquals(2, Engine.count("ndkMapStmFileMax2"));
        // Maps 3 and 9 must send different data.
        assertNotEquals(Engine.sent.get("ndkMapStmFile2").get(0), Engine.sent.get("ndkMapStmFile2").get(1));
        for (int i = 0; i <= 18; i++) {
            renderer.LoadStmFish(i);
        }
        // Nineteen calls (0 to 18) send 18 fish files, so one of those numbers sends nothing.
        assertEquals(18, Engine.count("ndkFishStmFile"));

        renderer.WaveTexLoad(2, 1);
        assertArrayEquals(new int[] {48, 8}, Engine.textures.get(Fishing.WAVE_TEX_NO));
    }

    @Test
    public void analyticsSendsPagesAndButtonEvents() {
        renderer.GoogleAnalyticsPage("title");
        renderer.GoogleAnalyticsEvent("menu", "start");
        Tracker tracker = ((AnalyticsApp) act.getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
        // The page is sent as a screen view. The button event carries its category and action,
        // with the label "button".
        assertEquals("screenview", tracker.hits.get(0).get("type"));
        assertEquals("title", tracker.hits.get(0).get("page"));
        assertEquals("start", tracker.hits.get(1).get("action"));
        assertEquals("menu", tracker.hits.get(1).get("category"));
        assertEquals("button", tracker.hits.get(1).get("label"));
    }

    @Test
    public void backKeyAndQuit() {
        renderer.SetPushBackKeyFlg(true);
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // While the back-key view is open, the key goes to the engine. Once it is closed, the next
        // press is not passed on.
        assertEquals(1, Engine.count("ndkPushBackKey"));
        assertFalse(act.isFinishing());
        renderer.ClosePushBackView();
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, Engine.count("ndkPushBackKey"));

        Fishing.m_MediaPlayer = new MediaPlayer();
        renderer.PushQuitGame();
        assertTrue(Fishing.m_isForceExit);
        assertTrue(act.isFinishing());
        controller.pause().stop().destroy();
        // Quitting sets the force-exit flag and finishes the activity. Destroying the activity
        // releases the media player and clears it to null.
        assertNull(Fishing.m_MediaPlayer);
    }
}
