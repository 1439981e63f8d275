/*
 * Converts dp to pixels and reads the screen width, both from the given context's display metrics.
 */
package com.syravan.fts.util;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
