/*
 * Loads one page of theater listings through the theater model and reports the outcome to a
 * theater view. index forwards the page number and size, and the callback logs the response as
 * JSON. Transport failures and null responses go to onRequestFail, and non-success status codes go
 * to onServerFail. The rest reach onIndexSuccess with the response and its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.TheaterModel;
import com.syravan.fts.model.impl.TheaterModelImpl;
import com.syravan.fts.presenter.TheaterPresenter;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.TheaterView;

public class TheaterPresenterImpl implements TheaterPresenter {

    private String TAG = TheaterPresenterImpl.class.getSimpleName();

    private TheaterView view;
    private TheaterModel model;

    public TheaterPresenterImpl(TheaterView view) {
        this.view = view;
        this.model = new TheaterModelImpl(this);
    }

    @Override
    public void index(Long pageNo, Long pageSize) {
        // pageNo and pageSize are forwarded unchanged, so any paging bounds are left to the model.
        model.index(pageNo, pageSize, new BizCallback<TheaterResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(TheaterResponse resp) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onIndexSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public TheaterModel getModel() {
        return model;
    }

    @Override
    public TheaterView getView() {
        return view;
    }
}
