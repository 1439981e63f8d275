/*
 * Loads images into an ImageView with Picasso. When the main URL fails ValUtil.isValid, it falls
 * back to a default URL. One overload resizes the main image.
 */
package com.syravan.fts.util;

import android.util.Size;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片工具
 */
public class ImageUtil {
    /**
     * 默认url
     */
    final static String DEFAULT_URL = "";

    private ImageUtil() {
    }

    /**
     * picasso加载图片
     *
     * @param imageView
     * @param picUrl
     */
    public static void setImage(ImageView imageView, String picUrl) {
        setImage(imageView, picUrl, DEFAULT_URL);
    }

    /**
     * picasso加载图片
     *
     * @param imageView
     * @param picUrl
     * @param defaultUrl
     */
    public static void setImage(ImageView imageView, String picUrl, String defaultUrl) {
        if (ValUtil.isValid(picUrl)) {
            Picasso.get().load(picUrl).into(imageView);
        } else if (ValUtil.isValid(defaultUrl)) {
            Picasso.get().load(defaultUrl).into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param picUrl
     * @param defaultUrl
     * @param size
     */
    public static void setImage(ImageView imageView, String picUrl, String defaultUrl, Size size) {
        if (ValUtil.isValid(picUrl)) {
            // Only the main image is resized, and the fallback loads unresized. size must be
            // non-null whenever picUrl is valid.
            Picasso.get().load(picUrl).resize(size.getWidth(), size.getHeight()).into(imageView);
        } else if (ValUtil.isValid(defaultUrl)) {
            Picasso.get().load(defaultUrl).into(imageView);
        }
    }
}
