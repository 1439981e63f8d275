/*
 * Fetches one page of reviews through the mine model and reports the outcome to a review list
 * view. getReviewList forwards the page number and size unchanged, and the callback logs the
 * response as JSON. Transport failures and null responses go to onRequestFail, and non-success
 * status codes go to onServerFail. Everything else reaches onReviewListSuccess with the response
 * and its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.presenter.ReviewListPresenter;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.ReviewListView;

public class ReviewListPresenterImpl implements ReviewListPresenter {

    private String TAG = ReviewListPresenterImpl.class.getSimpleName();

    private ReviewListView view;
    private MineModel model;

    public ReviewListPresenterImpl(ReviewListView view) {
        this.view = view;
        this.model = new MineModelImpl(this);
    }

    @Override
    public void getReviewList(Long pageNo, Long pageSize) {
        model.reviewList(pageNo, pageSize, new BizCallback<ReviewListResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(ReviewListResponse resp) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(resp));
                // When the model reports success but hands over no response, the view is told of a
                // request failure with a null message, not a server failure.
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onReviewListSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public MineModel getModel() {
        return model;
    }

    @Override
    public ReviewListView getView() {
        return view;
    }
}
