/*
 * Forwards a finished Task to RemoteConfigUtils.onCropScreenBannerAdComplete, and its accept
 * method logs one fixed error message under the FIAM.Headless tag.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import xd.b_2;

public final class CropScreenBannerAdCompleteListener implements OnCompleteListener, b_2 {
    @Override
    public void accept(Object obj) {
        // The argument must be a Throwable, because anything else makes this cast throw
        // ClassCastException before the message is logged.
        Throwable th = (Throwable) obj;
        Log.e("FIAM.Headless", "Impression store write failure");
    }


    @Override
    public void onComplete(Task task) {
        RemoteConfigUtils.onCropScreenBannerAdComplete(task);
    }
}
