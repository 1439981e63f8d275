/*
 * Pairs a VideoBean with the user's UserVideoBean record and a collected flag. TheaterItemBean and
 * PageTemplateModuleBean hold it.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoRecordBean extends BaseBean {
    @JSONField(name = "isCollect")
    private Boolean     isCollect;
    @JSONField(name = "userVideo")
    private UserVideoBean userVideo;
    @JSONField(name = "video")
    private VideoBean   video;

    /**
     * Named getCollect for the isCollect field. The boxed Boolean is null when the JSON omits the
     * key.
     */
    public Boolean getCollect() {
        return isCollect;
    }

    public UserVideoBean getUserVideo() {
        return userVideo;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public void setUserVideo(UserVideoBean userVideo) {
        this.userVideo = userVideo;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }
}
