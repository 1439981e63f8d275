/*
 * Routes complaint actions through MineModel and reports the results to the view. index loads
 * complaint data, save submits a ComplaintSaveRequest, and history fetches one page of past
 * entries. Each call hands the model a BizCallback: a transport failure passes the message to
 * onRequestFail, a null body calls onRequestFail(null), and a non-success status code calls
 * onServerFail(null). Only a success reaches the typed view handler.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.presenter.ComplaintPresenter;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.BaseView;
import com.syravan.fts.view.ComplaintHistoryView;
import com.syravan.fts.view.ComplaintView;

public class ComplaintPresenterImpl implements ComplaintPresenter {

    private String TAG = "ComplaintPresenterImpl";
    /**
     * Held as BaseView and cast per call: index and save need a ComplaintView, history needs a
     * ComplaintHistoryView. One object can serve all three only if it implements both, otherwise a
     * successful response throws ClassCastException.
     */
    private BaseView view;
    private MineModel model;

    public ComplaintPresenterImpl(BaseView baseView) {
        this.view = baseView;
        // The model is created with this presenter as its argument, and the field is not
        // reassigned afterwards.
        this.model = new MineModelImpl(this);
    }

    @Override
    public void index() {
        model.complaintIndex(new BizCallback<ComplaintIndexResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(ComplaintIndexResponse response) {
                LogUtil.d(TAG, "complaintIndex:" + JSONUtil.toJSONString(response));
                // A null body is reported like a request failure, with no message, rather than as
                // a server failure.
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                // Any status code other than SUCCESS's id, null included, is a server failure; the
                // view gets no message or data.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ComplaintView) getView()).onIndexSuccess(response, response.getData());
            }
        });
    }

    /**
     * 建议 - 保存
     */
    @Override
    public void save(ComplaintSaveRequest request) {
        // The request object goes to the model as given; this method checks none of its fields.
        model.complaintSave(request, new BizCallback<BaseResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(BaseResponse response) {
                LogUtil.d(TAG, "complaintSave:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ComplaintView) getView()).onSaveSuccess(response);
            }
        });
    }

    /**
     * 建议 - 历史记录
     */
    @Override
    public void history(Long currentPage, Long pageSize) {
        // currentPage and pageSize are passed straight to the model, with no range checks here.
        model.complaintHistory(currentPage, pageSize, new BizCallback<ComplaintHistoryResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(ComplaintHistoryResponse response) {
                LogUtil.d(TAG, "complaintHistory:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ComplaintHistoryView) getView()).onHistorySuccess(response, response.getData());
            }
        });
    }

    @Override
    public MineModel getModel() {
        return model;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
