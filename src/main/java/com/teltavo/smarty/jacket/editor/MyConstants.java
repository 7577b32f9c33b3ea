package com.teltavo.smarty.jacket.editor;

import android.graphics.Bitmap;

import java.io.File;

/**
 * State shared between screens: the pictures handed on, the flow that is under way, and
 * settings keys.
 */
public class MyConstants {
    public static Bitmap selected_img;
    public static Bitmap processedBitmap;
    public static Bitmap newSuitBitmap;
    public static File pickedImg;
    public static String styling_type = "man_style";
    public static String editor_styling_type = "ed_jackets";
    public static boolean ai_bg_remover = false;
    public static boolean ai_enhancer = false;
    public static boolean body_shaper = false;
    public static boolean rewarded_ad_shown = false;
    public static final String isOnBoarding = "isOnBoarding";
    public static final String dontShowCropper = "dontShowCropper";
}
