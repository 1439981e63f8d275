/*
 * Declares the drama calls. Each takes a request object or nothing and reports asynchronously
 * through a BizCallback typed to its response.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.DramaVideoNumberRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;

/**
 * collect, like and play share DramaActionRequest. collect and like yield only a BaseResponse,
 * while play, recommend, videoNumber and report each have their own response type.
 */
public interface DramaModel extends BaseModel {

    /**
     * 收藏剧
     */
    void collect(DramaActionRequest request, BizCallback<BaseResponse> callback);

    /**
     * 点赞剧
     */
    void like(DramaActionRequest request, BizCallback<BaseResponse> callback);

    /**
     * 播放
     */
    void play(DramaActionRequest request, BizCallback<DramaPlayResponse> callback);

    /**
     * 推荐
     */
    void recommend(BizCallback<DramaRecommendResponse> callback);

    /**
     * 获取有多少集
     */
    void videoNumber(DramaVideoNumberRequest request, BizCallback<DramaVideoNumberResponse> callback);

    /**
     * 投诉信息
     */
    void report(DramaReportRequest request, BizCallback<DramaReportResponse> callback);
}
