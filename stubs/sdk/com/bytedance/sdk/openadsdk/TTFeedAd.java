// Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTFeedAd {
    void setActivityForDownloadApp(Activity activity);

    void render();

    View getAdView();
}
