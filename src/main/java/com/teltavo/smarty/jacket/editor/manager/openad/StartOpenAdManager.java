/*
 * Loads, caches and shows one app-open full-screen ad through the Google Mobile Ads library, then
 * moves the user on. fetchAd stores the loaded ad and its load time, and isAdAvailable treats that
 * ad as usable only while it is under four hours old. The first showAdIfAvailable opens
 * LatestPremiumActivity and finishes the caller once the ad closes, fails or is unavailable. The
 * second reports the outcome to a splash listener instead. The static isShowingAd flag stops a
 * second show from starting while one is on screen, and the no-ads preference skips showing.
 */
package com.teltavo.smarty.jacket.editor.manager.openad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;
import com.teltavo.smarty.jacket.editor.views.SplashActivity;

import java.util.Date;

public class StartOpenAdManager {
    private boolean openAdWithPriority = false;
    private int activeOpenPriority = 2;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    public boolean isOpenAdDisplayed;

    private long loadTime = 0;
    /**
     * Static, so the singleton and any instance built with the application constructor share it,
     * and both show paths read it to block overlapping shows.
     */
    public static boolean isShowingAd = false;
    private BaseApplication myApplication;
    private static final String LOG_TAG = "AppOpenManager";

    private static StartOpenAdManager manager;

    public StartOpenAdManager() {
    }

    public StartOpenAdManager(BaseApplication myApplication) {
        this.myApplication = myApplication;
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Lazily creates the shared instance with the no-argument constructor, so its application
     * stays null until initialize runs; fetchAd needs that application for the load context and
     * the ad unit string.
     */
    public static StartOpenAdManager getInstance() {
        if (manager == null) {
            manager = new StartOpenAdManager();
        }
        return manager;
    }

    /**
     * Compares the milliseconds elapsed since loadTime with numHours hours; for 4 the limit is
     * 14,400,000 ms, so an ad loaded 3h59m ago (14,340,000 ms) passes and one loaded exactly four
     * hours ago does not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // On success the callback caches the ad and stamps loadTime, which starts the four-hour
        // freshness window; on failure the cached ad is left as it was and only an analytics event
        // is sent.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AnalyticsManager.getInstance().sendAnalytics("open_ad_onAdFailedToLoad", "open_ad");
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        AnalyticsManager.getInstance().sendAnalytics("open_ad_onAdLoaded", "open_ad");
                        appOpenAd =
                                ad;
                        loadTime = (new Date()).getTime();
                    }
                };

        // Loading runs asynchronously in portrait; any exception thrown while building or starting
        // the request is caught and dropped, leaving the ad unavailable until a later fetch
        // succeeds.
        try {
            AdRequest request = getAdRequest();
            AppOpenAd.load(this.myApplication, myApplication.getString(R.string.openAd), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the application that fetchAd uses; on the singleton this must run before the first
     * fetch.
     */
    public void initialize(BaseApplication myApplication, boolean withPriority) {
        openAdWithPriority = withPriority;
        this.myApplication = myApplication;
    }

    public boolean isAdAvailable() {
        // False with no cached ad, and also false once the ad is four hours old or more, even
        // though the stale reference stays until a new load replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("OPENAD", "onStart");
    }

    public void showAdIfAvailable(final Activity activity) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable() && !SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            Log.d(LOG_TAG, "Will show ad.");

            // Navigation is deferred into the dismiss and fail callbacks, so the next screen opens
            // only after the ad leaves; dismissal also clears the ad so it cannot be shown twice.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            try {
                                Intent intent = new Intent(activity, LatestPremiumActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            try {
                                Intent intent = new Intent(activity, LatestPremiumActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // This overload raises the shared flag only once the ad is actually on
                            // screen, while the listener overload raises it before calling show.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(
                    fullScreenContentCallback);
            appOpenAd.show(activity);

        } else {
            // Reached when an ad is already showing, none is cached, it is stale or no-ads is set;
            // the user is sent straight on and the caller is finished.
            Log.d(LOG_TAG, "Can not show ad.");
            try {
                Intent intent = new Intent(activity, LatestPremiumActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } catch (Exception e) {
            }
        }
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull SplashActivity.OnShowAdCompleteListener onShowAdCompleteListener) {

        // The no-ads preference is checked first, so that user gets onAdFail even when an ad is
        // cached or already showing.
        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            onShowAdCompleteListener.onAdFail();
            return;
        }

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            // Returns without notifying the listener, so a caller waiting on it gets no callback
            // from this call.
            return;
        }

        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            onShowAdCompleteListener.onAdFail();
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");

        // Dismissal and show failure both drop the cached ad and clear the flag before notifying
        // the listener, so the listener can fetch or show again at once.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AnalyticsManager.getInstance().sendAnalytics("open_ad_onAdClicked", "open_ad");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        StartOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Set the reference to null so isAdAvailable() returns false.
                        StartOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onAdFail();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AnalyticsManager.getInstance().sendAnalytics("open_ad_onAdImpression", "open_ad");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
        // Raised before show, so a second call that arrives before any show callback fires is
        // turned away by the isShowingAd check.
        isShowingAd = true;
        appOpenAd.show(activity);

    }


}
