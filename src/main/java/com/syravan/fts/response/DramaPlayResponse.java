/*
 * Data holder for a reply whose data part carries three advertise beans, two flags, two reward
 * counters, a user bean and a video-number bean. The parser reads each field from the key in its
 * JSONField annotation and sets it through the matching setter. Every member is a reference type,
 * so any key the reply leaves out stays null, and callers must null-check before unboxing or
 * dereferencing a value.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoNumberBean;

public class DramaPlayResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    /**
     * Static nested, so it can be built without an enclosing DramaPlayResponse.
     */
    public static class Data{
        @JSONField(name = "banner")
        private AdvertiseBean banner;
        /**
         * Boxed Boolean, unlike the primitive flags in DramaRecommendResponse and
         * DramaReportResponse: a missing key gives null, and a test such as if (getCollect()) then
         * throws NullPointerException.
         */
        @JSONField(name = "collect")
        private Boolean collect;
        @JSONField(name = "interstitials")
        private AdvertiseBean interstitials;
        @JSONField(name = "like")
        private Boolean like;

        /**
         * Boxed Long: when the reply has no such key, unboxing the null, as in long n =
         * getRewardArrivedCount(), throws NullPointerException.
         */
        @JSONField(name = "rewardArrivedCount")
        private Long rewardArrivedCount;

        @JSONField(name = "rewardArrivedEcpm")
        private Long rewardArrivedEcpm;

        @JSONField(name = "rewarded")
        private AdvertiseBean rewarded;

        /**
         * Null when the reply carries no user key.
         */
        @JSONField(name = "user")
        private UserBean user;
        @JSONField(name = "videoNumber")
        private VideoNumberBean videoNumber;

        public AdvertiseBean getBanner() {
            return banner;
        }

        public Boolean getCollect() {
            return collect;
        }

        public AdvertiseBean getInterstitials() {
            return interstitials;
        }

        public Boolean getLike() {
            return like;
        }

        public Long getRewardArrivedCount() {
            return rewardArrivedCount;
        }

        public Long getRewardArrivedEcpm() {
            return rewardArrivedEcpm;
        }

        public AdvertiseBean getRewarded() {
            return rewarded;
        }

        public UserBean getUser() {
            return user;
        }

        public VideoNumberBean getVideoNumber() {
            return videoNumber;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setCollect(Boolean collect) {
            this.collect = collect;
        }

        public void setInterstitials(AdvertiseBean interstitials) {
            this.interstitials = interstitials;
        }

        public void setLike(Boolean like) {
            this.like = like;
        }

        public void setRewardArrivedCount(Long rewardArrivedCount) {
            this.rewardArrivedCount = rewardArrivedCount;
        }

        public void setRewardArrivedEcpm(Long rewardArrivedEcpm) {
            this.rewardArrivedEcpm = rewardArrivedEcpm;
        }

        public void setRewarded(AdvertiseBean rewarded) {
            this.rewarded = rewarded;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVideoNumber(VideoNumberBean videoNumber) {
            this.videoNumber = videoNumber;
        }
    }
}
