/*
 * Posts the startup request when the app starts and hands the reply to the caller's BizCallback.
 * The reply is parsed into a StartupResponse for success, or the IOException message goes to fail.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.SplashModel;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.request.StartupRequest;
import com.syravan.fts.response.StartupResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SplashModelImpl implements SplashModel{

    private SplashPresenter splashPresenter;
    private String TAG = "SplashModelImpl";

    public SplashModelImpl(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override
    public void startup(BizCallback<StartupResponse> bizCallback) {
        // StartupRequest is sent with no fields set here; it is logged as JSON before posting.
        StartupRequest request = new StartupRequest();
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/api/start", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any returned body, whatever its HTTP status, is read as one string and parsed
                // into StartupResponse.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), StartupResponse.class));
            }
        });
    }
}
