/*
 * Describes one episode: its name, sequence number, url, the id of its video and the nested
 * VideoBean. PlayBean carries it in its videoNumber field.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoNumberBean extends BaseBean {
    /**
     * 集数名称
     */
    @JSONField(name = "name")
    private String    name;
    /**
     * 序号
     */
    @JSONField(name = "number")
    private Long      number;
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "video")
    private VideoBean video;
    /**
     * 视频id
     */
    @JSONField(name = "videoId")
    private Long      videoId;

    public VideoNumberBean() {
        // empty construction
    }

    public String getName() {
        return name;
    }

    public Long getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Nothing here keeps videoId equal to the id of the nested video; each is set on its own.
     */
    public Long getVideoId() {
        return videoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The sequence number is stored as given. No check ties it to the episode count in the nested
     * video.
     */
    public void setNumber(Long number) {
        this.number = number;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

}
