/*
 * Callback through which a successful ReviewListResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.ReviewListResponse;

/**
 * 我的-观看记录
 */
public interface ReviewListView extends BaseView {

    void onReviewListSuccess(ReviewListResponse response, ReviewListResponse.Data data);
}
