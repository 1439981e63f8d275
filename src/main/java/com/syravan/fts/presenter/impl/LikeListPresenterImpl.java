/*
 * Fetches one page of liked items through the mine model and reports the outcome to a like list
 * view. getLikeList passes the page number and size straight to the model without checking them.
 * The callback logs the response, then sends transport failures and null responses to
 * onRequestFail and non-success status codes to onServerFail. Everything else goes to
 * onLikeListSuccess with the response and its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.presenter.LikeListPresenter;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.LikeListView;

public class LikeListPresenterImpl implements LikeListPresenter {

    private String TAG = LikeListPresenterImpl.class.getSimpleName();

    private LikeListView view;
    private MineModel model;

    public LikeListPresenterImpl(LikeListView view) {
        this.view = view;
        // The model receives a reference to this presenter, and the same model type also serves
        // the mine, order and review presenters.
        this.model = new MineModelImpl(this);
    }

    @Override
    public void getLikeList(Long pageNo, Long pageSize) {
        model.likeList(pageNo, pageSize, new BizCallback<LikeListResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(LikeListResponse resp) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onLikeListSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public MineModel getModel() {
        return model;
    }

    @Override
    public LikeListView getView() {
        return view;
    }
}
