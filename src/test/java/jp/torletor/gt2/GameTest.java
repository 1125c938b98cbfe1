package jp.torletor.gt2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.nifty.cloud.mb.NCMBObject;

import engine.Engine;
import engine.Launcher;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts Fishing as the host does, on a reset engine stand-in, store and game state. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    ActivityController<Fishing> controller;
    Fishing act;
    GTRenderer renderer;

    @Before
    public void launch() {
        Engine.reset();
        NCMBObject.STORE.clear();
        NCMBObject.failure = null;
        Fishing.m_Tex2DInit = true;
        Fishing.m_Tex2DLoadFlag = false;
        Fishing.m_LoadingImageLoadFlag = false;
        Fishing.m_LoadStep = 0;
        Fishing.resumeFlag = false;
        Fishing.bitmap2D = new Bitmap[149];
        Fishing.m_isForceExit = false;
        Fishing.mPushBackKey = false;
        Fishing.courseDay = 0;
        Fishing.AdInterstitialTimer = 0;
        Fishing.mIsInterstitial = false;
        Fishing.mIsInterstitialView = false;
        Fishing.m_MediaPlayer = null;
        GTRenderer.up_down_flg = true;
        beforeStart();
        controller = Robolectric.buildActivity(Fishing.class).setup();
        act = controller.get();
        renderer = (GTRenderer) Launcher.renderer(act);
        renderer.onSurfaceCreated(Launcher.GL, null);
        renderer.onSurfaceChanged(Launcher.GL, 1280, 720);
    }

    /** What a test sets up before the activity starts. */
    void beforeStart() {
    }

    /** Runs the two loading frames, then frames game frames. */
    void play(int frames) {
        Launcher.draw(renderer, 2 + frames);
    }

    /** One game frame with the engine's flag word set to flags. */
    void frame(int flags) {
        Engine.isFlag = flags;
        Launcher.draw(renderer, 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
