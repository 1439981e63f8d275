/*
 * Writes debug logs only when CgnConstant.DEBUG is set. Messages longer than 3072 characters are
 * split into chunks so logcat does not cut them off.
 */
package com.syravan.fts.util;

import android.util.Log;

import com.syravan.fts.constant.CgnConstant;

/**
 * 日志打印工具
 */
public class LogUtil {

    private LogUtil() {
    }

    /**
     * 安卓数据超过3k被截断
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) { // 信息太长,分段打印
        // 只在Debug模式下输出日志
        if (!CgnConstant.DEBUG) {
            return;
        }

        // A null or empty tag or message is dropped silently.
        if (null == tag || 0 == tag.length() || null == msg || 0 == msg.length()) {
            return;
        }

        int maxLength = 3072;
        if (msg.length() <= maxLength) {
            Log.d(tag, msg);
            return;
        }
        // 按maxLength分段打印
        while (msg.length() > maxLength) {
            // Example: a 7000-character message prints 3072 characters twice, and the final Log.d
            // prints the remaining 856.
            String chunk = msg.substring(0, maxLength);
            msg = msg.substring(maxLength);
            Log.d(tag, chunk);
        }
        Log.d(tag, msg);
    }

}
