// Ads stand-in: an ad's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
}
