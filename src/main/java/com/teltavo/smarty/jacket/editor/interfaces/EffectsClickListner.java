/*
 * Declares a single callback receiving the clicked effect position.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

public interface EffectsClickListner {
    void onEffectsClickListner(int position);
}
