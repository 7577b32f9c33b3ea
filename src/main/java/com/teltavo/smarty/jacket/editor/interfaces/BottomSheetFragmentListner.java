/*
 * Declares three no-argument callbacks: picker close, camera click and gallery click.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

public interface BottomSheetFragmentListner {
    void onPickerClose();

    void onCameraClick();

    void onGalleryClick();
}
