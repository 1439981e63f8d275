// Stand-in for the ad SDK's entry class (com.bytedance.sdk.openadsdk.TTAdSdk): keeps the config,
// starts without network and hands out the placeholder ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports on the main thread, never inside the call: success once init has been given a config. */
    public static void start(final Callback callback) {
        final boolean inited = config != null;
        MAIN.post(() -> {
            if (inited) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init has not been called");
            }
        });
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static boolean isInited() {
        return config != null;
    }
}
