/*
 * Loads banners and native ads into the view groups that screens pass in. Each load first stops on
 * a null container and hides the container when the no-ads flag is set. The ad is added to the
 * container only after it loads, replacing what was there, and a failed load hides the container.
 * Ad unit ids come from PreferenceManager for each load.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;

/**
 * Banner and native ads placed into a screen's container. With the premium flag set, or when a
 * load fails, the container is hidden and the screen goes on without the ad.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";
    private final Context context;
    private final Activity activity;

    public AdsManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * The adaptive size needs the width in dp, for example 1080 px at density 2.75 gives 392.
     */
    public void loadAdaptiveBanner(ViewGroup container, TextView placeholder) {
        int width = (int) (container.getResources().getDisplayMetrics().widthPixels
                / container.getResources().getDisplayMetrics().density);
        loadBanner(container, placeholder, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width));
    }

    /**
     * No placeholder is passed, so the container's current children stay until the ad replaces
     * them.
     */
    public void loadLargeBanner(ViewGroup container) {
        loadBanner(container, null, AdSize.LARGE_BANNER);
    }

    public void loadMediumRectangle(ViewGroup container, TextView placeholder) {
        loadBanner(container, placeholder, AdSize.MEDIUM_RECTANGLE);
    }

    private void loadBanner(ViewGroup container, TextView placeholder, AdSize size) {
        if (container == null) {
            return;
        }
        // "IS_NO_ADS_ENABLED" is the flag that removes ads; read through SharedPrefHelper, it is
        // false until written.
        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(new PreferenceManager(context).getBannerId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The placeholder text is hidden only once an ad can take its place.
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.d(TAG, "banner failed: " + error.getMessage());
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads a native ad and shows it in the given ad layout (its root is a NativeAdView). */
    public void loadNativeLargeAdmob(ViewGroup container, int layoutId) {
        if (container == null) {
            return;
        }
        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            container.setVisibility(View.GONE);
            return;
        }
        // The native ad unit id is read for each load, like the banner id.
        AdLoader adLoader = new AdLoader.Builder(context, new PreferenceManager(context).getNativeId())
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the activity began finishing is destroyed rather
                    // than shown.
                    if (activity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The layout is inflated with the container as parent only for its layout
                    // params; it is attached below.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layoutId, container, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    Button callToAction = adView.findViewById(R.id.ad_call_to_action);
                    headline.setText(nativeAd.getHeadline());
                    body.setText(nativeAd.getBody());
                    callToAction.setText(nativeAd.getCallToAction());
                    // The asset views are registered before setNativeAd, which uses them to track
                    // the ad's clicks and show its media.
                    adView.setHeadlineView(headline);
                    adView.setBodyView(body);
                    adView.setCallToActionView(callToAction);
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    // The container is shown again, since an earlier failure or the no-ads branch
                    // may have hidden it.
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.d(TAG, "native failed: " + error.getMessage());
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
