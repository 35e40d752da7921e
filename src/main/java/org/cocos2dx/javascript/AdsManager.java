/*
 * Wraps one banner, one interstitial and one rewarded video from the Google Mobile Ads SDK for a
 * Cocos2d-x activity. The constructor builds them in that order, and each reads its ad unit id
 * from string resources through AppActivity.app, so that static must be set first. The banner is
 * pinned bottom-center in Cocos2dxActivity.mFrameLayout over the game view. The interstitial and
 * rewarded ads request a new ad after closing, and the show methods start a load when nothing is
 * ready. A granted reward is reported back into the game's JavaScript on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.parolaMaster.failDelle.WordGuru.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsManager implements RewardedVideoAdListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mAdReward;


    /**
     * initBanner adds a view to Cocos2dxActivity.mFrameLayout, so this must run after that layout
     * exists.
     */
    AdsManager(Context context) {
        initBanner(context);
        initInterstitialAds(context);
        initVideoAdward(context);

    }

    public void initInterstitialAds(Context context){
        MobileAds.initialize(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_fullscreen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdClosed fires after a shown ad is dismissed, so the next interstitial starts loading
        // right away and is ready for a later showInterstitial call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                System.out.println( "----FFFF  ---------loadnewAds" );
                loadnewAds();

            }
        });
    }

    public void initBanner(Context context){
        MobileAds.initialize(context,AppActivity.app.getResources().getString(R.string.admob_appid));
        //creating adView
        mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_banner));

        // The wrapper RelativeLayout supplies the bottom-center gravity; the repeated bringToFront
        // calls keep the banner above the game view sharing the same frame layout.
        RelativeLayout bannerLayout = new RelativeLayout(context);
        bannerLayout.setGravity(Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL);
        bannerLayout.addView(mAdView);
        bannerLayout.bringToFront();
        mAdView.bringToFront();
        Cocos2dxActivity.mFrameLayout.addView(bannerLayout);

        //creating adRequest
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        mAdView.loadAd(adRequest);
        bannerLayout.bringToFront();
        mAdView.bringToFront();
        bannerLayout.invalidate();
    }

    public void initVideoAdward(Context context){
        mAdReward = MobileAds.getRewardedVideoAdInstance(context);
        // The listener is set before the first load so that the loaded and failed-to-load
        // callbacks below reach this object.
        mAdReward.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }
    /**
     * Pause, resume and destroy forward activity lifecycle events to the banner and rewarded ad
     * only; the null checks let them run even if an init method never assigned its field.
     */
    public void pauseAds(Context context){
        if (mAdView != null) {mAdView.pause();}
        if (mAdReward != null) {mAdReward.pause();}
    }

    public void resumeAds(Context context){
        if (mAdView != null) {mAdView.resume();}
        if (mAdReward != null) {mAdReward.resume();}
    }
    public void destroyAds(Context context){
        if (mAdView != null) {mAdView.destroy();}
        if (mAdReward != null) {mAdReward.destroy();}
    }

    /**
     * mInterstitialAd is used without a null check, so initInterstitialAds must have run before
     * this is called.
     */
    public void showInterstitial (){

        // When none is loaded, a new one is requested for a later call.
        if (mInterstitialAd.isLoaded()) {
            System.out.println( "-----FFF  ShowAddFullScreen:mInterstitialAd.isLoadedmInterstitialAd.isLoaded-------- " );
            mInterstitialAd.show();
        }else{
            loadnewAds();
        }
    }
    /**
     * Builds a fresh request and loads it into the existing interstitial instance rather than
     * creating a new one.
     */
    public void loadnewAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void loadRewardedVideoAd() {
        System.out.println( "---------FF bat dau tai video tang thuong -------- " );
        mAdReward.loadAd(AppActivity.app.getResources().getString(R.string.admob_videoadward), new AdRequest.Builder().build());
    }

    /**
     * If no video is ready, the user sees an error dialog and a new load starts, so a later call
     * can succeed.
     */
    public void showVideoAdward(){
        System.out.println( "-------FF showVideoAdward  showVideoAdward ------------:");
        if (mAdReward!= null && mAdReward.isLoaded()) {
            mAdReward.show();
        }else{
            AppActivity.showAlertDialog("Error","on Rewarded Video Ad Failed To Load");
            loadRewardedVideoAd();

        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Rewards with an amount of zero or less are ignored and nothing reaches the game.
        if (reward.getAmount() > 0){
            // Notify the running game scene on the GL thread
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    // The script takes the first child of the current scene and its GameScript
                    // component, calls finishLoadVideoAds on it, or logs an error when that
                    // component is absent.
                    Cocos2dxJavascriptJavaBridge.evalString(
                            "var currentsc = cc.director.getScene();\n"
                                    + "var runningScene = currentsc.children[0].getComponent(\"GameScript\");\n"
                                    + "if(runningScene==null||typeof (runningScene)==\"undefined\"){\n"
                                    + "console.log(\"---error update----\");\n"
                                    + "}else{\n"
                                    + "runningScene.finishLoadVideoAds();}"
                            );
                }
            });


        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(AppActivity.app, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starting the next load on close means the following showVideoAdward call finds a ready
        // video.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failure only shows a toast; the next load attempt comes from showVideoAdward or from a
        // later close.
        Toast.makeText(AppActivity.app, "on Rewarded Video Ad Failed ToLoad",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(AppActivity.app, "on Rewarded Video Ad Loaded",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }
}
