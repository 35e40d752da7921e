// Ads stand-in: a banner, a plain strip with a word once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize size) {}
    public void setAdUnitId(String adUnitId) {}
    public void pause() { Log.d("Ads", "AdView pause"); }
    public void resume() { Log.d("Ads", "AdView resume"); }
    public void destroy() { Log.d("Ads", "AdView destroy"); }

    /**
     * Shows the word at once; the SDK loads the banner asynchronously.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
        setText("Ad");
    }
}
