/*
 * Passes each finished media scan to NewEditorFragment.SaveImageTask.handleSavedUri, giving the
 * scanned file's Uri before its path.
 */
package com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        NewEditorFragment.SaveImageTask.handleSavedUri(uri, path);
    }
}
