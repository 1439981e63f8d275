/*
 * Request for placing a top-up order. It carries a money id, a custom money template id and a pay
 * id as nullable Longs, added to the device and app fields that BaseRequest fills at construction.
 */
package com.syravan.fts.request;

/**
 * 充值下单
 */
public class ChargeOrderRequest extends BaseRequest {

    /**
     * 充值金额ID
     */
    private Long moneyId;

    /**
     * 自定义充值金额模板ID
     */
    private Long moneyTemplateId;

    /**
     * 充值方式
     */
    private Long payId;

    public Long getMoneyId() {
        return moneyId;
    }

    public Long getMoneyTemplateId() {
        return moneyTemplateId;
    }

    public Long getPayId() {
        return payId;
    }

    /**
     * Left null unless a caller sets it.
     */
    public void setMoneyId(Long moneyId) {
        this.moneyId = moneyId;
    }

    public void setMoneyTemplateId(Long moneyTemplateId) {
        this.moneyTemplateId = moneyTemplateId;
    }

    public void setPayId(Long payId) {
        this.payId = payId;
    }
}
