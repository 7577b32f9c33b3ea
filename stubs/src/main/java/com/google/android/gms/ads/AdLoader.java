// Stand-in for Google Mobile Ads' AdLoader (native ads, not served on Maven Central here): loadAd()
// hands a blank stand-in NativeAd to the forNativeAd listener and then calls AdListener.onAdLoaded,
// or, when MobileAds.loadsFail is set, calls AdListener.onAdFailedToLoad with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * isLoading() is true from loadAd() until its posted answer runs; the AdRequest is never read, so
 * every request gets the same answer.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        Handler handler = new Handler(Looper.getMainLooper());
        if (MobileAds.loadsFail) {
            handler.postDelayed(() -> {
                loading = false;
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }, MobileAds.LOAD_FAIL_DELAY_MS);
        } else {
            handler.post(() -> {
                loading = false;
                if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new NativeAd());
                if (adListener != null) adListener.onAdLoaded();
            });
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are dropped here, whereas the real builder uses them to reach the
         * ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
