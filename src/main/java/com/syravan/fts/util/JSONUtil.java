/*
 * Wraps fastjson serialization and parsing. Parse failures are logged and returned as null instead
 * of being thrown.
 */
package com.syravan.fts.util;

import com.alibaba.fastjson.JSONObject;

/**
 * JSON序列化处理
 */
public class JSONUtil {
    private static final String TAG = "JSONUtil";

    private JSONUtil() {
    }

    public static String toJSONString(Object object) {
        return JSONObject.toJSONString(object);
    }

    public static <T> T parseObject(String jsonString, Class<T> clazz) {
        T result = null;
        try {
            // Any exception leaves result null, so callers must check for null.
            result = JSONObject.parseObject(jsonString, clazz);
        } catch (Exception e) {
            LogUtil.d(TAG, "parseObject: " + e.getMessage());
            e.printStackTrace();
        }

        return result;
    }
}
