/*
 * Forwards each completed Task to RemoteConfigUtils.onStoryMakerNativeAdComplete without looking
 * at its result or success.
 */
package com.teltavo.smarty.jacket.editor.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StoryMakerNativeAdCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        RemoteConfigUtils.onStoryMakerNativeAdComplete(task);
    }
}
