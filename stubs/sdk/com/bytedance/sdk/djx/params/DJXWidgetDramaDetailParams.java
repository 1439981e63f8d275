// Stand-in for the drama player SDK's detail widget parameters (com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams):
// keeps the drama id, the episode, the options and the start position; the entry source and the
// source gid only feed the SDK's statistics, which the stand-in does not keep.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom {
        DEFAULT,
        SKIT_MIXED
    }

    private final long id;
    private final int index;
    private final DJXDramaDetailConfig detailConfig;
    private int currentDuration;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig detailConfig) {
        this.id = id;
        this.index = index;
        this.detailConfig = detailConfig;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig detailConfig) {
        return new DJXWidgetDramaDetailParams(id, index, detailConfig);
    }

    /** Where to start in the episode, in milliseconds. */
    public DJXWidgetDramaDetailParams currentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String fromGid) {
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        return this;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public DJXDramaDetailConfig getDetailConfig() {
        return detailConfig;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }
}
