package com.teltavo.smarty.jacket.editor.utils

import android.util.Log
import com.google.android.gms.tasks.Tasks
import ma.d_2
import ma.g_2
import ma.l_2
import ma.p_2

object RemoteConfigUtils {

    private const val TAG = "RemoteConfigUtils"

    private const val TOP_BUTTON_ENABLE = "top_buttons_Enable"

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
    private lateinit var remoteConfig: g_2



    /**
     * Only TOP_BUTTON_ENABLE gets a local default here. The other keys get none from this map.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf<String, Any>(
        TOP_BUTTON_ENABLE to true
    )


    private fun getFirebaseRemoteConfig(): g_2 {

        val componentClass = p_2::class.java
        val mRemoteConfig: g_2 = j8.f_2.c().b(componentClass).b()

        mRemoteConfig.apply {
            // Tasks.call queues this on executor c and the returned task is not awaited, so the
            // steps below may run before it finishes.
            Tasks.call(c, d_2(this, l_2(l_2.a_2().apply {
                a(60)
            })))
        }

        // Defaults are handed over as strings; byte arrays are decoded first
        val convertedDefaults = HashMap<String, String>()
        // Every default is passed on as a string, e.g. TOP_BUTTON_ENABLE's true becomes "true". A
        // ByteArray is decoded as UTF-8 text rather than printed via toString().
        DEFAULTS.forEach { (key, value) ->
            when (value) {
                is ByteArray -> convertedDefaults[key] = String(value as? ByteArray ?: byteArrayOf())
                else -> convertedDefaults[key] = value.toString()
            }
        }

        mRemoteConfig.f(convertedDefaults)
        mRemoteConfig.b().addOnCompleteListener {
            Log.d(TAG, "Remote Config Complete")
            Log.d(TAG, "Value: $flag")
        }
        return mRemoteConfig
    }

    /**
     * Must run before any getter or flag is used. remoteConfig is lateinit, so an earlier read
     * throws UninitializedPropertyAccessException.
     */
    fun init() {
        remoteConfig = getFirebaseRemoteConfig()
        remoteConfig.b().addOnCompleteListener { }
    }


    /**
     * addOnCompleteListener returns at once and its listener is empty, so the read below uses
     * whatever value is held at call time. The same holds for every getter below.
     */
    fun getNativeAd(): String {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.d(NATVE_UNIT_ID)

    }

    fun getAppopenUnitID(): String {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.d(APPOPEN_UNIT_ID)

    }

    fun getBannerUnitId(): String {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.d(BANNER_UNIT_ID)
    }

    fun getOnboardingScreenShow(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(ONBOARDING_SCREEN_SHOW)
    }

    fun getSubscriptionScreenShow(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(SUBSCRIPTION_SCREEN_SHOW)
    }

    /**
     * Unlike the getters, this reads directly without calling b() first.
     */
    val flag: Boolean
        get() = remoteConfig.c(TOP_BUTTON_ENABLE)


    fun getBodyEditorNativeAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(BODYEDITOR_NATIVE_AD)
    }

    fun getHomeScreenNativeAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(HOMESCREEN_NATIVE_AD)
    }

    fun getStoryMakerNativeAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(STORYMAKER_NATIVE_AD)
    }

    fun getLocalizationNativeAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(LOCALIZATION_NATIVE_AD)
    }

    fun getSavePhotoNativeAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(SAVEPHOTO_NATIVE_AD)
    }

    fun getInterstitialAd(): String {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.d(INTERSTITIAL_UNIT_ID)
    }

    fun getRewardId(): String {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.d(REWARDED_UNIT_ID)
    }

    fun getSplashAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(SPLASH_AD_SHOW)
    }

    fun getImgEditorBannerAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(IMGEDITOR_BANNER_AD)
    }

    fun getBgEditorBannerAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(BGEDITOR_BANNER_AD)
    }

    fun getCropScreenBannerAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(CROPSCREEN_BANNER_AD)
    }

    fun getRemoveBgBannerAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(REMOVEBG_BANNER_AD)
    }

    fun getStoryMakerEditorBannerAd(): Boolean {
        remoteConfig.b().addOnCompleteListener { }
        return remoteConfig.c(STORYMAKEREDITOR_BANNER_AD)
    }
}
