/*
 * Receives the media scanner's completion callback and hands the scanned file's Uri and path to
 * FrameEditorTwoActivity.SaveImageTask.handleSavedImage.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class FrameSaveScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        FrameEditorTwoActivity.SaveImageTask.handleSavedImage(uri, path);
    }
}
