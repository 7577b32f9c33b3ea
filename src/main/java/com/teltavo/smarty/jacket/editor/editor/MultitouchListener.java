/*
 * Each touch feeds the gesture detectors first, then moves the touched view by the change in raw
 * screen position since the last event. Raw coordinates stay steady while the view moves, unlike
 * coordinates relative to the view. Pinching rescales the view evenly, a move during a pinch is
 * skipped so the view does not also slide, and taps and long presses reach OnGestureControl when
 * one is set.
 */
package com.teltavo.smarty.jacket.editor.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The app's copy of the PhotoEditor library's touch listener: dragging moves the touched view,
 * pinching scales it (when pinch zoom is on), taps and long presses go to OnGestureControl.
 */
public class MultitouchListener implements View.OnTouchListener {
    private final boolean isPinchZoomable;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private OnGestureControl onGestureControl;
    /**
     * Set at the start of each onTouch so the scale callback acts on the view being touched.
     */
    private View touchedView;
    private float lastX, lastY;
    /**
     * True when lastX and lastY belong to the finger now reported, so a move may use them.
     */
    private boolean anchored;

    /**
     * deleteView, photoEditImageView and listener are not used: the callers pass null or the
     * editor's own views.
     */
    public MultitouchListener(View deleteView, RelativeLayout parentView, ImageView photoEditImageView, boolean isPinchZoomable, Object listener) {
        this.isPinchZoomable = isPinchZoomable;
        gestureDetector = new GestureDetector(parentView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onGestureControl != null) onGestureControl.onClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onGestureControl != null) onGestureControl.onLongClick();
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(parentView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A view at scale 1.2 pinched by a factor of 1.1 goes to 1.32; scaleY is set to
                // the same value, so the scale always stays even.
                float scale = touchedView.getScaleX() * detector.getScaleFactor();
                touchedView.setScaleX(scale);
                touchedView.setScaleY(scale);
                return true;
            }
        });
    }

    public void setOnGestureControl(OnGestureControl onGestureControl) {
        this.onGestureControl = onGestureControl;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Must come before the detectors run, as onScale reads this field.
        touchedView = view;
        // With pinch zoom off the detector gets no events, so it never reports a pinch and two
        // fingers drag instead.
        if (isPinchZoomable) scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchored = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The raw position may now be another finger's: the next move only re-anchors.
                anchored = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Without an anchor the move only records the position, e.g. just after a finger
                // lifts.
                if (anchored && !scaleGestureDetector.isInProgress()) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                anchored = true;
                break;
        }
        // Recorded after every event, including down, so the first move measures from where the
        // finger landed.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Claiming every event keeps the rest of the gesture coming to this listener and its
        // detectors.
        return true;
    }

    public interface OnGestureControl {
        void onClick();

        void onLongClick();
    }
}
