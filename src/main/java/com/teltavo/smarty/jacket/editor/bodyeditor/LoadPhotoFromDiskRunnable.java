/*
 * Completes the restore after recreation on the main thread: it installs the original decoded by
 * JustCheckActivity, reloads the state file for mIdCurrent into mCurrentBitmap, then calls
 * onCreated. If that file is missing or will not decode, history falls back to state 0 with a copy
 * of the original.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class LoadPhotoFromDiskRunnable implements Runnable {

    final Bitmap decodedBitmap;
    final JustCheckActivity activity;

    public LoadPhotoFromDiskRunnable(JustCheckActivity justCheckActivity, Bitmap bitmap) {
        activity = justCheckActivity;
        decodedBitmap = bitmap;
    }

    @Override
    public void run() {
        activity.mOriginalBitmap = decodedBitmap;
        try {
            File dir = activity.getFilesDir();
            // Id 0 never has a main_ file, because addMainState numbers states from 1. Restoring
            // at 0 therefore takes the IOException branch and uses the original.
            File file = new File(dir, "main_" + activity.mIdCurrent + ".png");
            try (FileInputStream in = new FileInputStream(file)) {
                activity.mCurrentBitmap = BitmapFactory.decodeStream(in);
            }
            if (null == activity.mCurrentBitmap) {
                activity.mCurrentBitmap = activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                activity.mIdCurrent = 0;
                activity.mIdRequisite = 0;
            } else {
                if (!activity.mCurrentBitmap.isMutable()) {
                    activity.mCurrentBitmap = activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
            }
        } catch (IOException e) {
            activity.mCurrentBitmap = activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            activity.mIdCurrent = 0;
            activity.mIdRequisite = 0;
            e.printStackTrace();
        }
        activity.onCreated();
    }
}
