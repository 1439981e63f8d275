// Stand-in for the drama player SDK's unlock answer (com.bytedance.sdk.djx.model.DJXDramaUnlockInfo):
// the stand-in unlocks the current drama by ad, so of the answer it keeps only how many episodes to unlock.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    private final int lockSet;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean hasMember, String orderParams, boolean cancelUnlock) {
        this.lockSet = lockSet;
    }

    public int getLockSet() {
        return lockSet;
    }
}
