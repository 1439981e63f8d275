/*
 * Sends a file URI to the API model and routes the asynchronous result back to an upload view. The
 * constructor stores the view and then creates an ApiModelImpl bound to this presenter.
 * uploadToken wraps the URI in an UploadRequest and passes the model a callback with four
 * outcomes. A transport failure goes to onRequestFail with the model's message, and a null
 * response goes to onRequestFail(null). A status other than SUCCESS goes to onServerFail(null),
 * and only a successful status reaches onUploadToken with the response and its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.ApiModel;
import com.syravan.fts.model.impl.ApiModelImpl;
import com.syravan.fts.presenter.UploadPresenter;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.UploadView;

public class UploadPresenterImpl implements UploadPresenter {
    private String TAG = UploadPresenterImpl.class.getSimpleName();

    private ApiModel model;

    private UploadView view;

    public UploadPresenterImpl(UploadView view) {
        this.view = view;

        // The view is assigned first, so any callback the model makes through this presenter
        // already finds it.
        model = new ApiModelImpl(this);
    }

    @Override
    public ApiModel getModel() {
        return model;
    }

    @Override
    public UploadView getView() {
        return view;
    }

    @Override
    public void uploadToken(String fileUri) {
        UploadRequest request = new UploadRequest();
        request.setFileUri(fileUri);
        model.uploadToken(request, new BizCallback<UploadResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(UploadResponse response) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(response));
                // A null response counts as a request failure with no message, which is kept
                // apart from a server-side status failure.
                if (response == null) {
                    getView().onRequestFail(null);
                    return;
                }

                // Calling equals on the enum's id means a null statusCode counts as a server
                // failure instead of throwing.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }

                getView().onUploadToken(response, response.getData());
            }
        });
    }
}
