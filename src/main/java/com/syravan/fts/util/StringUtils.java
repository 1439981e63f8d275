/*
 * Provides a null-safe emptiness check. A string made only of whitespace counts as not empty.
 */
package com.syravan.fts.util;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * null或长度为0时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
