// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served on Maven Central here):
// getToken() answers at once with a fixed placeholder token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult("stand-in-token");
    }
}
