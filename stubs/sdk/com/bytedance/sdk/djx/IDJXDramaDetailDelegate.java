// Stand-in for the drama player SDK's "open the full drama" hook of the feed widget
// (com.bytedance.sdk.djx.IDJXDramaDetailDelegate).
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaDetailDelegate {
    void onEnter(Context context, DJXDrama drama, int enterType);
}
