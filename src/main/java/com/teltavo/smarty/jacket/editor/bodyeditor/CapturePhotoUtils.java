package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class CapturePhotoUtils {

    public interface PhotoLoadResponse {
        /** bitmap is null when the file could not be read; id is the state left, result the one asked for. */
        void loadResponse(Bitmap bitmap, int id, int result);
    }

    /**
     * Decodes the named file of the app's files dir on a worker thread and answers on the main
     * thread.
     */
    public static void getBitmapFromDisk(final int id, final int result, final String name,
                                         final PhotoLoadResponse response, final Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(context.getFilesDir(), name).getPath());
            handler.post(() -> response.loadResponse(bitmap, id, result));
        }).start();
    }
}
