// Stand-in for the drama player SDK's feed widget listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener).
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDrawListener {
    /** An episode started: "drama_id" (Long) and "index" (Integer). */
    public void onDJXVideoPlay(Map<String, Object> map) {
    }
}
