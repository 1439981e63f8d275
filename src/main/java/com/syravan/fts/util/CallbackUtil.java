/*
 * Reports attribution events through the AppLog SDK: a register event, arbitrary custom events,
 * and a key-behavior event. The key-behavior event is sent once enough qualifying reward callbacks
 * have been counted. The counter is static and shared by all callers, and it resets only when that
 * event fires.
 */
package com.syravan.fts.util;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

public class CallbackUtil {
    private static final String TAG = "CallbackUtil";

    /**
     * Counts onKeyBehavior calls since the last key-behavior event was sent.
     */
    private static Integer rewardArrivedCount = 0;

    private CallbackUtil() {
    }

    /**
     * 注册
     *
     * @return
     */
    public static Boolean onRegister() {
        // 上传用户注册事件到头条归因
        AppLog.onEventV3(EventType.REGISTER);
        return true;
    }

    /**
     * 上传自定义事件
     *
     * @param event 事件名称
     * @param params 具体参数
     */
    public static void onEvent(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }

    /**
     * 上传自定义事件
     *
     * @param event 事件名称
     */
    public static void onEvent(String event) {
        AppLog.onEventV3(event);
    }

    /**
     * 关键行为
     *
     * @param minCount 最小回调次数
     * @param minEcpm 最小回调价格
     * @param ecpm 当前价格
     * @return 是否已经上传
     */
    public static Boolean onKeyBehavior(Long minCount, Long minEcpm, String ecpm) {
        rewardArrivedCount++;
        LogUtil.d(TAG, "onKeyBehavior minCount:" + minCount + " minEcpm:" + minEcpm + " count:" + rewardArrivedCount + " ecpm:" + ecpm);
        // Example: with minCount 3 and minEcpm 50, a third call with ecpm "60.5" sends the event,
        // resets the count and returns true. A third call with ecpm "40" returns false and the
        // count keeps growing, so a fourth call with "55" still qualifies.
        if (minCount <= rewardArrivedCount && minEcpm <= Float.parseFloat(ecpm)) {
            // 上传关键行为事件到头条归因
            AppLog.onEventV3(EventType.KEY_BEHAVIOR);
            rewardArrivedCount = 0;
            return true;
        }

        return false;
    }

    public interface EventType {
        String KEY_BEHAVIOR = "grown_attribution_event_key_behavior";
        String REGISTER = "grown_attribution_event_register";
    }

}
