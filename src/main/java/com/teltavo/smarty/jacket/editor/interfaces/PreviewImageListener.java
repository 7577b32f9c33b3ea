/*
 * Declares share and delete callbacks that take an android.media.Image and a position, getters for
 * the current position and selected File, and a chosen-file callback.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

import android.media.Image;

import java.io.File;

public interface PreviewImageListener {
    void shareImage(Image image, int position);

    void deletedImage(Image image, int position);

    int getPosition();

    File getSelectedImage();

    void choosedImage(File file, int position);
}
