/*
 * Declares the mine calls: index, paged review, like and order lists, and complaint index, save
 * and history, each answered asynchronously through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.response.ReviewListResponse;

/**
 * The four list calls (reviewList, likeList, orderList, complaintHistory) all take page and
 * pageSize as Long. complaintSave yields only a BaseResponse, while each other call has its own
 * response type.
 */
public interface MineModel extends BaseModel {

    /**
     * 首页信息
     */
    void index(BizCallback<MineIndexResponse> callback);

    /**
     * 评论列表
     */
    void reviewList(Long page, Long pageSize, BizCallback<ReviewListResponse> callback);

    /**
     * 收藏列表
     */
    void likeList(Long page, Long pageSize, BizCallback<LikeListResponse> callback);

    /**
     * 订单列表
     */
    void orderList(Long page, Long pageSize, BizCallback<OrderListResponse> callback);

    /**
     * 投诉首页信息
     */
    void complaintIndex(BizCallback<ComplaintIndexResponse> callback);

    /**
     * 保存投诉
     */
    void complaintSave(ComplaintSaveRequest request, BizCallback<BaseResponse> callback);

    /**
     * 投诉历史
     */
    void complaintHistory(Long page, Long pageSize, BizCallback<ComplaintHistoryResponse> callback);
}
