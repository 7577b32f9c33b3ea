/*
 * Decodes a gallery image at reduced size to limit memory use. A bounds-only pass reads the
 * dimensions, and the sample size is then doubled until both sides fit MAX_SIZE. A second pass on
 * a fresh stream decodes the pixels.
 */
package com.teltavo.smarty.jacket.editor.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    private static final int MAX_SIZE = 1024;

    /**
     * Decodes a gallery image, halving its size until both sides are at most MAX_SIZE.
     */
    public static Bitmap handleSamplingGalleryBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight; it returns no bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(inputStream, null, options);
        }
        options.inSampleSize = 1;
        // For a 4000x3000 image, 1 gives 4000 and 2 gives 2000, then 4 gives 1000x750 and the loop
        // stops. When the bounds could not be read, the sizes are -1 and the sample size stays 1.
        while (options.outWidth / options.inSampleSize > MAX_SIZE || options.outHeight / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The first stream was consumed by the bounds pass, so the content is opened again.
        // decodeStream returns null if the data cannot be decoded.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
    }
}
