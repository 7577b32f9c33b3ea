/*
 * Static helpers to show a non-cancelable progress dialog, layer two bitmaps, check connectivity
 * and load bitmaps from assets. The dialog lives in one static field, so showLoading and
 * hideLoader work as a pair on the most recently shown dialog.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Only the dialog from the latest showLoading is kept. hideLoader called before any
     * showLoading throws NullPointerException.
     */
    private static ProgressDialog progressDialog;

    public static void showLoading(String msg, Context context) {
        progressDialog = new ProgressDialog(context);
        // The dialog cannot be dismissed with back or outside taps, so it stays up until
        // hideLoader is called.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(msg);
        progressDialog.show();
    }

    public static void hideLoader() {
        progressDialog.dismiss();
    }

    public static Bitmap combineBitmaps(Bitmap mainbitmap, Bitmap secondbitmap) {
        // The result takes its size from the second bitmap and its config from the first. For
        // example, a 200×200 first and a 100×50 second give 100×50: only the first's top-left
        // 100×50 region survives, with the second drawn over it.
        Bitmap bmp = Bitmap.createBitmap(secondbitmap.getWidth(), secondbitmap.getHeight(), mainbitmap.getConfig());
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(mainbitmap, new Matrix(), null);
        canvas.drawBitmap(secondbitmap, new Matrix(), null);
        return bmp;
    }

    /**
     * Like combineBitmaps, except the first bitmap is offset by margin horizontally and
     * marginTop vertically before the second is drawn over it.
     */
    public static Bitmap combineBitmapswithMargin(Bitmap mainbitmap, int margin, int marginTop, Bitmap secondbitmap) {
        Bitmap bmp = Bitmap.createBitmap(secondbitmap.getWidth(), secondbitmap.getHeight(), mainbitmap.getConfig());
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(mainbitmap, margin, marginTop, null);
        canvas.drawBitmap(secondbitmap, new Matrix(), null);
        return bmp;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Returns false when there is no active network or it is not connected; a null
            // ConnectivityManager also leaves false.
            connected = activeNetwork != null && activeNetwork.isConnected();
        }
        return connected;
    }

    public static Bitmap getBitmapFromAsset(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        // The stream closes automatically. A missing asset returns null through the IOException
        // branch, and decodeStream also returns null for data it cannot decode.
        try (InputStream inputStream = assetManager.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
        return bitmap;
    }

}
