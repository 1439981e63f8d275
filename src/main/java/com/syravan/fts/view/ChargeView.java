/*
 * Declares success callbacks for loading the recharge page and for placing an order. The order
 * callback's data carries the payment page URL.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;

/**
 * 会员充值
 */
public interface ChargeView extends BaseView {

    void onIndexSuccess(ChargeIndexResponse response, ChargeIndexResponse.Data data);

    void onOrderSuccess(ChargeOrderResponse response, ChargeOrderResponse.Data data);
}
