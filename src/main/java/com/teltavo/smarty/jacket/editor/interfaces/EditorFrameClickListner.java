/*
 * Declares a single callback receiving the clicked position as an int.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

public interface EditorFrameClickListner {
    void onClickListner(int position);
}
