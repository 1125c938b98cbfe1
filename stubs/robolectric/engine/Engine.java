// The engine stand-in's state (stubs/: the native game engine and renderer are not rebuilt). See README.
// The shadows beside this file implement the natives of GTRenderer, Fishing and Font on it: they keep
// what they are sent and answer the getters from it. A run or a test plays the engine's part by
// setting these fields (raise a flag bit, queue a request) and reads what came back; tests reset it.
package engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Engine {
    /** Kinds of a queued Google Play request, as the GTRenderer.ndkGooglePlayManagerIsSendData... natives ask. */
    public static final int LOGIN = 0, LOGOUT = 1, ACHIEVEMENT = 2, ALL_LEADERBOARD = 3, LEADERBOARD = 4,
            REPORT_ACHIEVEMENT = 5, INCREMENT_ACHIEVEMENT = 6, REPORT_SCORE = 7;

    /** Every call of a native that the engine is sent something by, with its arguments, in order. */
    public static final Map<String, List<List<Object>>> sent = new TreeMap<>();
    /** Each uploaded texture: slot to {width, height}. */
    public static final Map<Integer, int[]> textures = new TreeMap<>();
    /** Queued Google Play requests: {kind, id, param}. */
    public static final List<int[]> googlePlayQueue = new ArrayList<>();
    public static int isFlag;
    public static int lureLoad01;
    public static int[] lureNo = new int[2];
    public static int mapLoadNo;
    public static int purchaseId;
    public static int eventLoadCount;
    public static int eventAsyncLoadCount;
    public static int[] timeData = new int[6];
    public static boolean isSound;
    public static float bgmVolume;
    public static float seVolume;
    public static int seRequest;
    public static int bgmRequest;
    public static int[] rankingPoints = new int[5];

    static {
        reset();
    }

    public static void reset() {
        sent.clear();
        textures.clear();
        googlePlayQueue.clear();
        isFlag = 0;
        lureLoad01 = 0;
        lureNo = new int[2];
        mapLoadNo = 0;
        purchaseId = -1;
        eventLoadCount = 0;
        eventAsyncLoadCount = 0;
        timeData = new int[6];
        isSound = false;
        bgmVolume = 1.0f;
        seVolume = 1.0f;
        seRequest = -1;
        bgmRequest = -1;
        rankingPoints = new int[5];
    }

    static void record(String name, Object... args) {
        sent.computeIfAbsent(name, k -> new ArrayList<>()).add(Arrays.asList(args));
    }

    /** How often name was called. */
    public static int count(String name) {
        return sent.containsKey(name) ? sent.get(name).size() : 0;
    }

    /** The arguments of name's last call, or null when it never came. */
    public static List<Object> last(String name) {
        List<List<Object>> calls = sent.get(name);
        return calls == null ? null : calls.get(calls.size() - 1);
    }

    static int kind(int index, int kind) {
        return googlePlayQueue.get(index)[0] == kind ? 1 : 0;
    }

    /** A summary of what the engine received: each native's call count and last arguments. */
    public static String summary() {
        StringBuilder text = new StringBuilder();
        sent.forEach((name, calls) -> text.append(String.format("%-36s x%-4d last %s%n", name, calls.size(), calls.get(calls.size() - 1))));
        text.append("textures uploaded: ").append(textures.size()).append(", load count ").append(eventLoadCount)
                .append(", async load count ").append(eventAsyncLoadCount).append('\n');
        return text.toString();
    }
}
