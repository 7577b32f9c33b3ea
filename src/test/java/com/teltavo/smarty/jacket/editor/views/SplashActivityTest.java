/*
 * Starts SplashActivity with a given launch intent, lets five seconds of main-looper time pass,
 * and checks which screen the splash opens next. The onboarding flag chooses between the languages
 * screen and home, and an appLink extra goes on to home as its action extra. restore sets the
 * splash_ad_show Remote Config default back to false and MobileAds.loadsFail back to false,
 * because failedOpenAdLoadLetsTheStartGoOn changes both and both are static.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.LanguagesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void restore() {
        MobileAds.loadsFail = false;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("splash_ad_show", "false"));
    }

    private Intent startAndWait(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor advances the main looper's clock by five seconds and runs everything posted
        // within that window, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensLanguagesAndLaterStartsOpenHomeWithTheLink() {
        // Onboarding is not set yet, so the first start goes to the languages screen.
        assertEquals(LanguagesActivity.class.getName(), startAndWait(null).getComponent().getClassName());

        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, true);
        Intent next = startAndWait(new Intent().putExtra("appLink", "storyMaker"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("storyMaker", next.getStringExtra("action"));
        // Home is built from the forwarded intent to check that its storyMaker action goes on to
        // the frames list.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(FramesListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedOpenAdLoadLetsTheStartGoOn() {
        // The Remote Config default turns the splash ad on while the ad load is made to fail; the
        // splash still has to reach home within the five seconds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("splash_ad_show", "true"));
        MobileAds.loadsFail = true;
        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, true);
        assertEquals(MainActivity.class.getName(), startAndWait(null).getComponent().getClassName());
    }
}
