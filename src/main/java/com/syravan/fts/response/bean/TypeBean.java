/*
 * Pairs a description from JSON with a selection flag that starts false and has no JSON name.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TypeBean extends BaseBean {
    @JSONField(name = "desc")
    private String  desc;
    private Boolean sel;

    public TypeBean() {
        this.sel = false;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean sel() {
        return sel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns this so calls can chain, as in new TypeBean().setSel(true).getDesc().
     */
    public TypeBean setSel(Boolean sel) {
        this.sel = sel;
        return this;
    }
}
