package com.teltavo.smarty.jacket.editor.callbacks;

import com.teltavo.smarty.jacket.editor.views.resizeableview.ResizeableView;

/**
 * This is implemented by whatever hosts ResizeableView instances, to hear about selection and
 * removal.
 */
public interface ResizeableViewListener {

    /*
    This method is called when a resizable view is selected.
    It takes the selected ResizeableView object as a parameter.
     */
    void selectedResizeableView(ResizeableView resizeableView);

    /*
     This method is called when a resizable view needs to be removed.
     It takes the resizable View object to be removed as a parameter.
     */
    boolean removeResizeableView(ResizeableView resizeableView);
}
