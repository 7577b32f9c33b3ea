/*
 * Writes bitmaps as JPEG files into a fixed subfolder of the shared public Pictures directory.
 * Both save methods build that folder path and create the folder if it is absent. They then pick
 * an unused numbered name through nextFreeFile, compress at quality 100, and return true or false.
 * saveTempBitmap first checks that external storage is mounted before it delegates to saveImage,
 * while savefile skips that check and uses a fixed prefix.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavingFileUtil {
   private static final String DIRECTORY = "Smart Body";

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    public static boolean saveImage(Bitmap finalBitmap, String image_name) {
        // The path joins the public Pictures directory with DIRECTORY and a trailing slash, giving
        // Pictures/Smart Body/.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/" + DIRECTORY + "/";
        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        // The underscore separates the caller's name from the number, so the name photo in a
        // folder of 3 entries gives photo_4.jpg.
        File myFile = nextFreeFile(myDir, image_name + "_");
        try {
            myFile.createNewFile();
        } catch (IOException e) {

        }

        // Opening the stream also creates the file if needed. A failure here or in compress falls
        // to the catch and yields false, and try-with-resources closes the stream either way.
        try (FileOutputStream out = new FileOutputStream(myFile)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean saveTempBitmap(Bitmap bitmap, String image_name) {
        // Only the MEDIA_MOUNTED state counts as writable, and any other state returns false
        // without touching the disk.
        if (isExternalStorageWritable()) {
            return saveImage(bitmap, image_name);
        } else {
            return false;
        }
    }

    public static boolean savefile(Activity activity, Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/" + DIRECTORY + "/";
        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        File myFile = nextFreeFile(myDir, "OCR_");
        try {
            myFile.createNewFile();
        } catch (IOException e) {

        }

        try (FileOutputStream out = new FileOutputStream(myFile)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The suffix is the count of every entry in the folder plus one, whatever its name: 3 entries
     * give prefix4.jpg, or the next free number when that name is taken. An unreadable folder
     * counts as empty.
     */
    private static File nextFreeFile(File dir, String prefix) {
        File[] files = dir.listFiles();
        int number = (files == null ? 0 : files.length) + 1;
        File file = new File(dir, prefix + number + ".jpg");
        while (file.exists()) {
            file = new File(dir, prefix + ++number + ".jpg");
        }
        return file;
    }
}
