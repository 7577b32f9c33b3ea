/*
 * Reads and writes booleans, strings and a stored language position in one private preferences
 * file. A single eager instance is shared, and it holds no state beyond constant names. The file
 * is looked up on each call, which works only once the application context exists.
 */
package com.teltavo.smarty.jacket.editor.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltavo.smarty.jacket.editor.BaseApplication;

/**
 * The app's one settings store (language, onboarding, premium flag). SharedPrefHelper reads and
 * writes the same file.
 */
public class SharedPreferencesManager {
    private static final String PREFS_NAME = "smarty_jacket_prefs";
    private static final String POSITION = "language_position";
    private static final SharedPreferencesManager instance = new SharedPreferencesManager();

    public static SharedPreferencesManager getInstance() {
        return instance;
    }

    /** The store of the running application. */
    private SharedPreferences prefs() {
        // No SharedPreferences reference is cached, so each read or write asks the application
        // context again.
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() writes to disk in the background; a read right after still sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Reads as 0 until a position has been stored.
     */
    public int getPosition() {
        return prefs().getInt(POSITION, 0);
    }

    public void setPosition(int position) {
        prefs().edit().putInt(POSITION, position).apply();
    }
}
