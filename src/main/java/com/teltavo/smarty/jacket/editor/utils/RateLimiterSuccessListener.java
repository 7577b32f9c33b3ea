/*
 * Bundles two callbacks: a finished Task goes to
 * RemoteConfigUtils.onStoryMakerEditorBannerAdComplete, and run logs a rate-limiter write success;
 * two static helpers join strings and fill a map.
 */
package com.teltavo.smarty.jacket.editor.utils;

import a5.s_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import xd.a_2;

public final class RateLimiterSuccessListener implements OnCompleteListener, a_2 {
  public static String concat(String first, String second) {
    return first + second;
  }

  public static void putEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
    // Values are boxed to Integer and put in argument order, so a repeated key keeps the later
    // value.
    map.put(key1, value1);
    map.put(key2, value2);
    map.put(key3, value3);
    map.put(key4, value4);
  }

  @Override
  public void onComplete(Task task) {
    RemoteConfigUtils.onStoryMakerEditorBannerAdComplete(task);
  }

  @Override
  public void run() {
    s_2.c("Rate limiter client write success");
  }
}
