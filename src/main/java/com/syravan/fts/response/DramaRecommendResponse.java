/*
 * Data holder for a reply whose data part has two flags and a video-number bean, each read from
 * the key in its JSONField annotation.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaRecommendResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        /**
         * Primitive boolean, so a reply without this key leaves false, not null; callers cannot
         * tell a missing key from an explicit false.
         */
        @JSONField(name = "collect")
        private boolean collect;
        @JSONField(name = "like")
        private boolean like;
        /**
         * Reference type, so it stays null when the key is absent.
         */
        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public VideoNumberBean getVideoNumber() {
            return videoNumber;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isLike() {
            return like;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }
    }
}
