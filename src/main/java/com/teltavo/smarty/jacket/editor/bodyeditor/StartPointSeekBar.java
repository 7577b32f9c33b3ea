/*
 * Draws a track from min to max, a coloured bar from the start point (0 clamped into the range) to
 * the progress value, and a thumb at progress. Touches map the finger's x back to a whole number
 * in the range; each change is clamped by setProgress and then reported, framed by start and stop
 * tracking calls.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar whose filled part starts at 0 inside [min, max], so it runs left or right of the start
 * point. Only moves by the user reach the listener; setProgress does not.
 */
public class StartPointSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius of 10 dp; the track is inset by it at both ends so the thumb fits.
     */
    private final float radius = 10 * getResources().getDisplayMetrics().density;
    private double min = -100, max = 100, progress;
    private OnSeekBarChangeListener listener;

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, long value);

        void onStartTrackingTouch(StartPointSeekBar bar);

        void onStopTrackingTouch(StartPointSeekBar bar);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is three thumb radii.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 3), heightMeasureSpec));
    }

    public void setAbsoluteMinMaxValue(double absoluteMin, double absoluteMax) {
        min = absoluteMin;
        max = absoluteMax;
        // Re-clamps the current value into the new range.
        setProgress(progress);
    }

    public void setProgress(double value) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener seekBarChangeListener) {
        listener = seekBarChangeListener;
    }

    private float toX(double value) {
        // Maps min to x = radius and max to width - radius; with range -100..100 and 420 px at
        // radius 10, 0 lands at 210.
        return (float) (radius + (value - min) / (max - min) * (getWidth() - 2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        // The clamp keeps the bar's start inside the track, e.g. at range 10..50 it starts at 10.
        canvas.drawLine(toX(Math.max(min, Math.min(max, 0))), y, toX(progress), y, paint);
        canvas.drawCircle(toX(progress), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // False lets a disabled bar's touches go to its parent.
        if (!isEnabled())
            return false;
        int action = event.getActionMasked();
        // Start tracking comes before the value update and stop tracking after it, so a single tap
        // reports all three in that order.
        if (action == MotionEvent.ACTION_DOWN && listener != null)
            listener.onStartTrackingTouch(this);
        // Inverse of toX, rounded; a finger past either end gives a value outside the range, which
        // setProgress clamps.
        long value = Math.round(min + (event.getX() - radius) / (getWidth() - 2 * radius) * (max - min));
        // Comparing rounded values reports a move only when the whole number changes.
        if (value != Math.round(progress)) {
            setProgress(value);
            if (listener != null)
                listener.onOnSeekBarValueChange(this, Math.round(progress));
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null)
            listener.onStopTrackingTouch(this);
        return true;
    }
}
