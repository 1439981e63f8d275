/*
 * Callback through which a successful DramaRecommendResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.DramaRecommendResponse;

/**
 * 推荐
 */
public interface RecommendView extends BaseView {

    void onRecommendSuccess(DramaRecommendResponse response, DramaRecommendResponse.Data data);
}
