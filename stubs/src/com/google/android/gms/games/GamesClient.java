// Stand-in for the game sign-in service (achievements, leaderboards; stubs/: not served here).
// See README. It reaches no server: each request is kept in requests, in order.
package com.google.android.gms.games;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GamesClient {
    public final List<String> requests = new ArrayList<>();
    public boolean signedIn;

    public GamesClient(Context context) {
    }

    public void signIn() {
        signedIn = true;
        requests.add("signIn");
    }

    public void signOut() {
        signedIn = false;
        requests.add("signOut");
    }

    public void showAchievements() {
        requests.add("showAchievements");
    }

    public void showAllLeaderboards() {
        requests.add("showAllLeaderboards");
    }

    public void showLeaderboard(String leaderboardId) {
        requests.add("showLeaderboard " + leaderboardId);
    }

    public void unlock(String achievementId) {
        requests.add("unlock " + achievementId);
    }

    public void increment(String achievementId, int steps) {
        requests.add("increment " + achievementId + " " + steps);
    }

    public void submitScore(String leaderboardId, long score) {
        requests.add("submitScore " + leaderboardId + " " + score);
    }
}
