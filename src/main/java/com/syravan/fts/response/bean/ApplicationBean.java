package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Maps a name and a JSON array of logo strings.
 */
public class ApplicationBean extends BaseBean {
    @JSONField(name = "logo")
    private String[] logo;
    @JSONField(name = "name")
    private String name;
}
