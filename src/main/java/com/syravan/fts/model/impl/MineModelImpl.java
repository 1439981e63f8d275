/*
 * Fetches and submits the data behind the user's own pages: a summary index, paged lists of
 * reviews, likes, complaint history and orders, and the complaint form and its submission. Every
 * method posts a request to a path under /mine and logs the request JSON first. It then passes the
 * parsed body to the BizCallback's success, or the IOException message to fail. The paged methods
 * build a PageRequest from the page number and size they are given. The complaint submission posts
 * the request object the caller built. The calls are independent and need no order.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.request.PageRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MineModelImpl implements MineModel {

    private BasePresenter presenter;
    /**
     * Tag for the debug lines that log each outgoing request as JSON.
     */
    private String TAG = "MineModelImpl";

    public MineModelImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void index(BizCallback<MineIndexResponse> bizCallback) {
        // The summary needs no parameters, so an empty BaseRequest is sent.
        BaseRequest request = new BaseRequest();
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/index", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string and mapped onto MineIndexResponse; OkHttp
                // delivers non-2xx replies here as well, not to onFailure.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), MineIndexResponse.class));
            }
        });
    }

    @Override
    public void reviewList(Long currentPage, Long pageSize, BizCallback<ReviewListResponse> bizCallback) {
        PageRequest request = new PageRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/reviewList", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), ReviewListResponse.class));
            }
        });
    }

    @Override
    public void likeList(Long currentPage, Long pageSize, BizCallback<LikeListResponse> bizCallback) {
        PageRequest request = new PageRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/likeList", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), LikeListResponse.class));
            }
        });
    }

    @Override
    public void complaintIndex(BizCallback<ComplaintIndexResponse> bizCallback) {
        BaseRequest request = new BaseRequest();
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/complaintIndex", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), ComplaintIndexResponse.class));
            }
        });
    }

    @Override
    public void complaintSave(ComplaintSaveRequest request, BizCallback<BaseResponse> bizCallback) {
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/complaintSave", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a BaseResponse comes back, so success carries no data beyond what that base
                // type holds.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), BaseResponse.class));
            }
        });
    }

    @Override
    public void complaintHistory(Long currentPage, Long pageSize, BizCallback<ComplaintHistoryResponse> bizCallback) {
        PageRequest request = new PageRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/complaintHistory", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), ComplaintHistoryResponse.class));
            }
        });
    }

    @Override
    public void orderList(Long currentPage, Long pageSize, BizCallback<OrderListResponse> bizCallback) {
        PageRequest request = new PageRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/mine/orderList", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), OrderListResponse.class));
            }
        });
    }
}
