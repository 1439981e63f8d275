/*
 * Holds one payment option with an icon URL, a name and a selection flag. The flag starts as false
 * but can become null if the reply or the setter gives null. All values are stored as received.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 支付方式；select缺省为false
 */
public class PayBean extends BaseBean {
    /**
     * 图标url
     */
    @JSONField(name = "logo")
    private String  logo;
    @JSONField(name = "name")
    private String  name;
    @JSONField(name = "select")
    private Boolean select = false;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
