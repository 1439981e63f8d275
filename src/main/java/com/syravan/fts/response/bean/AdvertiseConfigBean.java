/*
 * Holds the four numeric ad settings in AdvertiseBean's config field, each read from the JSON key
 * written on it. Each is a boxed Long, so a key missing from the JSON leaves the field null.
 * Callers must check for null before unboxing, because a null value throws there.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdvertiseConfigBean extends BaseBean {
    /**
     * The JSON key is fixed by the annotation, so renaming a Java field does not change the key it
     * reads.
     */
    @JSONField(name = "bannerRefreshSecond")
    private Long bannerRefreshSecond;
    @JSONField(name = "interstitialsShowSecond")
    private Long interstitialsShowSecond;
    @JSONField(name = "nativeVideoNumber")
    private Long nativeVideoNumber;
    @JSONField(name = "rewardedUnlockVideoNumber")
    private Long rewardedUnlockVideoNumber;

    public Long getBannerRefreshSecond() {
        return bannerRefreshSecond;
    }

    public Long getInterstitialsShowSecond() {
        return interstitialsShowSecond;
    }

    public Long getNativeVideoNumber() {
        return nativeVideoNumber;
    }

    public Long getRewardedUnlockVideoNumber() {
        return rewardedUnlockVideoNumber;
    }

    public void setBannerRefreshSecond(Long bannerRefreshSecond) {
        this.bannerRefreshSecond = bannerRefreshSecond;
    }

    public void setInterstitialsShowSecond(Long interstitialsShowSecond) {
        this.interstitialsShowSecond = interstitialsShowSecond;
    }

    public void setNativeVideoNumber(Long nativeVideoNumber) {
        this.nativeVideoNumber = nativeVideoNumber;
    }

    public void setRewardedUnlockVideoNumber(Long rewardedUnlockVideoNumber) {
        this.rewardedUnlockVideoNumber = rewardedUnlockVideoNumber;
    }
}
