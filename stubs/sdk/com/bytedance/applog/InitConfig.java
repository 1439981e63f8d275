// Stand-in for the analytics SDK's start options (com.bytedance.applog.InitConfig): keeps the app id
// and channel; the upload, logging and tracking options are accepted and not kept, since the stand-in
// uploads nothing.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogEnable(boolean logEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
    }

    public void enableDeferredALink() {
    }
}
