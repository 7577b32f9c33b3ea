/*
 * Bundles two callbacks: a finished Task goes to RemoteConfigUtils.onBgEditorBannerAdComplete, and
 * accept logs a rate-limiter write failure under the FIAM.Headless tag.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mbridge.msdk.foundation.tools.aa_2;

import xd.b_2;

public final class RateLimiterFailureListener implements OnCompleteListener, b_2 {
  public static void storeValue(String prefix, int number, String key) {
    // Prefix and number are joined as text, so "v" and 3 pass "v3".
    aa_2.a(key, prefix + number);
  }

  @Override
  public void accept(Object error) {
    Throwable throwable = (Throwable) error;
    Log.e("FIAM.Headless", "Rate limiter client write failure");
  }

  @Override
  public void onComplete(Task task) {
    RemoteConfigUtils.onBgEditorBannerAdComplete(task);
  }
}
