/*
 * Returns device and system fields read from android.os.Build. Only the serial number can fail to
 * read, and that failure is caught and turned into Build.UNKNOWN.
 */
package com.syravan.fts.util;

import android.os.Build;

/**
 * 系统信息工具
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * 手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 制造商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备名称
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * 手机序列号，应用无权读取时为Build.UNKNOWN
     */
    public static String getSerial() {
        try {
            // Build.getSerial throws SecurityException when the app lacks permission to read the
            // serial. Catching it returns Build.UNKNOWN instead of crashing the caller.
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    /**
     * 系统版本
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
