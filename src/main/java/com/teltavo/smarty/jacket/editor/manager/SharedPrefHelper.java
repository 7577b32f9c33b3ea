package com.teltavo.smarty.jacket.editor.manager;

/**
 * Static access to the same store as SharedPreferencesManager.
 */
public class SharedPrefHelper {
    public static boolean readBoolean(String key) {
        return SharedPreferencesManager.getInstance().getBoolean(key);
    }

    public static void writeBoolean(String key, boolean value) {
        SharedPreferencesManager.getInstance().setBoolean(key, value);
    }
}
