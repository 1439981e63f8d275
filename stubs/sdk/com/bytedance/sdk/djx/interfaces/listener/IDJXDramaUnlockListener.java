// Stand-in for the drama player SDK's episode unlock listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener).
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String cpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus {
        /** The app's reward ad did not report a valid reward. */
        DEV_RETURN_VERIFY_FAILED
    }

    /** A locked episode was reached: map holds "title" and "index". */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map);

    /** The flow ended: a null status means the episodes were unlocked. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, ?> map);

    /** MODE_SPECIFIC: the app shows its own reward ad and reports the result. */
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}
