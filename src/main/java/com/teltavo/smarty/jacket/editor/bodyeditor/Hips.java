package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;

import com.teltavo.smarty.jacket.editor.R;

/** Hips tool: the Waist tool's pinch around 58% of the picture's height. */
public class Hips extends Waist {

    public Hips(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        super(originalBitmap, activity, scaleImage, R.string.hip_image, false);
        level = 0.58f;
    }
}
