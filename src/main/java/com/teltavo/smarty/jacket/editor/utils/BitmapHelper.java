package com.teltavo.smarty.jacket.editor.utils;

import android.graphics.Bitmap;

public class BitmapHelper {

    /**
     * A scaled copy of the bitmap at the given size; the original is left as it is.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
