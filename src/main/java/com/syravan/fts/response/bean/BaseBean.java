/*
 * Supplies the boxed id inherited by the bean classes here. It stays null until parsed or set.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 实体基类：id
 */
public class BaseBean {
    @JSONField(name = "id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
