/*
 * Holds one video tag's name on top of the inherited id. The name is null when absent.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频标签
 */
public class TagBean extends BaseBean {
    @JSONField(name = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
