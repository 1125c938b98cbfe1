// The host's start (stubs/: Robolectric hosts the game here and runs no GL thread). See README.
// It builds Fishing through create, start and resume, then drives the renderer that Fishing set on
// its GLSurfaceView the way the GL thread does, for -Dframes frames (default 60), and prints what
// the engine stand-in received. No test: surefire runs it only when the start command names it.
package engine;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import jp.torletor.gt2.Fishing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** A GL10 whose calls do nothing: the engine draws, and it is not rebuilt. */
    public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);

    /** The renderer that activity set on its GLSurfaceView. */
    public static GLSurfaceView.Renderer renderer(Fishing activity) {
        return ReflectionHelpers.getField(find(activity.getWindow().getDecorView()), "mRenderer");
    }

    private static GLSurfaceView find(View view) {
        if (view instanceof GLSurfaceView) {
            return (GLSurfaceView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GLSurfaceView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws frames frames, letting the main looper run what they posted after each. */
    public static void draw(GLSurfaceView.Renderer renderer, int frames) {
        for (int i = 0; i < frames; i++) {
            renderer.onDrawFrame(GL);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void start() {
        Fishing activity = Robolectric.buildActivity(Fishing.class).create().start().resume().get();
        GLSurfaceView.Renderer renderer = renderer(activity);
        renderer.onSurfaceCreated(GL, null);
        renderer.onSurfaceChanged(GL, 1280, 720);
        draw(renderer, Integer.getInteger("frames", 60));
        System.out.println("== what the engine stand-in received ==");
        System.out.print(Engine.summary());
    }
}
