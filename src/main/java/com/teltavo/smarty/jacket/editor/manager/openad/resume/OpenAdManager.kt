/*
 * Shows app-open ads when the whole process comes to the foreground and keeps an ad loaded for the
 * next time. Registration with ProcessLifecycleOwner routes ON_START and ON_RESUME to
 * showAdIfAvailable. That method either shows the cached ad on the current activity or falls back
 * to fetchAd and loadAd. The full-screen callback drops the shown ad and starts another load,
 * while the load callback stores the new ad and its load time.
 */
package com.teltavo.smarty.jacket.editor.manager.openad.resume

import android.app.Application
import android.content.res.Configuration
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.manager.openad.resume.base.BaseManager
import com.teltavo.smarty.jacket.editor.manager.openad.resume.delay.DelayType
import com.teltavo.smarty.jacket.editor.manager.openad.resume.delay.InitialDelay
import com.teltavo.smarty.jacket.editor.manager.openad.resume.logs.logDebug
import com.teltavo.smarty.jacket.editor.manager.openad.resume.logs.logError

/**
 * The constructor is private, so instances come only from initialize, which keeps the latest one
 * in appOpenManager.
 */
class OpenAdManager @JvmOverloads private constructor(
    application: Application,
    initialDelay: InitialDelay,
    var adUnitId: String,
    override var adRequest: AdRequest = AdRequest.Builder().build(),
    override var orientation: Int = Configuration.ORIENTATION_PORTRAIT
) : BaseManager(application),
    LifecycleObserver {

    var isEnabledNoAdsBoolean: Boolean = false

    /**
     * A plain pass-through to isEnabledNoAdsBoolean; onResume honours it, while onStart checks
     * only the stored IS_NO_ADS_ENABLED preference.
     */
    var isEnabledNoAds: Boolean
        get() = isEnabledNoAdsBoolean
        set(value) {
            isEnabledNoAdsBoolean = value
        }

    companion object {
        var appOpenManager: OpenAdManager? = null
        fun initialize(
            myApplication: Application,
            initialDelay: InitialDelay,
            adUnitId: String,
            adRequest: AdRequest = AdRequest.Builder().build(),
            orientation: Int = Configuration.ORIENTATION_PORTRAIT
        ) {
            // Each call constructs and registers a new manager and overwrites the previous
            // reference.
            appOpenManager = OpenAdManager(myApplication, initialDelay, adUnitId, adRequest, orientation)
        }
    }

    init {

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Stored on the base so the delay checks in onStart, onResume and showAdIfAvailable use
        // it.
        this.initialDelay = initialDelay
    }


    private fun fetchAd() {
        // Skips loading only when an ad is cached and no-ads is off; with no-ads on, a load still
        // starts even if an ad is cached.
        if (isAdAvailable() && !isEnabledNoAds) return
        loadAd()
        logDebug("A pre-cached Ad was not available, loading one.")
    }


    private fun getFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {

                // Releasing the shown ad and clearing the flag lets the next foreground event show
                // again once a replacement has loaded.
                appOpenAd = null
                isShowingAd = false
                fetchAd()

                AnalyticsManager.getInstance().sendAnalytics(
                    AnalyticsManager.DISMISSED,
                    "open_ad"
                )


            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AnalyticsManager.getInstance().sendAnalytics(
                    AnalyticsManager.FAILED,
                    "open_ad"
                )
                logError("Ad Failed To Show Full-Screen Content: ${adError.message}")
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdShowedFullScreenContent() {
                AnalyticsManager.getInstance().sendAnalytics(
                    AnalyticsManager.SHOWED,
                    "open_ad"
                )
                isShowingAd = true
            }
        }
    }

    private fun loadAd() {
        // Each load replaces the stored callback, and loadAd passes this same object to
        // AppOpenAd.load.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)

                AnalyticsManager.getInstance().sendAnalytics(
                    AnalyticsManager.FAILED,
                    "open_ad"
                )

                // Failures are only reported, never retried here; the next load starts on a later
                // foreground event through showAdIfAvailable.
                logError("Ad Failed To Load, Reason: ${loadAdError.responseInfo}")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // Records when this ad arrived, taken from the base's currentTime.
                loadTime = currentTime

                AnalyticsManager.getInstance().sendAnalytics(
                    AnalyticsManager.LOADED,
                    "open_ad"
                )

                logDebug("Ad Loaded")


            }
        }
        AppOpenAd.load(
            application,
            adUnitId,
            adRequest,
            orientation,
            loadCallback!!
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)

    private fun onResume() {
        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED") || isEnabledNoAds) {
            return
        }
        // The delay start is saved on every resume while a delay type other than NONE is set.
        if (initialDelay != InitialDelay.NONE) saveInitialDelayTime()
        showAdIfAvailable()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {

        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            return
        }
        // Both ON_START and ON_RESUME fire when the app comes forward, so showAdIfAvailable runs
        // twice. Setting isShowingAd before show keeps the second call from showing the ad again.
        if (initialDelay != InitialDelay.NONE) saveInitialDelayTime()
        showAdIfAvailable()
    }

    private fun showAdIfAvailable() {

        Log.d("Sssss", "appOpenAd: ${appOpenAd?.adUnitId}")
        Log.d("Sssss", "isShowingAd: $isShowingAd")
        Log.d("Sssss", "isAdAvailable: ${isAdAvailable()}")
        Log.d("Sssss", "isInitialDelayOver: ${isInitialDelayOver()}")
         if (!isShowingAd && isAdAvailable() && isInitialDelayOver()) {

             Log.d("Sssss", "loading.......: ")

             appOpenAd?.fullScreenContentCallback = getFullScreenContentCallback()
             // Without a current activity nothing is shown, isShowingAd stays false, and no new ad
             // is fetched on this path.
             currentActivity?.let {
                 isShowingAd = true
                 appOpenAd?.show(it)

             }

         } else {
             // Reached when an ad is already showing, none is cached, or the delay is not over.
             // Even here, fetchAd returns early if an ad is cached and no-ads is off.
             Log.d("Sssss", "isShowingAd: ${"else"}")

             if (!isInitialDelayOver()) logDebug("The Initial Delay period is not over yet.")

            // Fetch a new ad unless a day-based initial delay is still running
            if (initialDelay.delayPeriodType != DelayType.DAYS
                 || (initialDelay.delayPeriodType == DelayType.DAYS &&
                         isInitialDelayOver())
             )       fetchAd()
         }
    }

}
