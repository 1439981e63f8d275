/*
 * Loads one page of the theater index. It posts a PageRequest to /theater/index, logs it first,
 * and passes the parsed TheaterResponse or the IOException message to the caller's BizCallback.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.TheaterModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.request.PageRequest;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TheaterModelImpl implements TheaterModel {

    private BasePresenter presenter;
    private String TAG = "TheaterModelImpl";

    public TheaterModelImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void index(Long currentPage, Long pageSize, BizCallback<TheaterResponse> bizCallback) {
        PageRequest request = new PageRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/theater/index", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so an error body is parsed into
                // TheaterResponse too.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), TheaterResponse.class));
            }
        });
    }
}
