// Stand-in for the drama player SDK's detail player listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener):
// every method is a no-op to override.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXSeekTo(int from, long to) {
    }

    /** position is 0-based; map holds "index" (1-based). */
    public void onDJXPageChange(int position, Map<String, Object> map) {
    }

    /** An episode started: "drama_id" (Long) and "index" (Integer). */
    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDJXVideoOver(Map<String, Object> map) {
    }

    public void onDJXClose() {
    }

    public void onDJXRequestStart(Map<String, Object> map) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** map holds "episode_status_list" (List of DJXEpisodeStatus). */
    public void onDramaGalleryShow(Map<String, Object> map) {
    }

    public void onDramaGalleryClick(Map<String, Object> map) {
    }

    public void onRewardDialogShow(Map<String, Object> map) {
    }

    public void onUnlockDialogAction(String actionType, Map<String, Object> map) {
    }
}
