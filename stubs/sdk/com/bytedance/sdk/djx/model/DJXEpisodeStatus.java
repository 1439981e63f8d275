// Stand-in for the drama player SDK's episode state (com.bytedance.sdk.djx.model.DJXEpisodeStatus); index is 1-based.
package com.bytedance.sdk.djx.model;

public class DJXEpisodeStatus {
    private final int index;
    private final boolean locked;

    public DJXEpisodeStatus(int index, boolean locked) {
        this.index = index;
        this.locked = locked;
    }

    public int getIndex() {
        return index;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public String toString() {
        return "DJXEpisodeStatus{index=" + index + ", locked=" + locked + "}";
    }
}
