// Games stand-in: keeps each leaderboard's best score; its screen's intent carries both.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private final Map<String, Long> best = new HashMap<>();

    /**
     * Kept in memory; the real client sends it to Play Games.
     */
    public void submitScore(String leaderboardId, long score) { best.merge(leaderboardId, score, Math::max); }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return new Task<>(new Intent("leaderboard").putExtra("leaderboardId", leaderboardId).putExtra("score", best.get(leaderboardId)));
    }
}
