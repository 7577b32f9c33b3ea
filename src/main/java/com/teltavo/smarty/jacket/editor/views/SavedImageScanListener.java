/*
 * Receives the media scanner's completion callback and forwards the Uri and path to
 * SavedImage.SaveImageTask.handleSavedUri.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SavedImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        SavedImage.SaveImageTask.handleSavedUri(uri, path);
    }
}
