// Stand-in for the drama player SDK's feed ("draw") widget parameters (com.bytedance.sdk.djx.params.DJXWidgetDrawParams):
// public fields the app fills in; the widget reads them when it builds its view.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    public int mDrawChannelType;
    public long mTopDramaId;
    public int mDramaFree;
    public boolean mIsHideChannelName;
    public boolean mIsHideClose;
    public int mBottomOffset;
    public DJXDramaDetailConfig mDetailConfig;
    public IDJXDrawListener mListener;
    private IDJXDramaDetailDelegate enterDelegate;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    /** Called when the user opens the drama shown in the feed. */
    public DJXWidgetDrawParams setEnterDelegate(IDJXDramaDetailDelegate enterDelegate) {
        this.enterDelegate = enterDelegate;
        return this;
    }

    public IDJXDramaDetailDelegate getEnterDelegate() {
        return enterDelegate;
    }
}
