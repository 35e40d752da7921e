/*
 * Robolectric tests that drive the game's bridge calls against AppActivity built on the stub ad,
 * games and engine classes. Each test gets a fresh activity from setup() and checks results
 * through ShadowLog messages under the "Ads" and "evalString" tags, toasts, the latest alert
 * dialog and the intents the activity started. Tests run on the main thread, so runOnUiThread
 * bodies run at once, while the stubs' ad loads wait on the main looper until
 * ShadowLooper.idleMainLooper() runs them.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.*;

import org.cocos2dx.lib.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // setup() runs create through resume and lets posted work run, so the start test already
        // sees both ads loaded.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static String logs(String tag) {
        return String.join(",", ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next launch.
     */
    private static Intent started() {
        return shadowOf(AppActivity.app).getNextStartedActivity();
    }

    private static String alert() {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return dialog.getTitle() + ": " + dialog.getMessage();
    }

    @Test
    public void start() {
        FrameLayout frame = Cocos2dxActivity.mFrameLayout;
        // Child 0 is the stub's game view, so the banner is 1 and the splash 2, three children in
        // all.
        RelativeLayout banner = (RelativeLayout) frame.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.getGravity());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(3, frame.getChildCount());
        assertEquals("AdView resume,RewardedVideoAd resume,InterstitialAd loaded", logs("Ads"));
        assertEquals("on Rewarded Video Ad Loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsFollowTheActivity() {
        ShadowLog.clear();
        controller.pause().resume().destroy();
        assertEquals("AdView pause,RewardedVideoAd pause,AdView resume,RewardedVideoAd resume,AdView destroy,"
                + "RewardedVideoAd destroy", logs("Ads"));
    }

    @Test
    public void fullScreenAd() {
        ShadowLog.clear();
        BridgeAndroid.ShowAddFullScreen();
        BridgeAndroid.ShowAddFullScreen();
        ShadowLooper.idleMainLooper();
        BridgeAndroid.ShowAddFullScreen();
        // The expected log: the ad loaded at setup is shown and closed at once; the second call,
        // with nothing loaded, shows nothing; idling runs two posted loads, so the third call
        // shows again.
        assertEquals("InterstitialAd shown,InterstitialAd loaded,InterstitialAd loaded,InterstitialAd shown", logs("Ads"));
    }

    @Test
    public void reloadAds() {
        ShadowLog.clear();
        BridgeAndroid.ReloadAds();
        ShadowLooper.idleMainLooper();
        assertEquals("InterstitialAd loaded", logs("Ads"));
    }

    @Test
    public void rewardedVideo() {
        BridgeAndroid.showVideoAdward();
        assertTrue(logs("evalString").endsWith("finishLoadVideoAds();}"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void testShowAlert() {
        // The expected text puts the second argument in the dialog title.
        BridgeAndroid.TestShowAlert("Well done", "Level 2");
        assertEquals("Level 2: Well done", alert());
    }

    @Test
    public void submitScore() {
        BridgeAndroid.SubmitScore("lb1", "120");
        BridgeAndroid.ShowLeaderBoard("lb1");
        // "120" is parsed before submitting, and the stub's leaderboard intent carries the best
        // score as a long extra.
        assertEquals(120, started().getLongExtra("score", 0));
    }

    @Test
    public void showLeaderBoard() {
        BridgeAndroid.ShowLeaderBoard("lb2");
        assertEquals("lb2", shadowOf(AppActivity.app).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void checkAppWithID() {
        String own = AppActivity.app.getPackageName();
        assertEquals(own, BridgeAndroid.checkAppWithID(own));
    }

    @Test
    public void shareText() {
        BridgeAndroid.ShareAppURL("Play");
        // The chooser holds the send intent under EXTRA_INTENT.
        Intent text = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain Play", text.getType() + " " + text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImage() {
        BridgeAndroid.shareIMG("/a.png");
        Intent image = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png file:///a.png", image.getType() + " " + image.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void finishLoadGame() {
        BridgeAndroid.FinishLoadGame();
        assertEquals(2, Cocos2dxActivity.mFrameLayout.getChildCount());
    }

    @Test
    public void takeScreenShot() {
        // No assertion: the test passes unless the call throws.
        BridgeAndroid.takeScreenShot();
    }

    @Test
    public void errorPaths() {
        BridgeAndroid.showVideoAdward();
        BridgeAndroid.showVideoAdward();
        // The second call comes before any reload has run, so the expected alert reports a failed
        // load.
        assertEquals("Error: on Rewarded Video Ad Failed To Load", alert());
        ShadowLooper.idleMainLooper();
        assertEquals(3, ShadowToast.shownToastCount());
        ShadowLog.clear();
        // A reward of 0 from the lambda must produce no script.
        AppActivity.app.ads.onRewarded(() -> 0); // no reward: no script
        assertEquals("", logs("evalString"));
        assertEquals("x", BridgeAndroid.checkAppWithID("com.example.absent"));
        assertThrows(NumberFormatException.class, () -> BridgeAndroid.SubmitScore("lb", "12.5"));
    }
}
