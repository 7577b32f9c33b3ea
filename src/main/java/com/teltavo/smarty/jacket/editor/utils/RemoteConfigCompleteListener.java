/*
 * Forwards each finished Task, successful or not, to RemoteConfigUtils.onInterstitialAdComplete.
 */
package com.teltavo.smarty.jacket.editor.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
  public final void onComplete(Task task) {
    RemoteConfigUtils.onInterstitialAdComplete(task);
  }
}
