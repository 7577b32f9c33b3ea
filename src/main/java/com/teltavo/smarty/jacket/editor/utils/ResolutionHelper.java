package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ResolutionHelper {

    /**
     * Scales by xdpi / 160 and rounds to whole pixels. For example, at xdpi 320, 10 dp becomes 10
     * × 2 = 20 px.
     */
    public static float convertDpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static float convertPxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }
}
