/*
 * Data holder for a reply whose data part has three advertise beans, two flags and a video-number
 * bean, each mapped from the key named in its JSONField annotation. It carries the fields of
 * DramaPlayResponse minus the reward counters and the user bean, but its flags are primitive.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaReportResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    /**
     * Static nested, so the parser can create it on its own.
     */
    public static class Data{
        /**
         * Each advertise bean stays null when its key is absent, so check before use.
         */
        @JSONField(name = "banner")
        private AdvertiseBean banner;
        /**
         * Primitive, so an absent key reads as false; code shared with DramaPlayResponse must not
         * expect null here.
         */
        @JSONField(name = "collect")
        private boolean collect;
        @JSONField(name = "interstitials")
        private AdvertiseBean interstitials;
        @JSONField(name = "like")
        private boolean like;

        @JSONField(name = "rewarded")
        private AdvertiseBean rewarded;

        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public AdvertiseBean getBanner() {
            return banner;
        }

        public AdvertiseBean getInterstitials() {
            return interstitials;
        }

        public AdvertiseBean getRewarded() {
            return rewarded;
        }

        public VideoNumberBean getVideoNumber() {
            return videoNumber;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isLike() {
            return like;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setInterstitials(AdvertiseBean interstitials) {
            this.interstitials = interstitials;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setRewarded(AdvertiseBean rewarded) {
            this.rewarded = rewarded;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }
    }
}
