/*
 * Implements the upload call by logging the request as JSON and posting it to "/api/uploadToken"
 * with HttpUtil. The OkHttp callback result is then relayed to the BizCallback.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ApiModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApiModelImpl implements ApiModel {

    private String TAG = "ApiModelImpl";

    private BasePresenter presenter;

    public ApiModelImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void uploadToken(UploadRequest request, BizCallback<UploadResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/api/uploadToken", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport error passes only the exception message to the caller, and that
                // message can be null.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so success also receives parsed
                // error bodies. The body is read here once and in full.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), UploadResponse.class));
            }
        });
    }
}
