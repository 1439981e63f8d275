/*
 * Shows a toast from any thread by posting to the main looper with the application context. Both
 * public methods share one path that differs only in duration, and a null text or a missing
 * context silently drops the message.
 */
package com.syravan.fts.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syravan.fts.application.CustomApplication;

/**
 * 提示工具：可在任意线程调用，统一在主线程用应用上下文显示；文本为null时不显示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * 长时间提示
     */
    public static void makeText(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * 短时间提示
     */
    public static void makeTextShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(String text, int duration) {
        // Returns early when the application context is not yet available, since Toast.makeText
        // needs one.
        if (text == null || CustomApplication.getContext() == null) {
            return;
        }
        // Posting to the main looper lets background threads call this. The context is read again
        // when the posted task runs.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(CustomApplication.getContext(), text, duration).show());
    }
}
