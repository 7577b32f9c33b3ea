// Stand-in for Google Mobile Ads' AdLoadCallback (not served on Maven Central here): the load result
// of a full-screen ad; both methods do nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
