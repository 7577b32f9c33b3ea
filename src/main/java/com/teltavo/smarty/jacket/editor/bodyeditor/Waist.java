package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Waist tool: pinches (or widens) the figure around 45% of the picture's height, fading out over
 * 12% above and below.
 */
public class Waist extends BodyTool {

    float level = 0.45f;

    public Waist(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        this(originalBitmap, activity, scaleImage, R.string.waist_image, true);
    }

    Waist(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage, int title, boolean premium) {
        super(originalBitmap, activity, scaleImage, title, premium);
    }

    @Override
    void apply(float k) {
        remap(k, 0, (int) ((level - 0.12f) * h), w, (int) ((level + 0.12f) * h) + 1);
    }

    @Override
    void src(int x, int y, float k) {
        sx = pinch(x, k * Math.max(0, 1 - Math.abs(y / (float) h - level) / 0.12f));
        sy = y;
    }
}
