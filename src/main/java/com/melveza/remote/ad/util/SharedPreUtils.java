/*
 * Wraps the app's private preferences file in a process-wide singleton; init must run first,
 * because getInstance returns null until it does.
 */
package com.melveza.remote.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences("remote", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context keeps the singleton from holding an activity; calling init again
        // replaces the instance.
        sInstance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean def) {
        return mPreferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting errors.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
