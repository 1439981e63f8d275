/*
 * Holds one recharge option with a label, a sale price, an original price, a tip text and a
 * selection flag. Both prices are boxed Long values in fen, so they need converting before
 * display.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 充值金额选项，金额单位为分；select缺省为false
 */
public class MoneyBean extends BaseBean {
    @JSONField(name = "name")
    private String  name;
    /**
     * 售价（分）
     */
    @JSONField(name = "price")
    private Long    price;
    /**
     * 原价（分）
     */
    @JSONField(name = "originalPrice")
    private Long    originalPrice;
    @JSONField(name = "tips")
    private String  tips;
    @JSONField(name = "select")
    private Boolean select = false;

    public String getName() {
        return name;
    }

    /**
     * In fen; ValUtil.fen2yuan turns 990 into "9.9" for display. The value is null when the key is
     * absent.
     */
    public Long getPrice() {
        return price;
    }

    /**
     * Also in fen. It is shown next to price only as a separate value and is not compared with it
     * here.
     */
    public Long getOriginalPrice() {
        return originalPrice;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Starts as false, but a null from the reply or the setter makes it null, so unboxing needs a
     * check.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
