/*
 * Holds one order from JSON: an id, a money name, the pay time as a string and the price as a
 * Long.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderBean extends BaseBean {
    @JSONField(name = "id")
    private Long   id;
    @JSONField(name = "moneyName")
    private String moneyName;
    @JSONField(name = "payTime")
    private String payTime;
    @JSONField(name = "price")
    private Long   price;

    @Override
    public Long getId() {
        return id;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getPayTime() {
        return payTime;
    }

    public Long getPrice() {
        return price;
    }

    /**
     * Writes only this class's id field, matching getId above.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
