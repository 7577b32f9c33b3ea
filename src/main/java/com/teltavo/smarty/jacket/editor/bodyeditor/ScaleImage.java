/*
 * Holds one matrix from the bitmap to the view, sets it to a centred fit on layout or on the first
 * bitmap, and afterwards changes it only through two-finger gestures. The fit also fixes the
 * smallest scale a pinch may reach. Single-finger events are swallowed here, so tools that need
 * one finger use their own touch listener.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the body editor: the picture starts fitted to the centre, and two fingers move and
 * zoom it (never below the fitted scale). Each move is reported to the ScaleAndMoveInterface.
 */
public class ScaleImage extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private final float[] values = new float[9];
    // Scale of the fitted picture; 0 until a picture has been fitted
    private float mMinScale;
    /**
     * Midpoint and finger spread of the previous two-finger event; lastDistance stays 0 until the
     * first one arrives.
     */
    private float lastX, lastY, lastDistance;
    private ScaleAndMoveInterface mInterface;

    public interface ScaleAndMoveInterface {
        void move(float posX, float posY, float scaleX, float scaleY);
    }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Matrix mode makes the view draw with setImageMatrix instead of fitting the bitmap
        // itself.
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnScaleAndMoveInterface(ScaleAndMoveInterface scaleAndMoveInterface) {
        mInterface = scaleAndMoveInterface;
    }

    public float getCalculatedMinScale() {
        return mMinScale;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Once a fit has happened, later bitmaps keep the user's current zoom and position.
        if (mMinScale == 0)
            resetToFitCenter();
    }

    public void resetToFitCenter() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the size is 0, so fitting waits for onSizeChanged.
        if (drawable == null || width <= 0 || height <= 0)
            return;
        // A 2000x1000 bitmap in a 1000x800 area gives min(0.5, 0.8) = 0.5: drawn at 1000x500 and
        // moved down 150 to centre it.
        mMinScale = Math.min(width / (float) drawable.getIntrinsicWidth(), height / (float) drawable.getIntrinsicHeight());
        mMatrix.setScale(mMinScale, mMinScale);
        mMatrix.postTranslate((width - drawable.getIntrinsicWidth() * mMinScale) / 2,
                (height - drawable.getIntrinsicHeight() * mMinScale) / 2);
        setImageMatrix(mMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToFitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still claims the event, so one finger neither pans nor passes the event
        // on.
        if (event.getPointerCount() < 2)
            return true;
        float x = (event.getX(0) + event.getX(1)) / 2, y = (event.getY(0) + event.getY(1)) / 2;
        float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        // The first event of a pinch only records its midpoint and spread, so the first move does
        // not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance > 0) {
            mMatrix.getValues(values);
            // At min 0.5 and current scale 0.6, a ratio of 0.8 would give 0.48; the factor becomes
            // 0.5 / 0.6, which lands on exactly 0.5.
            float scale = Math.max(distance / lastDistance, mMinScale / values[Matrix.MSCALE_X]);
            mMatrix.postScale(scale, scale, x, y);
            // Scaling about the midpoint and then following its shift keeps the picture under the
            // fingers.
            mMatrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(mMatrix);
            mMatrix.getValues(values);
            if (mInterface != null)
                mInterface.move(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        return true;
    }
}
