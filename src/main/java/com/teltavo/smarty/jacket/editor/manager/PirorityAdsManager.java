/*
 * Singleton that loads, caches and shows Google Mobile Ads interstitial and rewarded ads, with ad
 * unit IDs read from PreferenceManager. init must run first: it stores the context used for
 * interstitial loading and SDK initialization, reads the saved no-ads flag, and starts the first
 * interstitial load. Each ad type lives in one field that load callbacks fill and full-screen
 * callbacks clear, so a shown or failed ad leads to a fresh load. The no-ads flag is checked
 * before each load and before showing an interstitial.
 */
package com.teltavo.smarty.jacket.editor.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

public class PirorityAdsManager {
    private static PirorityAdsManager manager;
    private static final String TAG = "AdmobDefaultManager";
    private static final String TAG_PRIORITY = "Priority";
    private static final String TAG_BANNER = "Tag_Banner";
    private static final String TAG_INTERSTITIAL = "Tag_Interstitial";
    private static final String TAG_REWARDED = "Tag_Rewarded";
    private static final String TAG_NATIVE = "Tag_Native";
    private Context context;

    /**
     * Ready interstitial, or null while none is loaded; it is cleared once its content shows, so
     * showInterstitial then falls back to loading a new one.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialWithCapAd;
    /**
     * Ready rewarded ad or null; isRewardedAdLoaded reports on it, and showRewardedVideo returns
     * without effect while it is null.
     */
    private RewardedAd rewardedAd;
    /**
     * Set from saved preferences by init, or to true by setEnabledNoAds. While true,
     * loadInterstitial and showInterstitial return at once, and loadRewardedAd only shows its
     * connection toast.
     */
    public boolean isEnabledNoAds = false;

    /**
     * When true, each failed interstitial load steps activeInterstitialPriority and retries
     * immediately.
     */
    private boolean interstitialWithPriority = false;
    /**
     * Steps 2, 1, 0 on interstitial load failures and then wraps back to 2; its value is written
     * to the log with each load.
     */
    private int activeInterstitialPriority = 2;

    /**
     * Set when the rewarded failure chain reaches priority 0; once it is true, failed priority
     * loads stop retrying.
     */
    private boolean disableRewardedRequest = false;
    private int activeRewardedPriority = 2;
    private static boolean isRewardEarned = false;



    /**
     * Created on the first call and shared afterwards; the instance holds no context until init
     * runs.
     */
    public static PirorityAdsManager getInstance() {
        if (manager == null)
            manager = new PirorityAdsManager();
        return manager;
    }

    /**
     * Does nothing when offline or when no-ads is on. isNetworkAvailable returns false for a null
     * context, so nothing loads before init stores one.
     */
    private void loadInterstitial() {
        if (isNetworkAvailable(context)) {
            if (isEnabledNoAds) {
                return;
            }

            Log.d(TAG_INTERSTITIAL, "******************************************");
            Log.d(TAG_INTERSTITIAL, "Interstitial With Priority: " + interstitialWithPriority);
            Log.d(TAG_INTERSTITIAL, "Active Interstitial Priority: " + activeInterstitialPriority);

            AdRequest adRequest = new AdRequest.Builder().build();
            // A new PreferenceManager is built on each load to read the interstitial unit ID from
            // the stored context.
            InterstitialAd.load(context, new PreferenceManager(context).getInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d(TAG_INTERSTITIAL, "onAdFailedToLoad() -> " + loadAdError.getMessage());
                    mInterstitialAd = null;
                    // With priority on, every failure retries at once and the counter cycles. For
                    // example, failures at 2, 1 and 0 leave it at 1, 0 and 2 and issue three more
                    // loads, so the chain continues until a load succeeds, the network drops or
                    // no-ads is set.
                    if (interstitialWithPriority) {
                        if (activeInterstitialPriority == 2) {
                            activeInterstitialPriority = 1;
                        } else if (activeInterstitialPriority == 1) {
                            activeInterstitialPriority = 0;
                        } else {
                            activeInterstitialPriority = 2;
                        }
                        loadInterstitial();
                    }
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.d(TAG_INTERSTITIAL, "onAdLoaded()");
                    mInterstitialAd = interstitialAd;
                    if (mInterstitialAd == null) return;

                    // These callbacks turn each dismissed or failed ad into the next load, keeping
                    // an ad coming after the first success.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(TAG_INTERSTITIAL, "onAdDismissedFullScreenContent()");
                            // Reload after the user closes the ad; mInterstitialAd was already
                            // cleared when the ad showed.
                            loadInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d(TAG_INTERSTITIAL, "onAdFailedToShowFullScreenContent() -> " + adError.getMessage());
                            mInterstitialAd = null;
                            loadInterstitial();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing at show time makes later showInterstitial calls load a new
                            // ad instead of reusing this one.
                            mInterstitialAd = null;
                            Log.d(TAG_INTERSTITIAL, "onAdShowedFullScreenContent()");
                            AnalyticsManager.getInstance().sendAnalytics("Interstitial_ad_onAdShow", "Interstitial_ad");
                        }
                    });
                }
            });
        }
    }

    /**
     * Must be called before any interstitial load or setEnabledNoAds(false), since both use the
     * context stored here. It returns early without loading when the saved IS_NO_ADS_ENABLED flag
     * is true. Any exception while reading the flag or starting the load is recorded to
     * Crashlytics and logged instead of thrown.
     */
    public void init(Context context, boolean interstitialWithPriority) {
        this.context = context;
        this.interstitialWithPriority = interstitialWithPriority;
        try {
            isEnabledNoAds = SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED");
            if (isEnabledNoAds) {
                return;
            }
            try {

                Log.d(TAG, "onInitializationComplete() -> success");
                loadInterstitial();


            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);

                Log.d(TAG, "init: " + e.getMessage());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d(TAG, "init: " + e.getMessage());
        }

    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network or any
     * exception; otherwise returns whether the active network is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    return activeNetwork.isConnected();
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }


    public boolean isRewardedAdLoaded() {
        return rewardedAd != null;
    }

    /**
     * Does nothing if a rewarded ad is already held. When offline or with no-ads on, it shows a
     * connection toast instead. It uses the passed activity for the network check and load, not
     * the context stored by init.
     */
    public void loadRewardedAd( Activity act,boolean isPriority ) {
        if (isNetworkAvailable(act) && !isEnabledNoAds) {
            if (rewardedAd == null) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                RewardedAd.load(act, new PreferenceManager(act).getRewardedId(), adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.d(TAG, adError.getMessage());
                        Log.d(TAG_REWARDED, "onAdFailedToLoad() -> " + adError.getMessage());
                        rewardedAd = null;
                        // With isPriority, failures step the counter 2 to 1 to 0 and retry each
                        // time, and the failure at 0 sets disableRewardedRequest and resets the
                        // counter to 2. Example starting at 2: fail, step to 1, retry; fail, step
                        // to 0, retry; fail, disable. That gives three attempts and then the chain
                        // stops.
                        if (isPriority) {
                            if (activeRewardedPriority == 2) {
                                activeRewardedPriority = 1;
                            } else if (activeRewardedPriority == 1) {
                                activeRewardedPriority = 0;
                            } else {
                                disableRewardedRequest = true;
                                activeRewardedPriority = 2;
                            }

                            // Once disableRewardedRequest is set, later priority failures still
                            // step the counter but issue no retry.
                            if (!disableRewardedRequest) {
                                loadRewardedAd(act,true);
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;

                        Log.d(TAG, "onAdLoaded");
                        Log.d(TAG_REWARDED, "******************************************");
                        Log.d(TAG_REWARDED, "Adaptive Rewarded With Priority: " + isPriority);
                        Log.d(TAG_REWARDED, "Active Rewarded Priority: " + activeRewardedPriority);
                    }
                });
            }
        } else {
            Toast.makeText(act, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passing true sets the no-ads flag. Passing false leaves the flag unchanged and instead
     * initializes the Mobile Ads SDK with the context saved by init, so init must run first.
     */
    public void setEnabledNoAds(boolean isEnabledNoAds) {
        if (isEnabledNoAds) {
            this.isEnabledNoAds = true;
        } else {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    Log.d(TAG, "onInitializationComplete() -> success");
                }
            });
        }
    }

    /**
     * Shows a non-cancelable spinner. If an ad is ready, it shows that ad after a one-second
     * delay; if none is ready, it dismisses the spinner and starts a load, and nothing is shown on
     * this call.
     */
    public void showInterstitial(final Activity activity) {

        if (isEnabledNoAds) {
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Ad showing");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        // Showing a dialog on a finishing activity can fail, so the spinner is skipped then; the
        // later dismiss calls check isShowing and catch exceptions for the same case.
        if (!activity.isFinishing()) {
            progressDialog.show();
        }

        if (mInterstitialAd != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // The ad is checked again after the 1000 ms wait because its callbacks may clear it
            // meanwhile; if it was cleared, only the spinner is dismissed.
            handler.postDelayed(() -> {
                if (mInterstitialAd == null) {
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "run: " + ex.getMessage());
                    }
                    return;
                }
                mInterstitialAd.show(activity);
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "run: " + ex.getMessage());
                }
            }, 1000);
        } else {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ex) {
                Log.e(TAG, "run: " + ex.getMessage());
            }

            // The load readies an ad for a later call, not for this one.
            loadInterstitial();
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }


    /**
     * Does nothing if no rewarded ad is held. Otherwise it attaches callbacks and then shows the
     * ad. The listener gets onRewardEarned(true) when the reward is earned and onDismissRewardAd
     * after the ad closes.
     */
    public void showRewardedVideo(Activity activity, RewardAdCallback listener, boolean isPriority) {

        if (rewardedAd == null) {
            Log.i("AdManager", "showRewardedVideo reward ad null");
            return;
        }

        Log.d(TAG_REWARDED, "******************************************");
        Log.d(TAG_REWARDED, "Adaptive Rewarded With Priority: " + isPriority);
        Log.d(TAG_REWARDED, "Active Rewarded Priority: " + activeRewardedPriority);


        // Attached before show so the dismissal and failure handlers are in place when the ad
        // opens.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before reloading because loadRewardedAd skips the load while rewardedAd
                // is non-null. The reload always uses priority retries, whatever isPriority was on
                // this call.
                rewardedAd = null;
                Log.i("AdManager", "onAdDismissedFullScreenContent");
                loadRewardedAd( activity,true);
                listener.onDismissRewardAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.i("AdManager", "onAdFailedToShowFullScreenContent" + adError.getMessage());
                // A show failure clears the ad and reloads, but does not notify the listener.
                rewardedAd = null;
                loadRewardedAd(activity, true);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.i("AdManager", "onAdShowedFullScreenContent");
                AnalyticsManager.getInstance().sendAnalytics("rewarded_ad_onAdShow", "rewarded_ad");
            }
        });

        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.i("AdManager", "onUserEarnedReward");
                listener.onRewardEarned(true);
            }
        });

    }




}
