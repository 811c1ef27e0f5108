/*
 * Lazily created singleton over one private SharedPreferences file. The file is opened only by
 * init, so every getter and setter depends on init having run.
 */
package com.zalreren.redenvelope.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file. init must run first (MyApplication.onCreate).
 */
public class SpUtils {
    private static final String NAME = "redenvelope";
    private static SpUtils instance;

    /**
     * Null until init; any read or write before that throws NullPointerException.
     */
    private SharedPreferences sp;

    private SpUtils() {
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives null, which DataUtils then turns into a null object.
        return sp.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes everything stored, the signed-in user included.
     */
    public void clear() {
        // The next DataUtils read after this finds nothing stored and reports a fresh, signed-out
        // state.
        sp.edit().clear().apply();
    }
}
