/*
 * Forwards a finished Task to RemoteConfigUtils.onFirebaseRemoteConfigComplete, and offers a
 * static lookup from the source codes 1 and 2 to their names.
 */
package com.teltavo.smarty.jacket.editor.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseRemoteConfigCompleteListener implements OnCompleteListener {
    public static String toSourceName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i == 2) {
            return "REALTIME";
        }
        // Any code other than 1 or 2 ends here, and throw null raises NullPointerException, so 0
        // or 3 gets no name.
        throw null;
    }


    @Override
    public void onComplete(Task task) {
        RemoteConfigUtils.onFirebaseRemoteConfigComplete(task);
    }
}
