/*
 * Request for an action on a drama episode, identified by video id, episode number and a
 * third-party code, layered on BaseRequest.
 */
package com.syravan.fts.request;

/**
 * @Description 动作请求
 */
public class DramaActionRequest extends BaseRequest {
    /**
     * 剧集ID
     */
    private Long videoId;

    /**
     * 集数
     */
    private Long number;

    /**
     * 第三方影视ID
     */
    private String thirdCode;

    public Long getNumber() {
        return number;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
