/*
 * Splash screen that starts remote config, the ad managers and an open-ad fetch. After
 * SPLASH_DELAY_MS it shows the open ad when remote config enables one, or moves on at once.
 * moveNext picks the next screen from the onboarding flag, the subscription-screen switch and the
 * no-ads flag, passes on any link from the launch intent, and finishes the splash; the moved flag
 * makes that happen only once.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.databinding.ActivitySplashBinding;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.manager.openad.StartOpenAdManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.LanguagesActivity;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.SplashScreenViewModel;
import com.teltavo.smarty.jacket.editor.utils.RemoteConfigUtils;

/**
 * The launcher: sets up remote config and ads, shows the start open ad where remote config asks
 * for it, then opens the language screen on the first run and home on later runs.
 */
public class SplashActivity extends Hilt_SplashActivity {
    /** How long the splash waits for remote config and the open ad. */
    static final long SPLASH_DELAY_MS = 3000;

    /**
     * Passed to StartOpenAdManager.showAdIfAvailable; this screen treats failure and completion
     * alike, and both call moveNext.
     */
    public interface OnShowAdCompleteListener {
        void onAdFail();

        void onShowAdComplete();
    }

    private String appLink;
    /**
     * Set by the first moveNext call, so later calls from ad callbacks start nothing.
     */
    private boolean moved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The push service starts this screen with the link to open in the "appLink" extra.
        appLink = getIntent().getStringExtra("appLink");
        binding.tvPrivacy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://privacy-policy.example/home"))));

        new ViewModelProvider(this).get(SplashScreenViewModel.class).markAssetsUncached();
        RemoteConfigUtils.INSTANCE.init();
        PirorityAdsManager.getInstance().init(getApplicationContext(), false);
        PirorityAdsManager.getInstance().setEnabledNoAds(SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED"));
        StartOpenAdManager.getInstance().initialize(BaseApplication.getInstance(), false);
        StartOpenAdManager.getInstance().fetchAd();

        // Runs on the main thread after the delay, which gives the fetch started above that long
        // to finish before showAdIfAvailable is asked.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Nothing is started when the splash is already finishing by the time the delay ends.
            if (isFinishing()) {
                return;
            }
            if (RemoteConfigUtils.INSTANCE.getSplashAd()) {
                StartOpenAdManager.getInstance().showAdIfAvailable(this, new OnShowAdCompleteListener() {
                    @Override
                    public void onAdFail() {
                        moveNext();
                    }

                    @Override
                    public void onShowAdComplete() {
                        moveNext();
                    }
                });
            } else {
                moveNext();
            }
        }, SPLASH_DELAY_MS);
    }

    private void moveNext() {
        if (moved) {
            return;
        }
        moved = true;
        Intent intent;
        // Example: on a first run, with the onboarding flag unset, the user goes to
        // LanguagesActivity whatever the other flags say. A returning user with the subscription
        // screen switched on and no-ads not bought goes to LatestPremiumActivity, and everyone
        // else goes to MainActivity; only those two carry fromSplash.
        if (!SharedPreferencesManager.getInstance().getBoolean(MyConstants.isOnBoarding, false)) {
            intent = new Intent(this, LanguagesActivity.class);
        } else if (RemoteConfigUtils.INSTANCE.getSubscriptionScreenShow()
                && !SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            intent = new Intent(this, LatestPremiumActivity.class).putExtra("fromSplash", true);
        } else {
            intent = new Intent(this, MainActivity.class).putExtra("fromSplash", true);
        }
        if (appLink != null) {
            intent.putExtra("action", appLink); // the name that home reads
        }
        startActivity(intent);
        // Finishing drops the splash from the back stack, so Back from the next screen does not
        // return to it.
        finish();
    }
}
