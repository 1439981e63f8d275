/*
 * Forwards each broadcast it receives, unfiltered, to a listener supplied at construction. The
 * action constants only name intents, so which of them arrive depends on the IntentFilter used at
 * registration, and the listener has to branch on intent.getAction() itself.
 */
package com.syravan.fts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @Description 应用广播接收器
 */
public class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * 青少年模式变化
     */
    public static final String ACTION_TEENAGER_MODE_CHANGED = "ACTION_TEENAGER_MODE_CHANGED";

    /**
     * 进入青少年设置界面
     */
    public static final String ACTION_ENTER_TEENAGER_SETTING = "ACTION_ENTER_TEENAGER_SETTING";

    /**
     * 个人中心内容变化
     */
    public static final String ACTION_PERSONAL_CONTENT_CHANGED = "ACTION_PERSONAL_CONTENT_CHANGED";

    /**
     * 再试一次
     */
    public static final String ACTION_TRY_AGAIN = "ACTION_TRY_AGAIN";

    /**
     * 测试广播
     */
    public static final String ACTION_APP_TEST = "ACTION_APP_TEST";


    /**
     * May be null, in which case every received broadcast is dropped.
     */
    private OnBroadcastReceiverListener onBroadcastReceiverListener;

    public AppBroadcastReceiver(OnBroadcastReceiverListener onBroadcastReceiverListener) {
        this.onBroadcastReceiverListener = onBroadcastReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without this guard, a receiver built with a null listener would throw on its first
        // broadcast.
        if (onBroadcastReceiverListener != null) {
            onBroadcastReceiverListener.onBroadcastReceive(context, intent);
        }
    }

    public interface OnBroadcastReceiverListener {
        void onBroadcastReceive(Context context, Intent intent);
    }
}
