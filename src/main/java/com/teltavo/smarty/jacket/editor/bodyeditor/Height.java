package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Height tool: stretches (or shrinks) the band across the middle third of the picture by up to
 * half its height; the part below is squeezed to keep the picture's size.
 */
public class Height extends BodyTool {

    public Height(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        super(originalBitmap, activity, scaleImage, R.string.height_image, true);
    }

    @Override
    void src(int x, int y, float k) {
        float top = h / 3f, bottom = 2 * h / 3f, grow = k * (bottom - top);
        sx = x;
        if (y < top)
            sy = y;
        else if (y < bottom + grow)
            sy = top + (y - top) * (bottom - top) / (bottom - top + grow);
        else
            sy = bottom + (y - bottom - grow) * (h - bottom) / (h - bottom - grow);
    }
}
