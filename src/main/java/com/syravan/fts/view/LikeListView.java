/*
 * Declares the callback for one loaded page of favourites, with its paged data.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.LikeListResponse;

/**
 * 我的-收藏
 */
public interface LikeListView extends BaseView {

    void onLikeListSuccess(LikeListResponse response, LikeListResponse.Data data);
}
