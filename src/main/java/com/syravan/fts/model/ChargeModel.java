/*
 * Declares the charge calls: fetching index data and placing an order from template, money and pay
 * ids, each answered through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;

public interface ChargeModel extends BaseModel {

    /**
     * 首页相关信息
     */
    void index(BizCallback<ChargeIndexResponse> callback);

    /**
     * 下单
     */
    void order(Long moneyTemplateId, Long moneyId, Long payId, BizCallback<ChargeOrderResponse> callback);
}
