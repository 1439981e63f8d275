// Stand-in for the drama player SDK's result of the app's own reward ad (com.bytedance.sdk.djx.DJXRewardAdResult).
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    final boolean isSuccess;
    final Map<String, ?> extra;

    public DJXRewardAdResult(boolean isSuccess, Map<String, ?> extra) {
        this.isSuccess = isSuccess;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "DJXRewardAdResult{isSuccess=" + isSuccess + ", extra=" + extra + "}";
    }
}
