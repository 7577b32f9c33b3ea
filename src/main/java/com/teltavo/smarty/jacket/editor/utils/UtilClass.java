/*
 * Lazily created singleton whose two methods launch outside activities. One opens a store search
 * for the app's package name and falls back to the store's web search page when nothing handles
 * the store link. The other opens a share chooser for plain text that ends with the app's store
 * page address.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Drawer actions that leave the app: the store's list of more apps, and sharing the app.
 */
public class UtilClass {
    private static UtilClass instance;

    public static UtilClass getInstaance() {
        if (instance == null) {
            instance = new UtilClass();
        }
        return instance;
    }

    public void moreApps(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + activity.getPackageName() + "&c=apps")));
        }
    }

    public void shareApp(String subject, String message, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
