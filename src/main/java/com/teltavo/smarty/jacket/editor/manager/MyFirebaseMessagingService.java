/*
 * Firebase messaging service that logs each received message. When the data payload has a
 * non-empty appLink value, it opens SplashActivity with that value in the intent extras under the
 * same key. A notification payload's body is logged and nothing else is done with it.
 */
package com.teltavo.smarty.jacket.editor.manager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teltavo.smarty.jacket.editor.views.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // The null check runs before equals("") so a missing key cannot throw; only a present,
            // non-empty link starts the activity.
            if (remoteMessage.getData().getOrDefault("appLink", null) != null) {
                if (!remoteMessage.getData().getOrDefault("appLink", null).equals("")){
                    Bundle bundle = new Bundle();
                    bundle.putString("appLink", remoteMessage.getData().getOrDefault("appLink", null));

                    // By this intent you can move from anywhere to particular activity
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.putExtras(bundle);
                    // A service has no activity task of its own, so starting an activity from it
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }
}
