package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ResolutionHelper {

    /**
     * Scales by the display density and rounds to whole pixels. For example, at density 2 (320
     * dpi), 10 dp becomes 10 × 2 = 20 px.
     */
    public static float convertDpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    public static float convertPxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(px / displayMetrics.density);
    }
}
