/*
 * Pairs an integer x/y point with an optional View, read and changed through getters and setters.
 */
package com.teltavo.smarty.jacket.editor.model;

import android.view.View;

public class FramePoints {
    View view;
    int PointX;
    int PointY;

    /**
     * Leaves view null; getView returns null until setView or the three-argument constructor
     * supplies one.
     */
    public FramePoints(int pointX, int pointY) {
        PointX = pointX;
        PointY = pointY;
    }

    public int getPointX() {
        return PointX;
    }

    public int getPointY() {
        return PointY;
    }

    public View getView() {
        return view;
    }

    public void setPointX(int pointX) {
        PointX = pointX;
    }

    public void setPointY(int pointY) {
        PointY = pointY;
    }

    public void setView(View view) {
        this.view = view;
    }

    public FramePoints(View view, int pointX, int pointY) {
        this.view = view;
        PointX = pointX;
        PointY = pointY;
    }
}
