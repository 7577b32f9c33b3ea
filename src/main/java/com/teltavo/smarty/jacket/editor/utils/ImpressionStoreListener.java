/*
 * Bundles three callbacks: a finished Task goes to
 * RemoteConfigUtils.onOnboardingScreenShowComplete, apply casts its input to byte[], and run logs
 * an impression-store write success.
 */
package com.teltavo.smarty.jacket.editor.utils;

import a5.s_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import xd.a_2;

public final class ImpressionStoreListener implements OnCompleteListener, a_2, i6.g_2 {
  public static String concatWithChar(String first, String second, char splitChar) {
    // The char goes after both strings, not between them, so "a", "b" and '-' give "ab-".
    return new StringBuilder(first).append(second).append(splitChar).toString();
  }

  @Override
  public Object apply(Object value) {
    return (byte[]) value;
  }

  @Override
  public void onComplete(Task task) {
    RemoteConfigUtils.onOnboardingScreenShowComplete(task);
  }

  @Override
  public void run() {
    s_2.c("Impression store write success");
  }
}
