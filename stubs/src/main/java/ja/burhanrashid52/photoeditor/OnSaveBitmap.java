// Stand-in for PhotoEditor's OnSaveBitmap (ja.burhanrashid52.photoeditor, not served on Maven Central
// here): the callback that receives a captured bitmap.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public interface OnSaveBitmap {
    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
