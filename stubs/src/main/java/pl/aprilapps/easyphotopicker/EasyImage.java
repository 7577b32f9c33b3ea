// Stand-in for EasyImage 1.x (pl.aprilapps.easyphotopicker, not served on Maven Central here).
// openGallery starts ACTION_PICK for image/*; openCamera/openCameraForImage start
// ACTION_IMAGE_CAPTURE writing to a new file in the cache folder "EasyImage", whose path is kept
// in the default preferences under "pl.aprilapps.easyphotopicker.last_photo". The camera file
// goes out through androidx FileProvider under the authority
// <package name>.easyphotopicker.fileprovider, which the app manifest must declare (a cache-path
// for "EasyImage/"). handleActivityResult answers only its own request codes: a picked content
// Uri is copied to a file in that cache folder, a camera result is the prepared file; either is
// passed to onImagesPicked. A result other than RESULT_OK calls onCanceled.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    private static final int REQ_GALLERY = 7458;
    private static final int REQ_CAMERA = 7459;
    private static final String KEY_LAST_PHOTO = "pl.aprilapps.easyphotopicker.last_photo";
    private static final String KEY_TYPE = "pl.aprilapps.easyphotopicker.type";

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static File folder(Activity activity) {
        File folder = new File(activity.getCacheDir(), "EasyImage");
        folder.mkdirs();
        return folder;
    }

    public static void openGallery(Activity activity) {
        openGallery(activity, 0);
    }

    public static void openGallery(Activity activity, int type) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_TYPE, type).commit();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    public static void openCamera(Activity activity) {
        openCameraForImage(activity, 0);
    }

    public static void openCameraForImage(Activity activity, int type) {
        File photo = new File(folder(activity), "photo_" + System.currentTimeMillis() + ".jpg");
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt(KEY_TYPE, type)
                .putString(KEY_LAST_PHOTO, photo.getAbsolutePath())
                .commit();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) return;
        ImageSource source = requestCode == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.CAMERA;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        int type = preferences.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File file;
        try {
            if (source == ImageSource.GALLERY) {
                file = new File(folder(activity), "picked_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } else {
                file = new File(preferences.getString(KEY_LAST_PHOTO, ""));
                if (!file.exists()) throw new FileNotFoundException(file.getPath());
            }
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        callbacks.onImagesPicked(files, source, type);
    }
}
