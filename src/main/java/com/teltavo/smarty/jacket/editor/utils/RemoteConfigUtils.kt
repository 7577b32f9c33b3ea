/*
 * Reads ad unit IDs and on/off flags from Firebase Remote Config through one shared instance held
 * by this singleton. init() must run before any getter, because every getter reads the lateinit
 * remoteConfig field and would throw UninitializedPropertyAccessException otherwise. Setup applies
 * a 60-second minimum fetch interval, installs string defaults and starts a fetch-and-activate.
 * Most getters start another fetchAndActivate without waiting, then return the value that is
 * active at that moment, so fetched values only appear in reads made after activation finishes.
 */
package com.teltavo.smarty.jacket.editor.utils

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigUtils {

    private const val TAG = "RemoteConfigUtils"

    private const val TOP_BUTTON_ENABLE = "top_buttons_Enable"

    /**
     * These values are the Remote Config parameter keys and must match the server-side names
     * character for character, or reads fall back to defaults.
     */
    private const val NATVE_UNIT_ID = "natve_unit_id"
    private const val REWARDED_UNIT_ID = "rewarded_unit_id"
    private const val INTERSTITIAL_UNIT_ID = "interstitial_unit_id"
    private const val APPOPEN_UNIT_ID = "appopen_unit_id"
    private const val BANNER_UNIT_ID = "banner_unit_id"


    private const val ONBOARDING_SCREEN_SHOW = "onboarding_screen_show"
    private const val SUBSCRIPTION_SCREEN_SHOW = "subscription_screen_show"
    private const val BODYEDITOR_NATIVE_AD = "bodyeditor_native_ad"
    private const val HOMESCREEN_NATIVE_AD = "homescreen_native_ad"
    private const val STORYMAKER_NATIVE_AD = "storymaker_native_ad"
    private const val LOCALIZATION_NATIVE_AD = "localization_native_ad"
    private const val SAVEPHOTO_NATIVE_AD = "savephoto_native_ad"
    private const val SPLASH_AD_SHOW = "splash_ad_show"

    private const val IMGEDITOR_BANNER_AD = "imgeditor_banner_ad"
    private const val BGEDITOR_BANNER_AD = "bgeditor_banner_ad"
    private const val CROPSCREEN_BANNER_AD = "cropscreen_banner_ad"
    private const val REMOVEBG_BANNER_AD = "removebg_banner_ad"
    private const val STORYMAKEREDITOR_BANNER_AD = "storymakereditor_banner_ad"

    // Assigned in init()
    private lateinit var remoteConfig: FirebaseRemoteConfig



    /**
     * Only TOP_BUTTON_ENABLE has an in-app default, so before anything is activated
     * topButtonsEnabled reads true while other keys return the library's static defaults of false
     * or an empty string.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf<String, Any>(
        TOP_BUTTON_ENABLE to true
    )


    /**
     * Builds and configures the shared instance, which init() stores in remoteConfig.
     */
    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {

        val mRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        mRemoteConfig.apply {
            // The task setConfigSettingsAsync returns is not awaited, so the
            // steps below may run before it finishes.
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply {
                // Within 60 seconds of the last successful fetch, fetchAndActivate is served from
                // the cache, so the repeated calls in the getters do not each reach the network.
                setMinimumFetchIntervalInSeconds(60)
            }.build())
        }

        // Defaults are handed over as strings; byte arrays are decoded first
        val convertedDefaults = HashMap<String, String>()
        // Each default becomes a string, for example true becomes "true", which getBoolean later
        // reads back as true.
        DEFAULTS.forEach { (key, value) ->
            when (value) {
                is ByteArray -> convertedDefaults[key] = String(value)
                else -> convertedDefaults[key] = value.toString()
            }
        }

        // This task is not awaited either, so a getter called right after init() may read before
        // the defaults are in place.
        mRemoteConfig.setDefaultsAsync(convertedDefaults)
        // The log reads topButtonsEnabled, which depends on init() having assigned remoteConfig
        // before this callback runs.
        mRemoteConfig.fetchAndActivate().addOnCompleteListener {
            Log.d(TAG, "Remote Config Complete")
            Log.d(TAG, "Value: $topButtonsEnabled")
        }
        return mRemoteConfig
    }

    /**
     * Calling init() again reassigns the field to the getInstance() result and reapplies the
     * settings and defaults.
     */
    fun init() {
        remoteConfig = getFirebaseRemoteConfig()
        // The empty listener means the outcome of this fetch, success or failure, is never
        // observed.
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
    }


    /**
     * The fetch started here can only change later calls; this call returns the value that was
     * already active.
     */
    fun getNativeAd(): String {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getString(NATVE_UNIT_ID)

    }

    fun getAppopenUnitID(): String {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getString(APPOPEN_UNIT_ID)

    }

    fun getBannerUnitId(): String {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getString(BANNER_UNIT_ID)
    }

    /**
     * Flags are read with getBoolean, so a missing key with no in-app default returns false.
     */
    fun getOnboardingScreenShow(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(ONBOARDING_SCREEN_SHOW)
    }

    fun getSubscriptionScreenShow(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(SUBSCRIPTION_SCREEN_SHOW)
    }

    /**
     * Unlike the getters, this reads directly without calling fetchAndActivate() first.
     */
    val topButtonsEnabled: Boolean
        get() = remoteConfig.getBoolean(TOP_BUTTON_ENABLE)


    fun getBodyEditorNativeAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(BODYEDITOR_NATIVE_AD)
    }

    fun getHomeScreenNativeAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(HOMESCREEN_NATIVE_AD)
    }

    fun getStoryMakerNativeAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(STORYMAKER_NATIVE_AD)
    }

    fun getLocalizationNativeAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(LOCALIZATION_NATIVE_AD)
    }

    fun getSavePhotoNativeAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(SAVEPHOTO_NATIVE_AD)
    }

    /**
     * Returns an empty string until a fetched value for this key has been activated.
     */
    fun getInterstitialAd(): String {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getString(INTERSTITIAL_UNIT_ID)
    }

    fun getRewardId(): String {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getString(REWARDED_UNIT_ID)
    }

    /**
     * Like the other flags, the first call after a cold start usually sees the cached or default
     * value.
     */
    fun getSplashAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(SPLASH_AD_SHOW)
    }

    fun getImgEditorBannerAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(IMGEDITOR_BANNER_AD)
    }

    fun getBgEditorBannerAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(BGEDITOR_BANNER_AD)
    }

    fun getCropScreenBannerAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(CROPSCREEN_BANNER_AD)
    }

    fun getRemoveBgBannerAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(REMOVEBG_BANNER_AD)
    }

    /**
     * Follows the same fetch-then-read pattern as the other banner flags.
     */
    fun getStoryMakerEditorBannerAd(): Boolean {
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        return remoteConfig.getBoolean(STORYMAKEREDITOR_BANNER_AD)
    }
}
