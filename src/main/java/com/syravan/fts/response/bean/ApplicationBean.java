/*
 * Holds an application's name and an array of logo strings from the JSON keys logo and name.
 * getLogo returns the stored array itself, not a copy.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplicationBean extends BaseBean {
    @JSONField(name = "logo")
    private String[] logo;
    @JSONField(name = "name")
    private String name;

    public String[] getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setLogo(String[] logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
