package com.teltavo.smarty.jacket.editor.utils;

/**
 * Flags for the flow that is under way: picking a photo for a new suit, or for the body shaper.
 */
public class Constants {
    public static boolean isImplementingNewSuits = false;
    public static boolean isImplementingBodyShaper = false;
}
