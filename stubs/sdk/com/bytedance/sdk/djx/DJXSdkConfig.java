// Stand-in for the drama player SDK's start options (com.bytedance.sdk.djx.DJXSdkConfig): the
// stand-in has no per-user, debug or privacy behaviour, so the options are accepted and not kept.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    public static class Builder {
        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder privacyController(IDJXPrivacyController controller) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
