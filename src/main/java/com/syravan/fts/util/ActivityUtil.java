/*
 * Restarts an activity by starting a fresh instance of its own class, optionally with string
 * extras, and then finishing the current one. It also flattens a Bundle into a Map, turning nested
 * bundles into nested maps.
 */
package com.syravan.fts.util;

import android.content.Intent;
import android.os.Bundle;

import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.BaseActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * 重启页面
     *
     * @param activity
     * @param key
     * @param value
     */
    public static void restartActivity(BaseActivity activity, String key, String value) {
        // The target is activity.getClass(), so the runtime subclass is relaunched. The intent is
        // built against the application context rather than the activity.
        Intent intent = new Intent(CustomApplication.getContext(), activity.getClass());
        if (key != null && value != null) {
            intent.putExtra(key, value);
        }
        activity.startActivity(intent);
        // finish() comes after startActivity, so the old instance closes only once the new one has
        // been requested.
        activity.finish();
    }

    /**
     * 重启页面
     *
     * @param activity
     * @param key
     * @param value
     * @param key2
     * @param value2
     */
    public static void restartActivity(BaseActivity activity, String key, String value, String key2, String value2) {
        Intent intent = new Intent(CustomApplication.getContext(), activity.getClass());
        // Extras are added only when all four values are non-null. If any one is null, none are
        // added, not even a complete first pair.
        if (key != null && value != null && key2 != null && value2 != null) {
            intent.putExtra(key, value);
            intent.putExtra(key2, value2);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Convert bundle to map.
     *
     * @param bundle Bundle.
     * @return Map object.
     */
    public static Map<String, ?> bundleToMap(Bundle bundle) {
        if (bundle == null) {
            // A null bundle gives an empty immutable map rather than null.
            return Collections.emptyMap();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                // Each nested bundle becomes a nested map at the same depth, so the result holds
                // no Bundle values.
                value = bundleToMap((Bundle) value);
            }
            map.put(key, value);
        }
        return map;
    }

}
