/*
 * Holds one membership privilege with an image URL, a name and a description. Every value is a
 * plain string stored as received, and each is null when the reply omits its key.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 会员权益
 */
public class PrivilegeBean extends BaseBean {
    /**
     * 图片url
     */
    @JSONField(name = "img")
    private String img;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "desc")
    private String desc;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
