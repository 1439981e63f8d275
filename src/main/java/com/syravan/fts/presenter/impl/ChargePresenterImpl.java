/*
 * Turns charge requests into view callbacks: each method asks ChargeModel for data through a
 * BizCallback and routes the outcome to the view. A transport failure goes to onRequestFail with
 * the model's message. A null response goes to onRequestFail(null), and a non-success status code
 * goes to onServerFail(null). Only a success status reaches the ChargeView-specific handler.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.model.impl.ChargeModelImpl;
import com.syravan.fts.presenter.ChargePresenter;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.BaseView;
import com.syravan.fts.view.ChargeView;

public class ChargePresenterImpl implements ChargePresenter {

    private String TAG = "ChargePresenterImpl";
    /**
     * Typed as BaseView, but both success paths cast it to ChargeView, so the object passed in
     * must implement ChargeView or a successful response throws ClassCastException.
     */
    private BaseView view;
    private ChargeModel model;

    public ChargePresenterImpl(BaseView baseView) {
        this.view = baseView;
        // The model is built here with this presenter passed in, so it exists as soon as the
        // presenter does.
        this.model = new ChargeModelImpl(this);
    }

    @Override
    public void index() {
        model.index(new BizCallback<ChargeIndexResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(ChargeIndexResponse response) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                // Compares the response's status code with SUCCESS's id via equals, so a null
                // status code also counts as a server failure.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ChargeView) getView()).onIndexSuccess(response, response.data);
            }
        });
    }

    @Override
    public void order(Long type, Long price, Long pay_type) {
        // Forwards type, price and pay_type to the model unchanged; no null or range checks are
        // made here.
        model.order(type, price, pay_type, new BizCallback<ChargeOrderResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(ChargeOrderResponse response) {
                LogUtil.d(TAG, "order:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ChargeView) getView()).onOrderSuccess(response, response.getData());
            }
        });
    }

    @Override
    public ChargeModel getModel() {
        return model;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
