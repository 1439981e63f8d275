/*
 * Implements the about-us call by logging an empty BaseRequest and posting it to "/config/aboutUs"
 * through HttpUtil. It then relays either the failure message or the parsed AboutUsResponse to the
 * BizCallback.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ConfigModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.AboutUsResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfigModelImpl implements ConfigModel {

    private String TAG = "ConfigModelImpl";

    private BasePresenter presenter;

    public ConfigModelImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void aboutUs(BizCallback<AboutUsResponse> bizCallback) {
        BaseRequest request = new BaseRequest();

        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/config/aboutUs", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the IOException's message reaches the caller, never the exception itself.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body here, so it cannot be read a second time from this
                // response.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), AboutUsResponse.class));
            }
        });

    }
}
