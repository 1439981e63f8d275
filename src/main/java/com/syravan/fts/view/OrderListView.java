/*
 * Callback through which a successful OrderListResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.OrderListResponse;

/**
 * 充值记录
 */
public interface OrderListView extends BaseView {

    void onOrderListSuccess(OrderListResponse response, OrderListResponse.Data data);
}
