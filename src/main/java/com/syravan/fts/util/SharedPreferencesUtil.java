/*
 * Reads and writes string values in one private preferences file, reached through the application
 * context on each call. It works only once CustomApplication.getContext() returns a context. A
 * null value deletes the key, so get then falls back to its default.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syravan.fts.application.CustomApplication;

/**
 * 本地存储工具，值均为字符串
 */
public class SharedPreferencesUtil {

    private static final String NAME = "fts";

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences getPreferences() {
        return CustomApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 不存在时返回null
     */
    public static String get(String key) {
        // Delegates with a null default, so a missing key and a removed key both read back as
        // null.
        return get(key, null);
    }

    public static String get(String key, String def) {
        return getPreferences().getString(key, def);
    }

    /**
     * value为null时删除该键
     */
    public static void set(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Passing null removes the key rather than storing a null entry, so later reads return the
        // caller's default.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after set already sees the new value.
        editor.apply();
    }
}
