package com.teltavo.smarty.jacket.editor.bodyeditor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavo.smarty.jacket.editor.views.MainActivity;

import java.io.File;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

/**
 * Static helpers plus static fields that hold editing state for as long as the class stays loaded.
 */
public class Utils {


    /**
     * This is filled once at class load, so the list follows the SDK level of the running device.
     */
    public static String[] permissions = getPermissions();
    public static int perRequest = 1;

    /*
        Static variables and temporary storage for slim, bodyShape and sticker features
     */

    public static int screenWidth, screenHeight;
    public static String imageScaleTypeActivity = "";
    public static String ShowMALEorFEMALE = "";
    public static Bitmap mBitmap;

    public static Boolean slim = false;

    public static boolean isBodyShape = true;

    public static String bodyShapeType = "";

    public static String bodyShapeEditType = "maleEdit";

    public static String EditType = "";

    public static String EditStickersType = "";


    /*

    Converts a dp value into pixels for the device density

     */

    public static int dpToPixel(@NonNull Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px, not 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    // Returns true as soon as one of the given permissions is not granted
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null or empty list counts as nothing missing and returns false.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }

        return false;
    }

    // MediaScanner is used to re-scan file immediately into the device


    public static void mediaScanner(Context context, String path, String name) {

        try {
            // path and name are joined with no separator, so path must already end with one, e.g.
            // "/x/" + "a.png".
            File file = new File(path + name);
            // The scan runs asynchronously and the completion callback ignores its result.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public static void maxNativeSize(@NonNull Context context, RelativeLayout rlAdaptiveBanner) {
        // The size is 300 x 250 dp, which is 600 x 500 px at density 2.0. These are FrameLayout
        // params, so the view is expected to sit in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPixel(context, 300), dpToPixel(context, 250));
        rlAdaptiveBanner.setLayoutParams(layoutParams);
    }



    // Go to home screen


    public static void gotoMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /*
    The mShare() function is responsible for sharing an image from the provided URI and text content
     */


    public static void mShare(String uri, Activity activity) {

        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(uri));
        File file = new File(uri);
        // setDataAndType replaces the data Uri given to the constructor, so the intent carries the
        // app provider's content Uri typed image/png, which the receiving app may read.
        Uri contentUri = FileProvider.getUriForFile(activity, "com.teltavo.smarty.jacket.editor.provider", file);
        intent.setDataAndType(contentUri, "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, "This amazing photo is created in: \n" + " https://play.google.com/store/apps/details?id=com.teltavo.body.shape.editor");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        activity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    private static String[] getPermissions() {

        String[] requested;

        // SDK_INT above 32 means API 33 or later, where media and notification permissions replace
        // the storage ones.
        if (Build.VERSION.SDK_INT > 32) {
            requested = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            requested = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        return requested;
    }


}
