// Ads stand-in: a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
