/*
 * Implements the drama calls with one shared pattern: log the request as JSON, post it to the
 * matching "/drama/..." path through HttpUtil, and relay the OkHttp outcome to the BizCallback.
 * Failures pass only the exception message. Every HTTP response, whatever its status, is read
 * fully and parsed into the method's response type. Unlike the charge and config models, this
 * class takes no constructor argument and keeps no presenter.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.DramaVideoNumberRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DramaModelImpl implements DramaModel {

    private String TAG = "DramaModelImpl";

    @Override
    public void collect(DramaActionRequest request, BizCallback<BaseResponse> bizCallback) {
        // The caller builds the request; it is logged and posted exactly as given.
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/drama/collect", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure also runs when the call is canceled, and only the message goes on.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // collect parses into the plain BaseResponse rather than a dedicated type, as like
                // does below.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), BaseResponse.class));
            }
        });
    }

    @Override
    public void like(DramaActionRequest request, BizCallback<BaseResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        // like posts the same DramaActionRequest type as collect and play, only to a different
        // path.
        HttpUtil.post("/drama/like", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), BaseResponse.class));
            }
        });
    }

    @Override
    public void play(DramaActionRequest request, BizCallback<DramaPlayResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/drama/play", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // play differs from collect and like only in its path and in parsing into
                // DramaPlayResponse.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), DramaPlayResponse.class));
            }
        });
    }

    @Override
    public void recommend(BizCallback<DramaRecommendResponse> bizCallback) {
        // recommend takes no input, so an empty BaseRequest is sent.
        BaseRequest request = new BaseRequest();

        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/drama/recommend", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), DramaRecommendResponse.class));
            }
        });
    }

    @Override
    public void videoNumber(DramaVideoNumberRequest request, BizCallback<DramaVideoNumberResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        // videoNumber and report follow the same pattern, each with its own request and response
        // types.
        HttpUtil.post("/drama/videoNumber", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), DramaVideoNumberResponse.class));
            }
        });
    }

    @Override
    public void report(DramaReportRequest request, BizCallback<DramaReportResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/drama/report", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), DramaReportResponse.class));
            }
        });
    }
}
