// Games stand-in: one leaderboard client.
package com.google.android.gms.games;

import android.app.Activity;

public class PlayGames {
    private static final LeaderboardsClient client = new LeaderboardsClient();

    /**
     * Ignores the activity; the real library binds each client to it.
     */
    public static LeaderboardsClient getLeaderboardsClient(Activity activity) { return client; }
}
