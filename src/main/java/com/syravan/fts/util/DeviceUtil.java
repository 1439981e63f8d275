/*
 * Builds a device identifier that starts with "a". It prefers the value from getIMEI and otherwise
 * uses a random UUID kept in SharedPreferences, so the identifier stays stable across launches.
 * getIMEI picks its source by Android version and by whether the phone-state permission is
 * granted. isNetworkConnected checks the active network.
 */
package com.syravan.fts.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 获取设备信息
 *
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        // After "a" comes a marker, "imei" or "id", that tells which source supplied the rest. For
        // example, "aimei" is followed by the IMEI value, and "aid" is followed by the UUID.
        deviceId.append("a");
        try {
            String imei = getIMEI(context);
            LogUtil.d("imei================", imei);
            if (!TextUtils.isEmpty(imei)) {
                //将imei放在第一位
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            // Reached when getIMEI returns null or empty, including the empty string it returns
            // when the permission is missing.
            String uuid = getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the lookups still produces "aid" followed by the UUID.
            deviceId.append("id").append(getUUID(context));
        }
        return deviceId.toString();
    }

    /**
     * 得到全局唯一UUID
     */
    public static String getUUID(Context context) {
        // A previously stored UUID is reused. A new one is generated and saved only when none is
        // stored.
        String uuid = SharedPreferencesUtil.get("UUID");
        if (uuid != null) {
            return uuid;
        }

        UUID deviceUuid = UUID.randomUUID();
        String uniqueId = deviceUuid.toString();
        SharedPreferencesUtil.set("UUID", uniqueId);
        return uniqueId;
    }

    /**
     * 获取设备标识
     * 1、android版本大于等于10，返回存储的ANDROID_ID
     * 2、否则没有READ_PHONE_STATE权限时返回空字符串
     * 3、否则返回IMEI，取不到时返回存储的ANDROID_ID
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String deviceId;
        // On Android 10 (Q) and above, telephony is not queried. The value comes from
        // SharedPreferences under "ANDROID_ID" and may be null if nothing was stored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = SharedPreferencesUtil.get("ANDROID_ID");
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Without READ_PHONE_STATE this returns an empty string, which getDeviceId treats as
            // having no IMEI, so it falls back to the UUID.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }

            if (telephonyManager.getDeviceId() != null) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = SharedPreferencesUtil.get("ANDROID_ID");
            }
        }

        LogUtil.d("deviceId: ", deviceId);
        return deviceId;
    }

    /**
     * 检查是否有网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Returns true only when an active network exists and reports itself connected. A
            // missing ConnectivityManager gives false.
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
