/*
 * Saves the night-mode choice in SharedPreferences as "1" or "0" and applies it app-wide through
 * AppCompatDelegate. Saving does not apply the mode, and applying does not save it.
 */
package com.syravan.fts.util;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 夜间模式工具类
 */
public class NightUtil {
    private NightUtil() {
    }

    /**
     * 获取夜间模式状态
     *
     * @return
     */
    public static boolean getNight() {
        // Any stored value other than "1", including a missing one, means day mode.
        return "1".equals(SharedPreferencesUtil.get("MODE_NIGHT"));
    }

    /**
     * 设置夜间模式
     *
     * @param isNight
     */
    public static void setNight(boolean isNight) {
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * 储存夜间模式状态
     *
     * @param isNight
     */
    public static void storeNight(boolean isNight) {
        SharedPreferencesUtil.set("MODE_NIGHT", isNight ? "1" : "0");
    }
}
