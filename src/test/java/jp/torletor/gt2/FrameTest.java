/*
 * Robolectric tests that drive the game one frame at a time through the GameTest helpers. Each
 * test sets fields on Engine, calls frame with a bit mask, and then checks textures, flags,
 * sounds, started activities, ads or the native calls that Engine records by name. Helpers idle
 * and play come from GameTest, and storeTime backdates the stored time for the push check.
 */
package jp.torletor.gt2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.nifty.cloud.mb.NCMBObject;

import engine.Engine;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class FrameTest extends GameTest {
    @Test
    public void lureAndMapTextures() {
        play(0);
        Engine.lureNo[0] = 2;
        // Bits 0x2 and 0x10 together load lure 2 into LURE_TEX_NO as a 48x16 texture, with one
        // load call and its load flag set.
        frame(0x2 | 0x10);
        assertArrayEquals(new int[] {48, 16}, Engine.textures.get(Fishing.LURE_TEX_NO));
        assertTrue(act.loadFlag[0]);
        assertEquals(1, Engine.count("ndkLureTexureLoad"));
        assertEquals(0, Engine.isFlag);

        // lureLoad01 of 2 makes the second lure slot load lure 1 into the next texture number.
        Engine.lureLoad01 = 2;
        Engine.lureNo[1] = 1;
        frame(0);
        assertArrayEquals(new int[] {32, 16}, Engine.textures.get(Fishing.LURE_TEX_NO + 1));
        assertTrue(act.loadFlag[1]);

        Engine.lureLoad01 = 0;
        Engine.mapLoadNo = 1;
        // The map texture is checked after two frames, sent to Tex2DLoader2 exactly once, and
        // mapLoadNo moves on to 2.
        frame(0);
        frame(0);
        assertArrayEquals(new int[] {32, 64}, Engine.textures.get(Fishing.MAP_TEX_NO + 1));
        assertEquals(1, Engine.sent.get("Tex2DLoader2").stream().filter(c -> c.get(0).equals(Fishing.MAP_TEX_NO + 1)).count());
        assertEquals(2, Engine.mapLoadNo);
    }

    @Test
    public void soundSettingsAndRequests() {
        // Gives every media source a 1000 ms duration and no preparation delay, so the looping BGM
        // can start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        play(0);
        Engine.bgmRequest = 1;
        Engine.seRequest = 0;
        frame(0);
        assertTrue(Fishing.m_MediaPlayer.isPlaying());
        assertTrue(Fishing.m_MediaPlayer.isLooping());
        assertTrue(shadowOf(Fishing.m_sound.pool).wasResourcePlayed(R.raw.se_00));
        Engine.bgmVolume = 0.5f;
        Engine.seVolume = 0.25f;
        // Bit 0x8 copies the engine's volumes into Fishing, and the BGM player takes the BGM
        // volume.
        frame(0x8);
        assertEquals(0.5f, Fishing.m_soundBgmVolune, 0);
        assertEquals(0.25f, Fishing.m_soundSeVolune, 0);
        assertEquals(0.5f, shadowOf(Fishing.m_MediaPlayer).getLeftVolume(), 0);

        Fishing.m_MediaPlayer.pause();
        // With isSound true, the same bit sets the sound-off flag and drops the SE volume to zero.
        Engine.isSound = true;
        frame(0x8);
        assertTrue(Fishing.m_soundOffFlag);
        assertEquals(0.0f, Fishing.m_soundSeVolune, 0);
    }

    /**
     * Writes the time hoursAgo hours before now into timeData as year, one-based month, day, hour,
     * minute and second.
     */
    private static void storeTime(int hoursAgo) {
        Calendar past = Calendar.getInstance();
        past.add(Calendar.HOUR_OF_DAY, -hoursAgo);
        Engine.timeData = new int[] {past.get(Calendar.YEAR), past.get(Calendar.MONTH) + 1, past.get(Calendar.DAY_OF_MONTH),
                past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), past.get(Calendar.SECOND)};
    }

    @Test
    public void pushOpensOnlyAfterAFullDay() {
        play(0);
        frame(0x2000);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), Engine.timeData[0]);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, Engine.timeData[1]);
        // At 23 hours there is no push-open call yet, and at 36 hours there is exactly one.
        storeTime(23);
        frame(0x4000);
        assertEquals(0, Engine.count("ndkSetEndPushOpen"));
        storeTime(36);
        frame(0x4000);
        assertEquals(1, Engine.count("ndkSetEndPushOpen"));
    }

    @Test
    public void pagesOpenInTheBrowser() {
        play(0);
        // Bits 0x200 and 0x8000 each start an activity whose data is the matching URL string.
        frame(0x200);
        assertEquals(act.getString(R.string.more_games_url), shadowOf(act).getNextStartedActivity().getDataString());
        frame(0x8000);
        assertEquals(act.getString(R.string.policy_url), shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerInterstitialAndMovieAds() {
        play(1);
        idle();
        assertEquals(View.VISIBLE, act.mAdView.getVisibility());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) act.mAdView.getLayoutParams()).gravity);
        // Bit 0x100 hides the banner that play(1) showed at the bottom center.
        frame(0x100);
        idle();
        assertEquals(View.GONE, act.mAdView.getVisibility());

        frame(0x400);
        assertTrue(act.mInterstitial.showing);
        assertTrue(Fishing.mIsInterstitial && Fishing.mIsInterstitialView);
        act.mInterstitial.close();
        frame(0);
        assertFalse(Fishing.mIsInterstitial || Fishing.mIsInterstitialView);

        // ChallengeAdStart arms the timer at AD_INTERSTITIAL_WAIT; ChallengeAdEnd before it runs
        // out shows nothing, while a timer at 1 shows the interstitial on the next frame.
        renderer.ChallengeAdStart();
        assertEquals(Fishing.AD_INTERSTITIAL_WAIT, Fishing.AdInterstitialTimer);
        renderer.ChallengeAdEnd();
        frame(0);
        assertFalse(act.mInterstitial.showing);
        renderer.ChallengeAdStart();
        Fishing.AdInterstitialTimer = 1;
        frame(0);
        assertTrue(act.mInterstitial.showing);

        renderer.AdsMovieCanShowCheck();
        assertEquals(Arrays.asList(true), Engine.last("ndkSetAdsMovieCanShow"));
        // ndkAdsMovieEnd is counted only when the movie ad closes, not when it is shown.
        frame(0x1000);
        assertTrue(act.mMovieAd.showing);
        assertEquals(0, Engine.count("ndkAdsMovieEnd"));
        act.mMovieAd.close();
        assertEquals(1, Engine.count("ndkAdsMovieEnd"));
    }

    @Test
    public void nameEntryConfirmsTheName() {
        // Seeds a ranking-point row for profile me, so the renamed player can be checked on the
        // stored object.
        Fishing.profileObjectId = "me";
        Fishing.SetRankingPointData("Old");
        renderer.setPlayerNameBuf("Taro");
        renderer.setPlayerName(true);
        idle();
        assertEquals(View.VISIBLE, act.mNameEdit.getVisibility());
        assertEquals("Taro", act.mNameEdit.getText().toString());
        assertTrue(GTRenderer.NowInputFlg);
        act.mNameEdit.setText("Hanako");
        // Confirming the edit sets the local name, sends it to the engine, writes it to the
        // ranking row and clears the input flag.
        act.mNameEdit.onEditorAction(0);
        assertEquals("Hanako", Fishing.localPlayerName);
        assertEquals(Arrays.asList("Hanako"), Engine.last("ndkSetPlayerName"));
        assertEquals("Hanako", NCMBObject.STORE.get(Fishing.RANKING_POINT).get(0).getString("playerName"));
        assertFalse(GTRenderer.NowInputFlg);

        // setPlayerName(false) after true hides the edit box again.
        renderer.setPlayerName(true);
        renderer.setPlayerName(false);
        idle();
        assertEquals(View.GONE, act.mNameEdit.getVisibility());
    }
}
