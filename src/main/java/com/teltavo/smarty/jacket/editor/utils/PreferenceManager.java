/*
 * Keeps app settings in one private SharedPreferences file named THUMBNAIL: ad unit ids, an API
 * token, per-placement integer ad settings, price strings, the language choice and ad flags. The
 * onboarding flag is the exception, because it goes through SharedPreferencesManager instead. The
 * file handle and the Context are static, so every instance shares them. The first constructor
 * opens the file, and each later one only swaps the Context used to resolve default strings. A
 * constructor must run before any getter or setter, or sharedPref is still null. Setters write
 * with apply(), so a getter called right afterwards already sees the new value while the disk
 * write finishes later.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;

public class PreferenceManager {

    public static final String ENABLE_ADS = "ENABLE_ADS";
    public static final String SHOW_ADS = "SHOW_ADS";
    public static final String IN_APP_MONTHLY_PRICE_CONSOLE = "IN_APP_MONTHLY_PRICE_CONSOLE";
    public static final String IN_APP_WEEKLY_PRICE_CONSOLE = "IN_APP_WEEKLY_PRICE_CONSOLE";
    public static final String IN_APP_YEARLY_PRICE_CONSOLE = "IN_APP_YEARLY_PRICE_CONSOLE";

    public static final String MONTHLY_PRICE = "MONTHLY_PRICE";
    public static final String QUARTERLY_PRICE = "QUARTERLY_PRICE";
    public static final String YEARLY_PRICE = "YEARLY_PRICE";
    /**
     * Holds the same text as the public SHOW_ADS constant, so both constants name one key in this
     * file, and anything using SHOW_ADS reads or writes the flag that setShowAds stores.
     */
    private static final String SHOW_AD = "SHOW_ADS";
    public static final String InterstitialId = "InterstitialId";
    public static final String NativeId = "NativeId";
    public static final String OpenAdId = "OpenAdId";
    public static final String BannerId = "BannerId";
    public static final String HomeBannerId = "HomeBannerId";
    public static final String RewardedId = "RewardedId";
    public static final String ApiToken = "ApiToken";
    public static final String SplashOpenAdId = "SplashOpenAdId";

    /**
     * These keys hold per-placement integers whose getters below read 1 when the key was never
     * stored.
     */
    public static final String HomeBanner = "HomeBanner";
    public static final String TextEditorNative = "TextEditorNative";
    public static final String BodyShaperBanner = "BodyShaperBanner";
    public static final String ExitPopupBanner = "ExitPopupBanner";
    public static final String DiscardPopupBanner = "DiscardPopupBanner";
    public static final String BodyShaperFeatureBanner = "BodyShaperFeatureBanner";
    public static final String CreationsNative = "CreationsNative";
    public static final String StoryMakerNative = "StoryMakerNative";
    public static final String StoryMakerEditorNative = "StoryMakerEditorNative";
    public static final String ImageEditorBanner = "ImageEditorBanner";
    public static final String CreationsBackInterstitial = "CreationsBackInterstitial";
    public static final String AssetListNative = "AssetListNative";
    public static final String AssetCategoriesNative = "AssetCategoriesNative";
    public static final String CropBanner = "CropBanner";

    public static final String OnboardingNative = "OnboardingNative";
    public static final String OnboardingInterstitial = "OnboardingInterstitial";

    /**
     * This group of integer keys reads 0 when never stored, unlike the group above, which reads 1.
     */
    public static final String AdsConfigInterstitialHome = "AdsConfigInterstitialHome";
    public static final String AdsConfigNativeHome = "AdsConfigNativeHome";

    public static final String AdsConfigInterstitialLocalization = "AdsConfigInterstitialLocalization";
    public static final String AdsConfigNativeLocalization = "AdsConfigNativeLocalization";

    public static final String AdsConfigInterstitialSave = "AdsConfigInterstitialSave";
    public static final String AdsConfigNativeSave = "AdsConfigNativeSave";

    public static final String AdsConfigPremiumScreen = "AdsConfigPremiumScreen";
    public static final String AdsConfigPremiumScreenItems = "AdsConfigPremiumScreenItems";

    /**
     * ExtraAd holds a boolean that reads false until setExtraAd stores a value.
     */
    public static final String ExtraAd = "ExtraAd";
    public static final String AdsConfigResume = "AdsConfigResume";
    public static final String AdsConfigSplash = "AdsConfigSplash";

    /**
     * Every key in this class lives in this one file, except the onboarding flag.
     */
    private static final String SHARE_PREF_NAME = "THUMBNAIL";

    /**
     * It is opened once and shared by every instance, and every getter and setter except the
     * onboarding pair dereferences it, so a constructor must have set it first.
     */
    private static SharedPreferences sharedPref;
    private static PreferenceManager sharePrefsInstance;
    private static SharedPreferences.Editor editor;
    private static final String IS_FIRST_RUN = "IS_FIRST_RUN";
    private static final String IsLanguageSelected = "IsLanguageSelected";
    private static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    /**
     * Each constructor call overwrites this, so resource defaults are resolved with whichever
     * Context was passed last.
     */
    static Context context;

    /**
     * Only the first call opens the file: a later call with another Context keeps the existing
     * sharedPref but still replaces the static context.
     */
    public PreferenceManager(Context context) {
        if (sharedPref == null) {
            sharedPref = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        }
        PreferenceManager.context = context;
    }

    /**
     * Returns the stored id, or the R.string.banner text when BannerId was never written. The
     * default is looked up at call time through the current static context.
     */
    public String getBannerId(){
        return sharedPref.getString(BannerId,context.getString(R.string.banner));
    }
    /**
     * An empty id stores the resource default instead, so setBannerId("") followed by
     * getBannerId() returns the R.string.banner text, never "". A null id throws
     * NullPointerException at length().
     */
    public void setBannerId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(BannerId, context.getString(R.string.banner)).apply();
        } else {
            sharedPref.edit().putString(BannerId, id).apply();
        }
    }
    /**
     * Follows the same rules as the banner pair, with R.string.banner_home as the fallback both
     * when the key is absent and when an empty id is set.
     */
    public String getHomeBannerId(){
        return sharedPref.getString(HomeBannerId,context.getString(R.string.banner_home));
    }
    public void setHomeBannerId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(HomeBannerId, context.getString(R.string.banner_home)).apply();
        } else {
            sharedPref.edit().putString(HomeBannerId, id).apply();
        }
    }

    public String getInterstitialId(){
        return sharedPref.getString(InterstitialId,context.getString(R.string.interstitial));
    }
    /**
     * Like the other id setters, an empty string is swapped for R.string.interstitial before
     * writing, so this key never holds "" through this method.
     */
    public void setInterstitialId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(InterstitialId, context.getString(R.string.interstitial)).apply();
        } else {
            sharedPref.edit().putString(InterstitialId, id).apply();
        }
    }

    public String getNativeId(){
        return sharedPref.getString(NativeId,context.getString(R.string.nativeAd));
    }
    /**
     * Empty input stores the R.string.nativeAd text, and null input throws at length() before
     * anything is written.
     */
    public void setNativeId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(NativeId, context.getString(R.string.nativeAd)).apply();
        } else {
            sharedPref.edit().putString(NativeId, id).apply();
        }
    }

    public String getRewardedId(){
        return sharedPref.getString(RewardedId,context.getString(R.string.rewarded_ad));
    }
    /**
     * Empty input stores the R.string.rewarded_ad text, so getRewardedId can only return "" if
     * that resource itself is empty.
     */
    public void setRewardedId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(RewardedId, context.getString(R.string.rewarded_ad)).apply();
        } else {
            sharedPref.edit().putString(RewardedId, id).apply();
        }
    }

    /**
     * SplashOpenAdId and OpenAdId fall back to the same R.string.openAd but are separate keys, so
     * setting one leaves the other still reading the resource default.
     */
    public String getSplashOpenAdId(){
        return sharedPref.getString(SplashOpenAdId,context.getString(R.string.openAd));
    }
    public void setSplashOpenAdId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(SplashOpenAdId, context.getString(R.string.openAd)).apply();
        } else {
            sharedPref.edit().putString(SplashOpenAdId, id).apply();
        }
    }

    public String getOpenAdId(){
        return sharedPref.getString(OpenAdId,context.getString(R.string.openAd));
    }
    public void setOpenAdId(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(OpenAdId, context.getString(R.string.openAd)).apply();
        } else {
            sharedPref.edit().putString(OpenAdId, id).apply();
        }
    }

    /**
     * These three price strings read "" when absent, with no resource fallback, so callers must
     * handle an empty result.
     */
    public String getMonthlyPrice(){
        return sharedPref.getString(MONTHLY_PRICE,"");
    }

    public String getYearlyPrice(){
        return sharedPref.getString(YEARLY_PRICE,"");
    }

    public String getQuarterlyPrice(){
        return sharedPref.getString(QUARTERLY_PRICE,"");
    }

    /**
     * The token uses the same pattern as the ids: the stored value, or R.string.api_token when
     * absent; setApiToken("") stores that resource text.
     */
    public String getApiToken(){
        return sharedPref.getString(ApiToken,context.getString(R.string.api_token));
    }
    public void setApiToken(String id) {
        if (id.length() == 0) {
            sharedPref.edit().putString(ApiToken, context.getString(R.string.api_token)).apply();
        } else {
            sharedPref.edit().putString(ApiToken, id).apply();
        }
    }

    /**
     * Reads 1 when TextEditorNative was never stored.
     */
    public int getAdsConfigTextEditorNative() {
        return sharedPref.getInt(TextEditorNative, 1);
    }
    /**
     * Stores the int as given with no range check, so negatives and zero are kept. Each setter
     * opens its own editor and applies it, so several setters in a row make separate asynchronous
     * writes, not one batch.
     */
    public void setAdsConfigTextEditorNative(int number) {
        sharedPref.edit().putInt(TextEditorNative, number).apply();
    }
    /**
     * Reads 1 when HomeBanner is absent, just like the other placement getters up to
     * getAdsConfigOnboardingInterstitial.
     */
    public int getAdsConfigHomeBanner() {
        return sharedPref.getInt(HomeBanner, 1);
    }
    public void setAdsConfigHomeBanner(int number) {
        sharedPref.edit().putInt(HomeBanner, number).apply();
    }

    public int getAdsConfigBodyShaperBanner() {
        return sharedPref.getInt(BodyShaperBanner, 1);
    }
    public void setAdsConfigBodyShaperBanner(int number) {
        sharedPref.edit().putInt(BodyShaperBanner, number).apply();
    }

    public int getAdsConfigExitPopupBanner() {
        return sharedPref.getInt(ExitPopupBanner, 1);
    }
    public void setAdsConfigExitPopupBanner(int number) {
        sharedPref.edit().putInt(ExitPopupBanner, number).apply();
    }

    public int getAdsConfigDiscardPopupBanner() {
        return sharedPref.getInt(DiscardPopupBanner, 1);
    }
    public void setAdsConfigDiscardPopupBanner(int number) {
        sharedPref.edit().putInt(DiscardPopupBanner, number).apply();
    }


    public int getAdsConfigBodyShaperFeatureBanner() {
        return sharedPref.getInt(BodyShaperFeatureBanner, 1);
    }
    public void setAdsConfigBodyShaperFeatureBanner(int number) {
        sharedPref.edit().putInt(BodyShaperFeatureBanner, number).apply();
    }

    public int getAdsConfigCreationsNative() {
        return sharedPref.getInt(CreationsNative, 1);
    }
    public void setAdsConfigCreationsNative(int number) {
        sharedPref.edit().putInt(CreationsNative, number).apply();
    }

    public int getAdsConfigStoryMakerNative() {
        return sharedPref.getInt(StoryMakerNative, 1);
    }
    public void setAdsConfigStoryMakerNative(int number) {
        sharedPref.edit().putInt(StoryMakerNative, number).apply();
    }

    public int getAdsConfigStoryMakerEditorNative() {
        return sharedPref.getInt(StoryMakerEditorNative, 1);
    }
    public void setAdsConfigStoryMakerEditorNative(int number) {
        sharedPref.edit().putInt(StoryMakerEditorNative, number).apply();
    }
    public int getAdsConfigImageEditorBanner() {
        return sharedPref.getInt(ImageEditorBanner, 1);
    }
    public void setAdsConfigImageEditorBanner(int number) {
        sharedPref.edit().putInt(ImageEditorBanner, number).apply();
    }

    public int getAdsConfigCreationsBackInterstitial() {
        return sharedPref.getInt(CreationsBackInterstitial, 1);
    }
    public void setAdsConfigCreationsBackInterstitial(int number) {
        sharedPref.edit().putInt(CreationsBackInterstitial, number).apply();
    }
    public int getAdsConfigAssetListNative() {
        return sharedPref.getInt(AssetListNative, 1);
    }
    public void setAdsConfigAssetListNative(int number) {
        sharedPref.edit().putInt(AssetListNative, number).apply();
    }

    public int getAdsConfigAssetCategoriesNative() {
        return sharedPref.getInt(AssetCategoriesNative, 1);
    }
    public void setAdsConfigAssetCategoriesNative(int number) {
        sharedPref.edit().putInt(AssetCategoriesNative, number).apply();
    }

    /**
     * Reads 1 when CropBanner is absent.
     */
    public int getAdsConfigCropBanner() {
        return sharedPref.getInt(CropBanner, 1);
    }
    public void setAdsConfigCropBanner(int number) {
        sharedPref.edit().putInt(CropBanner, number).apply();
    }
    public int getAdsConfigOnboardingNative() {
        return sharedPref.getInt(OnboardingNative, 1);
    }
    public void setAdsConfigOnboardingNative(int number) {
        sharedPref.edit().putInt(OnboardingNative, number).apply();
    }
    public int getAdsConfigOnboardingInterstitial() {
        return sharedPref.getInt(OnboardingInterstitial, 1);
    }
    public void setAdsConfigOnboardingInterstitial(int number) {
        sharedPref.edit().putInt(OnboardingInterstitial, number).apply();
    }
    /**
     * From here to getAdsConfigSplash each integer reads 0 when absent, so a fresh install reads 0
     * for every AdsConfig* key but 1 for the placement keys above.
     */
    public int getAdsConfigInterstitialHome() {
        return sharedPref.getInt(AdsConfigInterstitialHome, 0);
    }
    public void setAdsConfigInterstitialHome(int number) {
        sharedPref.edit().putInt(AdsConfigInterstitialHome, number).apply();
    }

    public int getAdsConfigNativeHome() {
        return sharedPref.getInt(AdsConfigNativeHome, 0);
    }
    public void setAdsConfigNativeHome(int number) {
        sharedPref.edit().putInt(AdsConfigNativeHome, number).apply();
    }

    public int getAdsConfigInterstitialLocalization() {
        return sharedPref.getInt(AdsConfigInterstitialLocalization, 0);
    }
    public void setAdsConfigInterstitialLocalization(int number) {
        sharedPref.edit().putInt(AdsConfigInterstitialLocalization, number).apply();
    }

    public int getAdsConfigNativeLocalization() {
        return sharedPref.getInt(AdsConfigNativeLocalization, 0);
    }
    public void setAdsConfigNativeLocalization(int number) {
        sharedPref.edit().putInt(AdsConfigNativeLocalization, number).apply();
    }
    public int getAdsConfigInterstitialSave() {
        return sharedPref.getInt(AdsConfigInterstitialSave, 0);
    }
    public void setAdsConfigInterstitialSave(int number) {
        sharedPref.edit().putInt(AdsConfigInterstitialSave, number).apply();
    }
    public int getAdsConfigNativeSave() {
        return sharedPref.getInt(AdsConfigNativeSave, 0);
    }
    public void setAdsConfigNativeSave(int number) {
        sharedPref.edit().putInt(AdsConfigNativeSave, number).apply();
    }
    public int getAdsConfigPremiumScreen() {
        return sharedPref.getInt(AdsConfigPremiumScreen, 0);
    }
    public void setAdsConfigPremiumScreen(int number) {
        sharedPref.edit().putInt(AdsConfigPremiumScreen, number).apply();
    }
    /**
     * Reads 0 when AdsConfigPremiumScreenItems is absent; the setter stores any int unchanged.
     */
    public int getAdsConfigPremiumScreenItems() {
        return sharedPref.getInt(AdsConfigPremiumScreenItems, 0);
    }
    public void setAdsConfigPremiumScreenItems(int number) {
        sharedPref.edit().putInt(AdsConfigPremiumScreenItems, number).apply();
    }
    public int getAdsConfigResume() {
        return sharedPref.getInt(AdsConfigResume, 0);
    }
    public void setAdsConfigResume(int number) {
        sharedPref.edit().putInt(AdsConfigResume, number).apply();
    }
    public int getAdsConfigSplash() {
        return sharedPref.getInt(AdsConfigSplash, 0);
    }
    public void setAdsConfigSplash(int number) {
        sharedPref.edit().putInt(AdsConfigSplash, number).apply();
    }

    /**
     * The boxed result is never null, because getBoolean returns a primitive that falls back to
     * false.
     */
    public Boolean getExtraAd() {
        return sharedPref.getBoolean(ExtraAd, false);
    }

    /**
     * Passing null throws NullPointerException when extraAd is unboxed for putBoolean.
     */
    public void setExtraAd(Boolean extraAd) {
        sharedPref.edit().putBoolean(ExtraAd, extraAd).apply();
    }

    /** The first run's end is one fact, kept under MyConstants.isOnBoarding, which the splash reads. */
    public void setIsOnboardingCompleted(boolean bool) {
        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, bool);
    }
    /**
     * Reads false until setIsOnboardingCompleted stores a value.
     */
    public boolean getIsOnboardingCompleted() {
        return SharedPreferencesManager.getInstance().getBoolean(MyConstants.isOnBoarding, false);
    }

    /**
     * The selected flag and the language code are separate keys, so either can be set without the
     * other, and each falls back to its own default.
     */
    public void setIsLanguageSelected(boolean bool) {
        sharedPref.edit().putBoolean(IsLanguageSelected, bool).apply();
    }
    public boolean getIsLanguageSelected() {
        return sharedPref.getBoolean(IsLanguageSelected, false);
    }
    /**
     * Passing null removes LANGUAGE_CODE, because SharedPreferences treats a null putString value
     * as remove, so getLanguageCode then returns "no_lang".
     */
    public void setLanguageCode(String code) {
        sharedPref.edit().putString(LANGUAGE_CODE, code).apply();
    }
    /**
     * "no_lang" marks that no code was ever stored; the string is never checked against real
     * language codes here.
     */
    public String getLanguageCode() {
        return sharedPref.getString(LANGUAGE_CODE, "no_lang");
    }


    public void setShowAds(boolean tokenKey) {
        sharedPref.edit().putBoolean(SHOW_AD, tokenKey).apply();
    }
    /**
     * Reads true until setShowAds(false) is stored.
     */
    public boolean getShowAds() {
        return sharedPref.getBoolean(SHOW_AD, true);
    }




    /**
     * The defaults are fixed literal strings returned while the key is absent; setting null
     * removes the key and brings back "$ 5.99".
     */
    public String getIN_APP_MONTHLY_PRICE_CONSOLE() {
        return sharedPref.getString(IN_APP_MONTHLY_PRICE_CONSOLE, "$ 5.99");
    }

    public void setIN_APP_MONTHLY_PRICE_CONSOLE(String key) {
        sharedPref.edit().putString(IN_APP_MONTHLY_PRICE_CONSOLE, key).apply();
    }

    /**
     * Its pair is setIN_APP_WEEKLY_PRICE_CONSOLE despite the different name; both use the
     * IN_APP_WEEKLY_PRICE_CONSOLE key and fall back to "$ 1.99".
     */
    public String getIN_APP_WEEKLY_CONSOLE() {
        return sharedPref.getString(IN_APP_WEEKLY_PRICE_CONSOLE, "$ 1.99");
    }

    public void setIN_APP_WEEKLY_PRICE_CONSOLE(String key) {
        sharedPref.edit().putString(IN_APP_WEEKLY_PRICE_CONSOLE, key).apply();
    }

    /**
     * Falls back to the literal "$ 59.99" when IN_APP_YEARLY_PRICE_CONSOLE is absent or was
     * removed by storing null.
     */
    public String getIN_APP_YEARLY_PRICE_CONSOLE() {
        return sharedPref.getString(IN_APP_YEARLY_PRICE_CONSOLE, "$ 59.99");
    }

    public void setIN_APP_YEARLY_PRICE_CONSOLE(String key) {
        sharedPref.edit().putString(IN_APP_YEARLY_PRICE_CONSOLE, key).apply();
    }
}
