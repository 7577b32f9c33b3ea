// Stand-in for Google Mobile Ads' AppOpenAd (not served on Maven Central here): load() answers as
// MobileAds describes (a success at once, or no fill when MobileAds.loadsFail is set); show()
// displays nothing and reports showed, impression, then dismissed to the FullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * show() reads and sets the shown flag when called, not when its posted callbacks run, so a second
 * show() fails even before the first one's callbacks arrive, and a show with no callback set still
 * counts.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Orientation and request are not read, so every load gets the same answer.
     */
    public static void load(Context context, final String adUnitId, AdRequest adRequest, int orientation, final AppOpenAdLoadCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (MobileAds.loadsFail) {
            handler.postDelayed(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")), MobileAds.LOAD_FAIL_DELAY_MS);
        } else {
            handler.post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)));
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
