// Ads stand-in: loads later on the main looper; show() closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener adListener) { listener = adListener; }
    public boolean isLoaded() { return loaded; }

    /**
     * Always succeeds; the SDK can report a failed load instead.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.d("Ads", "InterstitialAd loaded");
        });
    }

    public void show() {
        loaded = false;
        Log.d("Ads", "InterstitialAd shown");
        listener.onAdClosed();
    }
}
