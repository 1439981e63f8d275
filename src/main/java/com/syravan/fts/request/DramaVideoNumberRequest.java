/*
 * Adds a video id and an episode number to the fields inherited from PageRequest.
 */
package com.syravan.fts.request;

/**
 * @Description 影视剧集集数请求
 */
public class DramaVideoNumberRequest extends PageRequest {

    /**
     * 剧集ID
     */
    private Long videoId;

    /**
     * 集数
     */
    private Long number;

    public Long getNumber() {
        return number;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
