// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served on Maven Central here):
// show() in the stand-ins calls onAdShowedFullScreenContent, onAdImpression, then
// onAdDismissedFullScreenContent; a second show() of the same ad calls
// onAdFailedToShowFullScreenContent instead.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
