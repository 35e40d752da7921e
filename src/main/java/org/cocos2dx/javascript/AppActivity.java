/*
 * Hosts the game's activity and gives the game static entry points for ads, leaderboards, alerts,
 * sharing and hiding the splash. onCreate stores the instance in app and builds the AdsManager, so
 * every static needs onCreate to have run first. The lifecycle callbacks pass pause, resume and
 * destroy on to that manager. A blue view covers the game until FinishLoadGame removes it.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.games.PlayGames;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;

/** Owns the ads; BridgeAndroid calls its statics on the GL thread: UI work goes to the UI thread. */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Read by every static method, so a call before onCreate throws NullPointerException; a newer
     * activity instance replaces it.
     */
    static AppActivity app;
    AdsManager ads;
    private View splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        // Made before the splash is added; the start test expects its banner at frame index 1,
        // under the splash.
        ads = new AdsManager(this);
        // A splash placeholder covers the game until FinishLoadGame.
        splash = new View(this);
        splash.setBackgroundColor(Color.BLUE);
        mFrameLayout.addView(splash);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ads.pauseAds(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads.resumeAds(this);
    }

    @Override
    protected void onDestroy() {
        ads.destroyAds(this);
        super.onDestroy();
    }

    public static void showAlertDialog(String title, String message) {
        app.runOnUiThread(() -> new AlertDialog.Builder(app).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show());
    }

    /**
     * Runs on the calling thread, not the UI thread; the int widens to the client's long score.
     */
    public static void SubmitScore(String leaderboardId, int score) {
        PlayGames.getLeaderboardsClient(app).submitScore(leaderboardId, score);
    }

    public static void ShowLeaderBoad(String leaderboardId) {
        app.runOnUiThread(() -> PlayGames.getLeaderboardsClient(app).getLeaderboardIntent(leaderboardId)
                .addOnSuccessListener(intent -> app.startActivityForResult(intent, 9004)));
    }

    public static void ShowFullScreenAds() { app.runOnUiThread(app.ads::showInterstitial); }
    public static void ReloadAds() { app.runOnUiThread(app.ads::loadnewAds); }
    public static void showVideoAdward() { app.runOnUiThread(app.ads::showVideoAdward); }
    /**
     * A second call finds no splash and removes nothing.
     */
    public static void FinishLoadGame() { app.runOnUiThread(() -> mFrameLayout.removeView(app.splash)); }

    public static void ShareApp(String text) {
        share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }

    public static void ShareAppFile(String path) {
        share(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path))));
    }

    private static void share(Intent intent) {
        app.runOnUiThread(() -> app.startActivity(Intent.createChooser(intent, null)));
    }
}
