/*
 * Lazily created singleton wrapping one FirebaseAnalytics instance, obtained from the context
 * returned by BaseApplication.getContext(). It logs events whose name is the label argument. The
 * public strings are action values that callers can pass as labels.
 */
package com.teltavo.smarty.jacket.editor.manager;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavo.smarty.jacket.editor.BaseApplication;

public class AnalyticsManager {
    private static AnalyticsManager manager;


    private FirebaseAnalytics firebaseAnalytics;

//Key Events
    public static final String ACTION_TYPE = "ACTION_TYPE";
    public static String LOADED = "loaded";
    public static String FAILED = "failed";
    public static String SHOWED = "showed";
    public static String CLICKED = "clicked";
    public static String CLOSED = "closed";
    public static String SEEK = "seek";

    public static String ALLOWED = "allowed";
    public static String DENIED = "denied";
    public static String REQUESTED = "requested";
    public static String CANCELED = "canceled";
    public static String CHECKED = "checked";
    public static String OPENED = "opened";
    public static String DISMISSED = "dismissed";



    private AnalyticsManager() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getContext());
    }

    public static AnalyticsManager getInstance() {
        if (manager == null)
            manager = new AnalyticsManager();
        return manager;
    }

    /**
     * The label is both the event name and the ACTION_TYPE parameter, and the content type goes
     * under CONTENT_TYPE. For example, ("rewarded_ad_onAdShow", "rewarded_ad") logs event
     * rewarded_ad with content_type rewarded_ad_onAdShow.
     */
    public void sendAnalytics(String _contentType, String _labelType) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, _contentType);
        params.putString(ACTION_TYPE, _labelType);
        firebaseAnalytics.logEvent(_labelType, params);
    }
}
