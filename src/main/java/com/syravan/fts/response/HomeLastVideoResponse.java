/*
 * Parses the last-watched reply into two separate objects: the video itself and the user's
 * progress record for it. Either one is null when the reply omits its key, so each needs a check
 * before use, even when the other is present.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;

/**
 * 首页上次观看：视频及观看到的集数
 */
public class HomeLastVideoResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "video")
        private VideoBean video;
        @JSONField(name = "userVideo")
        private UserVideoBean userVideo;

        public VideoBean getVideo() {
            return video;
        }

        public UserVideoBean getUserVideo() {
            return userVideo;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public void setUserVideo(UserVideoBean userVideo) {
            this.userVideo = userVideo;
        }
    }
}
