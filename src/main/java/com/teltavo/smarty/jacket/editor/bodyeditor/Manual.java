package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Manual tool: a one-finger drag pulls the picture under the finger along, fading out at a sixth
 * of the shorter side; two fingers still move and zoom. Each drag is one undo state.
 */
public class Manual extends BodyTool implements View.OnTouchListener {

    private final Matrix inverse = new Matrix();
    private final float[] point = new float[2];
    private final float radius;
    private float x0, y0, dx, dy;

    public Manual(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {
        super(originalBitmap, activity, scaleImage, R.string.manual_image, false);
        radius = Math.min(w, h) / 6f;
        mActivity.findViewById(R.id.seekbarWithTwoIcon).setVisibility(View.GONE);
        mScaleImage.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() > 1)
            return false;
        mScaleImage.getImageMatrix().invert(inverse);
        point[0] = event.getX();
        point[1] = event.getY();
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                begin();
                x0 = point[0];
                y0 = point[1];
                dx = dy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Past 0.6 of the radius the pulled pixels would fold over the ones ahead of them.
                float scale = Math.min(1, 0.6f * radius / (float) Math.hypot(point[0] - x0, point[1] - y0));
                dx = (point[0] - x0) * scale;
                dy = (point[1] - y0) * scale;
                show(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isEditing = false;
                if (dx != 0 || dy != 0)
                    addState();
                break;
        }
        return true;
    }

    @Override
    void apply(float k) {
        remap(k, (int) (x0 - radius), (int) (y0 - radius), (int) (x0 + radius) + 1, (int) (y0 + radius) + 1);
    }

    @Override
    void src(int x, int y, float k) {
        float d = ((x - x0) * (x - x0) + (y - y0) * (y - y0)) / (radius * radius), f = d < 1 ? (1 - d) * (1 - d) : 0;
        sx = x - dx * f;
        sy = y - dy * f;
    }
}
