/*
 * Declares separate success callbacks for collect and like actions. Both receive only the base
 * status reply.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;

/**
 * 收藏、点赞
 */
public interface ActionView extends BaseView {

    void onCollectSuccess(BaseResponse response);

    void onLikeSuccess(BaseResponse response);
}
