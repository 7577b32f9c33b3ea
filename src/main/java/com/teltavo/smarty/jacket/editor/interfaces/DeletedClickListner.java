/*
 * Declares a single no-argument callback named ImageDeleted.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

public interface DeletedClickListner {
    void ImageDeleted();
}
