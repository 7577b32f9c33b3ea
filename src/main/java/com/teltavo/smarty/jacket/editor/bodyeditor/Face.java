package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Face tool: smooths (k > 0) or sharpens the oval of the face at the top middle of the picture, by
 * blending in a blurred copy or adding the difference from it, most at the oval's centre.
 */
public class Face extends BodyTool {

    private int[] mBlur;

    public Face(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        super(originalBitmap, activity, scaleImage, R.string.face_image, false);
    }

    @Override
    void begin() {
        super.begin();
        Bitmap small = Bitmap.createScaledBitmap(mCurrentBitmap, Math.max(1, w / 4), Math.max(1, h / 4), true);
        mBlur = new int[w * h];
        Bitmap.createScaledBitmap(small, w, h, true).getPixels(mBlur, 0, w, 0, 0, w, h);
    }

    @Override
    void apply(float k) {
        float cx = w / 2f, cy = h * 0.16f, rx = w * 0.2f, ry = h * 0.14f;
        for (int y = (int) (cy - ry); y < cy + ry; y++) {
            for (int x = (int) (cx - rx); x < cx + rx; x++) {
                float dx = (x - cx) / rx, dy = (y - cy) / ry, m = 2 * k * Math.max(0, 1 - dx * dx - dy * dy);
                int i = y * w + x, c = 0;
                for (int s = 0; s < 32; s += 8) {
                    int base = mBase[i] >>> s & 255;
                    c |= Math.max(0, Math.min(255, Math.round(base + ((mBlur[i] >>> s & 255) - base) * m))) << s;
                }
                mPixels[i] = c;
            }
        }
    }
}
