// Stand-in for the analytics SDK's event observer (com.bytedance.applog.IEventObserver).
package com.bytedance.applog;

import org.json.JSONObject;

public interface IEventObserver {
    void onEvent(String category, String tag, String label, long value, long extValue, String extJson);

    void onEventV3(String event, JSONObject params);
}
