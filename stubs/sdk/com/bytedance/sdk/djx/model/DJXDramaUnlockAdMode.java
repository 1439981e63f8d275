// Stand-in for the drama player SDK's unlock ad mode (com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode):
// MODE_SPECIFIC asks the app for its own ad (showCustomAd), MODE_COMMON uses the SDK's ad.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON,
    MODE_SPECIFIC
}
