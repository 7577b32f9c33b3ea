/*
 * Broadcast receiver that, on every broadcast it gets, asks NetworkUtil for the current
 * connectivity and passes the answer to the listener given at construction.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener whether the device is online each time connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public interface NetworkChangeListener {
        void onNetworkChange(boolean isConnected);
    }

    private final NetworkChangeListener listener;

    public NetworkChangeReceiver(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are never read, so any delivered broadcast triggers a fresh check.
        listener.onNetworkChange(NetworkUtil.isNetWorkAvailable(context));
    }
}
