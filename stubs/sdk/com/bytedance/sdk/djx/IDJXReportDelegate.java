// Stand-in for the drama player SDK's custom report entry (com.bytedance.sdk.djx.IDJXReportDelegate).
package com.bytedance.sdk.djx;

import android.content.Context;

public interface IDJXReportDelegate {
    void onEnter(Context context, long videoId);
}
