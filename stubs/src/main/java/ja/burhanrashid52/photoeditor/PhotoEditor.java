// Stand-in for PhotoEditor's PhotoEditor (ja.burhanrashid52.photoeditor, not served on Maven Central
// here): the app uses only its save-listener type.
package ja.burhanrashid52.photoeditor;

public class PhotoEditor {
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }
}
