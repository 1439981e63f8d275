/*
 * Wraps one AdvertiseBean under the JSON key advertise. PlayBean holds it in its playAd field.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PlayAdBean extends BaseBean {
    @JSONField(name = "advertise")
    private AdvertiseBean advertise;

    public PlayAdBean() {
        // empty construction
    }

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }
}
