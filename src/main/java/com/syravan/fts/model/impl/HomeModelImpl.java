/*
 * Implements the home calls by wrapping arguments in request objects, posting them through
 * HttpUtil and relaying the OkHttp outcome to the BizCallback. Unlike the other model
 * implementations here, it logs no request before sending.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.HomeModel;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.HomeIndexRequest;
import com.syravan.fts.request.HomeModuleRequest;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomeModelImpl implements HomeModel {

    /**
     * The constructor takes no presenter and sets no state.
     */
    public HomeModelImpl() {

    }

    @Override
    public void index(Long navigatorId, BizCallback<HomeIndexResponse> bizCallback) {
        // navigatorId is copied into a HomeIndexRequest without checks, so a null id is passed
        // along as is.
        HomeIndexRequest request = new HomeIndexRequest();
        request.setNavigatorId(navigatorId);

        HttpUtil.post("/home/index", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the failure message is forwarded, and it can be null.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status reaches onResponse, so the body is parsed even for error
                // responses.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), HomeIndexResponse.class));
            }
        });
    }

    @Override
    public void module(Long moduleId, Long categoryId, BizCallback<HomeModuleResponse> bizCallback) {
        // Both ids go into one HomeModuleRequest without checks.
        HomeModuleRequest request = new HomeModuleRequest();
        request.setModuleId(moduleId);
        request.setCategoryId(categoryId);

        HttpUtil.post("/home/module", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), HomeModuleResponse.class));
            }
        });
    }

    @Override
    public void lastVideo(BizCallback<HomeLastVideoResponse> bizCallback) {
        // lastVideo has no parameters, so an empty BaseRequest is posted.
        BaseRequest request = new BaseRequest();

        HttpUtil.post("/home/lastVideo", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), HomeLastVideoResponse.class));
            }
        });
    }
}
