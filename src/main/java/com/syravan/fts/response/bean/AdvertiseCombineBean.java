/*
 * Carries the third-party slot code and slot id that AdvertiseBean keeps in its combined-advertise
 * field, both as strings exactly as the JSON gives them.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdvertiseCombineBean extends BaseBean {
    /**
     * 广告code
     */
    @JSONField(name = "thirdSlotCode")
    private String thirdSlotCode;
    /**
     * 广告id
     */
    @JSONField(name = "thirdSlotId")
    private String thirdSlotId;

    public String getThirdSlotCode() {
        return thirdSlotCode;
    }

    public String getThirdSlotId() {
        return thirdSlotId;
    }

    public void setThirdSlotCode(String thirdSlotCode) {
        this.thirdSlotCode = thirdSlotCode;
    }

    public void setThirdSlotId(String thirdSlotId) {
        this.thirdSlotId = thirdSlotId;
    }
}
