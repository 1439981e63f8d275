/*
 * Loads the mine page's index data through the mine model and reports the outcome to a mine view.
 * index takes no arguments. The model's callback logs the response as JSON and routes transport
 * failures and null responses to onRequestFail. A status code other than the success id goes to
 * onServerFail, and the rest goes to onIndexSuccess with the response and its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.presenter.MinePresenter;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.MineView;

public class MinePresenterImpl implements MinePresenter {

    private String TAG = MinePresenterImpl.class.getSimpleName();

    private MineView view;
    private MineModel model;

    public MinePresenterImpl(MineView view) {
        this.view = view;
        this.model = new MineModelImpl(this);
    }

    @Override
    public void index() {
        model.index(new BizCallback<MineIndexResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(MineIndexResponse resp) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                // The status code is compared from the enum side, so a null code is not
                // dereferenced and ends in onServerFail.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onIndexSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public MineModel getModel() {
        return model;
    }

    @Override
    public MineView getView() {
        return view;
    }
}
