package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;

import com.teltavo.smarty.jacket.editor.R;

/** Slim tool: narrows the figure toward the middle column (or widens it), top to bottom. */
public class Slim extends BodyTool {

    public Slim(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        super(originalBitmap, activity, scaleImage, R.string.slim_image, false);
    }

    @Override
    void src(int x, int y, float k) {
        sx = pinch(x, k);
        sy = y;
    }
}
