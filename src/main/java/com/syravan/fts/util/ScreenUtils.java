/*
 * Converts between dp, sp and px using the application's display metrics, and sizes views as
 * fractions of the screen width. It also reads the status bar and navigation bar heights from
 * platform dimension resources. Most methods use the application context from CustomApplication,
 * while getScale and getScreenSize use the context passed in.
 */
package com.syravan.fts.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.syravan.fts.application.CustomApplication;

import java.lang.reflect.Method;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    /**
     * 根据手机的分辨率从 dp(dip) 的单位 转成为 px(像素)
     */
    public static int dpToPx(long dp) {
        // Example: at density 2.0, 16dp gives 32px. The cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(dip)
     */
    public static int pxToDp(long px) {
        // The division result is truncated. For example, at density 3.0, 100px gives 33dp (33.33
        // truncated).
        return (int) (px / getDisplayMetrics().density);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int spToPx(long sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(int px) {
        // Uses scaledDensity, which includes the user's font scale, unlike pxToDp.
        return (int) (px / getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置view大小
     *
     * @param view
     * @param widthScale
     * @param heightScale
     */
    public static void setViewLayoutParams(Context context, View view, double widthScale, double heightScale) {
        int[] sizes = getScale(context, widthScale, heightScale);
        // Changes the view's existing LayoutParams in place, so the view must already have params.
        view.getLayoutParams().width = sizes[0];
        view.getLayoutParams().height = sizes[1];
    }

    /**
     * 根据比例获取数据
     *
     * @param context     上下文
     * @param widthScale  宽
     * @param heightScale 高
     * @return int[0] 宽  int[1] 高
     */
    public static int[] getScale(Context context, double widthScale, double heightScale) {
        int[] sizes = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        sizes[0] = (int) (dm.widthPixels * widthScale);
        // Height is derived from the computed width, not from the screen height, so heightScale
        // acts as an aspect ratio. Example: screen width 1080, widthScale 0.5 and heightScale 0.75
        // give 540 × 405.
        sizes[1] = (int) (sizes[0] * heightScale);
        return sizes;
    }


    /**
     * 获取应用大小
     *
     * @return int[0] 宽  int[1] 高
     */
    public static int[] getAppSize() {
        int[] sizes = new int[2];
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Width and height come from the application's resource display metrics, so no Activity is
        // needed.
        sizes[0] = displayMetrics.widthPixels;
        sizes[1] = displayMetrics.heightPixels;
        return sizes;
    }

    /**
     * 获取屏幕大小
     *
     * @return int[0] 宽  int[1] 高
     */
    public static int[] getScreenSize(Context context) {
        int[] sizes = new int[2];
        // context must be an Activity, or the cast throws ClassCastException. The decor view
        // reports 0 × 0 until it has been laid out.
        Activity activity = (Activity) context;
        View decorView = activity.getWindow().getDecorView();
        //获取屏幕宽度
        sizes[0] = decorView.getWidth();
        //获取屏幕高度
        sizes[1] = decorView.getHeight();
        return sizes;

    }

    /**
     * 获取是statusBar高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        Resources resources = CustomApplication.getContext().getResources();
        // Looks up the platform's status_bar_height dimension by name.
        return resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return
     */
    public static int getNavigationBarHeight() {
        int result = 0;

        Resources resources = CustomApplication.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and in that case result stays
        // 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = hasNavigationBar() ? resources.getDimensionPixelSize(resourceId) : 0;
        }

        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @return
     */
    private static boolean hasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources resources = CustomApplication.getContext().getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            // The starting value is the platform's config_showNavigationBar flag.
            hasNavigationBar = resources.getBoolean(id);
        }

        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties is reached by reflection. qemu.hw.mainkeys overrides the config
            // flag: "1" means no bar and "0" forces one, while any other value keeps the config
            // flag.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }

        // If reflection fails, the config flag value stands.
        return hasNavigationBar;
    }

    /**
     * 获取DisplayMetrics
     *
     * @return
     */
    public static DisplayMetrics getDisplayMetrics() {
        return CustomApplication.getContext().getResources().getDisplayMetrics();
    }

}
