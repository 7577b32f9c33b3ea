/*
 * Forwards a finished Task to RemoteConfigUtils.onLocalizationNativeAdComplete, and offers a
 * static dpToPixels helper that delegates entirely to another library.
 */
package com.teltavo.smarty.jacket.editor.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mbridge.msdk.foundation.controller.b_2;
import com.mbridge.msdk.foundation.tools.af_2;

public final class LocalizationNativeAdCompleteListener implements OnCompleteListener {
    /**
     * The result comes straight from af_2.b applied to b_2.d().g() and f, and nothing here checks
     * or rounds f.
     */
    public static int dpToPixels(float f) {
        return af_2.b(b_2.d().g(), f);
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigUtils.onLocalizationNativeAdComplete(task);
    }

}
