/*
 * Exposes one fixed key string through a static getter; the private constructor prevents creating
 * instances.
 */
package com.syravan.fts.util;

/**
 * 友盟配置
 */
public class UMengUtil {

    /**
     * 友盟AppKey（占位值，发布时替换为正式Key）
     */
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    private UMengUtil() {
    }

    public static String getAppKey() {
        return APP_KEY;
    }
}
