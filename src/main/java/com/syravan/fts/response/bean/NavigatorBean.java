/*
 * Holds one home navigation entry's name and selection flag. The flag starts as false but can be
 * set to null through parsing or the setter.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页导航；selected缺省为false
 */
public class NavigatorBean extends BaseBean {
    @JSONField(name = "name")
    private String  name;
    @JSONField(name = "selected")
    private Boolean selected = false;

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
