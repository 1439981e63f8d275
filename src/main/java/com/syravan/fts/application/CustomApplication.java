/*
 * Holds the process-wide application context in a static field and exposes static helpers built on
 * it for app name, package name, screen size, network type and version. At startup it runs
 * initBaseInfo only when the stored PRIVATE_GUIDE value reads true. initBaseInfo sets up device
 * identifiers and the analytics and ad SDKs, and the static initedSDK flag stops repeat runs. The
 * class also registers itself for activity lifecycle events and uses isForeground and startAppTime
 * to mark when the app enters and leaves the foreground.
 */
package com.syravan.fts.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.syravan.fts.R;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.DeviceUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.NightUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.UMengUtil;
import com.syravan.fts.view.impl.BaseActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class CustomApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "CustomApplication";

    /**
     * Set once in onCreate; every static helper that uses it throws NullPointerException if called
     * before then.
     */
    private static Context context;

    /**
     * Held statically until replaced through the setters at the end of the class; the getters
     * return null until a setter has been called.
     */
    private static BaseActivity currentActivity;
    private static MainActivity mainActivity;

    public static boolean initedSDK = false;//是否已初始化SDK

    /**
     * Shared by onActivityResumed and onActivityStopped, so moving between this app's own
     * activities does not restart the timing.
     */
    private boolean isForeground = false;
    private Long startAppTime;


    @Override
    public void onCreate() {
        super.onCreate();

        LogUtil.d(TAG, "onCreate");
        context = getApplicationContext();
        // Re-applies whatever night setting NightUtil.getNight returns, on every process start.
        NightUtil.setNight(NightUtil.getNight());

        // 用户同意协议，才初始化基础信息和第三方SDK
        String privateGuide = SharedPreferencesUtil.get("PRIVATE_GUIDE", String.valueOf(false));
        LogUtil.d(TAG, "initBaseInfo hasPrivateGuide:" + privateGuide);

        // Any value other than true, in any letter case, skips SDK setup for this launch.
        if (privateGuide.equalsIgnoreCase("true")) {
            initBaseInfo(this, new BizCallback() {
                @Override
                public void success(BaseResponse baseResponse) {
                    // The only place initedSDK becomes true; fail is empty, so a failed init
                    // leaves the flag false and initBaseInfo may run again later.
                    initedSDK = true;
                }

                @Override
                public void fail(String msg) {

                }
            });
        }

        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.d(TAG, "onTrimMemory level:" + level);
        MobclickAgent.onKillProcess(this);
        super.onTrimMemory(level);
    }

    public static String getAppName() {
        return context.getString(R.string.app_name);
    }

    public static String getAppPackageName() {
        return context.getPackageName();
    }

    public static Context getContext() {
        return context;
    }

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    public static Integer getAppHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Integer getAppWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the active network's type name, or the fixed text when the system reports no active
     * network.
     */
    public static String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null ? networkInfo.getTypeName() : "No Internet Connection";
    }

    public static String getSerial() {
        return "";
    }

    public static long getAppVersionCode() {
        PackageInfo packageInfo;
        long code = 0;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return code;
        }
    }

    /**
     * Returns versionName, which may itself be null, or an empty string if the package lookup
     * fails.
     */
    public static String getAppVersionName() {
        PackageInfo packageInfo;
        String name = "";
        try {
            packageInfo = context.getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return name;
        }
    }

    /**
     * Returns false without doing anything once initedSDK is true; otherwise it runs every step
     * and returns true. A true result means the steps ran, not that the SDKs succeeded, because
     * ByteDanceUtil.init reports its outcome through the callback.
     */
    public static boolean initBaseInfo(Context context, BizCallback callback) {
        if (initedSDK) {
            return false;
        }

        LogUtil.d(TAG, "initBaseInfo");
        String udid = SharedPreferencesUtil.get("UDID");
        // Stores the Android ID only when none is saved yet, so the first value is kept across
        // launches.
        if (SharedPreferencesUtil.get("ANDROID_ID") == null) {
            SharedPreferencesUtil.set("ANDROID_ID", Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }

        // A device id is generated through DeviceUtil only when no UDID is saved; later runs keep
        // the saved one.
        if (udid == null) {
            String deviceUniqueIdentifier = DeviceUtil.getDeviceId(context);
            LogUtil.d("New Device Unique Id：", deviceUniqueIdentifier);
            SharedPreferencesUtil.set("UDID", deviceUniqueIdentifier);
        }
        // The callback is handed on here, so the success branch in onCreate depends on
        // ByteDanceUtil.init calling it.
        ByteDanceUtil.init(context, callback);
        ByteDanceUtil.initAdSpark(context);
        String umKey = UMengUtil.getAppKey();
        String channel = new BaseRequest().getChannel();
        // preInit comes before init, and both use the same app key and channel.
        UMConfigure.preInit(context, umKey, channel);
        UMConfigure.setLogEnabled(CgnConstant.DEBUG);
        UMConfigure.init(context, umKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // In manual mode, page views are recorded only where callers report them.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // The OAID arrives asynchronously and is saved when the lambda runs, so it may still be
        // unset when this method returns.
        if (SharedPreferencesUtil.get("OAID") == null) {
            UMConfigure.getOaid(CustomApplication.getContext(), data -> {
                LogUtil.d("UMENG", "oaid:" + data);
                SharedPreferencesUtil.set("OAID", data);
            });
        }
        if (SharedPreferencesUtil.get("IMEI") == null) {
            UMConfigure.getOaid(CustomApplication.getContext(), data -> {
                LogUtil.d("UMENG", "imei:" + data);
                SharedPreferencesUtil.set("IMEI", data);
            });
        }

        SharedPreferencesUtil.set("DEV_TOKEN", null);
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after entering the foreground records the start time.
        if (!isForeground) {
            isForeground = true;
            startAppTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When no process of this package is in the foreground, the app is marked as having left.
        // For example, a resume at 10000 ms and a stop at 75500 ms give 65 seconds, because the
        // integer division drops the remainder.
        if (!isAppOnForeground()) {
            isForeground = false;
            Long stopTime = System.currentTimeMillis();
            Long time = (stopTime - startAppTime) / 1000;
            SharedPreferencesUtil.get("AGREED_TO_USE");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Scans the running processes for one whose name equals this package name and whose importance
     * is IMPORTANCE_FOREGROUND; a null process list counts as not in the foreground.
     */
    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        String packageName = getPackageName();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callers set this, and the reference stays in the static field until the next call replaces
     * it.
     */
    public static void setCurrentActivity(BaseActivity currentActivity) {
        CustomApplication.currentActivity = currentActivity;
    }

    public static void setMainActivity(MainActivity mainActivity) {
        CustomApplication.mainActivity = mainActivity;
    }
}
