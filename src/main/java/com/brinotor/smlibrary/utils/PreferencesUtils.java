/*
 * Static read and write of strings in one private preferences file, kept apart from the host app's
 * own files.
 */
package com.brinotor.smlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the SDK's own shared preferences file.
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "sm_game_sdk";

    private PreferencesUtils() {
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // commit writes at once and reports success, blocking the caller until the write is done.
        return settings.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns defaultValue when the key was never stored.
        return settings.getString(key, defaultValue);
    }
}
