/*
 * Groups static helpers for a broad validity check, for fen-to-yuan formatting and for turning
 * HTML into styled text with clickable links. formatFromHtml reports link taps through
 * OnItemClickListener with the ITEM action, so a caller can handle a link tap the same way as a
 * list item tap.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.syravan.fts.listener.OnItemClickListener;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * 数据校验与格式化工具
 */
public final class ValUtil {

    private ValUtil() {
    }

    /**
     * 判断值是否有效：
     * null无效；字符串为空白、"false"、"null"无效；数字为0无效；数组、集合、Map为空无效；其他非null对象有效
     */
    public static boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            String text = value.toString().trim();
            // The check runs after trimming and ignores case: " False " and "NULL" are invalid,
            // while "0" is valid because it is a string, not a number.
            return text.length() > 0 && !"false".equalsIgnoreCase(text) && !"null".equalsIgnoreCase(text);
        }
        if (value instanceof Number) {
            // The value is compared as a double, so 0, 0L and 0.0 are all invalid, while NaN is
            // valid because NaN != 0.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        // Also covers primitive arrays such as int[], which no Collection check would catch.
        if (value.getClass().isArray()) {
            return Array.getLength(value) > 0;
        }
        // Booleans reach this line, so Boolean.FALSE counts as valid, unlike the string "false".
        return true;
    }

    /**
     * 分转元，如 990 → "9.9"，1000 → "10"；null按0处理
     */
    public static String fen2yuan(Long fen) {
        if (fen == null) {
            fen = 0L;
        }
        // valueOf(fen, 2) treats the long as an unscaled value with two decimals. For 990 that
        // gives 9.90, and stripping the zeros gives 9.9. For 1000 the result is 10.00, which
        // stripTrailingZeros turns into 1E+1; toPlainString prints it as "10".
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * HTML转为文本，链接显示为colorRes颜色，点击时回调listener，objects[0]为该链接的URLSpan
     */
    public static SpannableStringBuilder formatFromHtml(Context context, String html, int colorRes, OnItemClickListener listener) {
        if (html == null) {
            return new SpannableStringBuilder();
        }
        // FROM_HTML_MODE_LEGACY needs API level 24 or higher.
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // getColor(int, Theme) needs API level 23 or higher; colorRes must be a colour resource
        // id.
        int color = context.getResources().getColor(colorRes, context.getTheme());
        // The spans are fetched once before editing, so replacing them inside the loop does not
        // change the array being iterated.
        URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (int i = 0; i < urlSpans.length; i++) {
            final URLSpan urlSpan = urlSpans[i];
            // The link's index in the array returned by getSpans becomes the position argument
            // passed to the listener.
            final int position = i;
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            // Removing the URLSpan stops its default behaviour of opening the URL. The original
            // span object is still passed to the listener as objects[0], so the URL remains
            // available.
            builder.removeSpan(urlSpan);
            // The new span reuses the old start, end and flags so it covers the same text. Taps
            // reach onClick only when the TextView showing this text has a movement method such as
            // LinkMovementMethod.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onItemClick(widget.getContext(), widget, position, OnItemClickListener.ActionEnum.ITEM.getId(), urlSpan);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Calling super keeps the underline that ClickableSpan draws, and only the
                    // colour is then replaced.
                    super.updateDrawState(ds);
                    ds.setColor(color);
                }
            }, start, end, flags);
        }
        return builder;
    }
}
