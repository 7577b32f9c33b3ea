package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;

/**
 * Connectivity check for BaseActivity's offline dialog.
 */
public class NetworkUtil {
    public static boolean isNetWorkAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
