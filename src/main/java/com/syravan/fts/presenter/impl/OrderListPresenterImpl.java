/*
 * Fetches one page of the user's orders through the mine model and reports the outcome to an order
 * list view. getOrderList forwards the page number and size, and the callback logs the response as
 * JSON. Transport failures and null responses go to onRequestFail, and non-success status codes go
 * to onServerFail. Only a successful response reaches onOrderListSuccess with its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.presenter.OrderListPresenter;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.OrderListView;

public class OrderListPresenterImpl implements OrderListPresenter {

    private String TAG = OrderListPresenterImpl.class.getSimpleName();

    private OrderListView view;
    private MineModel model;

    public OrderListPresenterImpl(OrderListView view) {
        this.view = view;
        this.model = new MineModelImpl(this);
    }

    @Override
    public void getOrderList(Long pageNo, Long pageSize) {
        // Page number and size are boxed Longs passed through unchanged, so null or out-of-range
        // values reach the model exactly as the caller gave them.
        model.orderList(pageNo, pageSize, new BizCallback<OrderListResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(OrderListResponse resp) {
                LogUtil.d(TAG, "orderList:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onOrderListSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public MineModel getModel() {
        return model;
    }

    @Override
    public OrderListView getView() {
        return view;
    }
}
