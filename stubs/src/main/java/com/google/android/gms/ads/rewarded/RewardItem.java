// Stand-in for Google Mobile Ads' RewardItem (not served on Maven Central here): the stand-in
// RewardedAd grants an amount of 1 of type "reward".
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
