// Stand-in for Google Mobile Ads' MobileAds (not served on Maven Central here): no ad server is
// reached. Every ad load in these stand-ins (interstitial, rewarded, app open, native, banner)
// answers on the main looper: a success is posted at once, a failure after LOAD_FAIL_DELAY_MS,
// as a network failure would take a while (so the app's retry-on-failure loops do not spin).
// Test switch: set MobileAds.loadsFail = true to make every load fail with a no-fill error;
// it is false by default, so loads succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean loadsFail = false;
    public static final long LOAD_FAIL_DELAY_MS = 1000;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
