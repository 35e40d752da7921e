// Ads stand-in: loads later on the main looper; show() plays at once.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) { listener = adListener; }
    public boolean isLoaded() { return loaded; }
    public void pause() { Log.d("Ads", "RewardedVideoAd pause"); }
    public void resume() { Log.d("Ads", "RewardedVideoAd resume"); }
    public void destroy() { Log.d("Ads", "RewardedVideoAd destroy"); }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        // Always rewards 1 at once; the SDK rewards only after the user watches the video.
        listener.onRewarded(() -> 1);
        listener.onRewardedVideoAdClosed();
    }
}
