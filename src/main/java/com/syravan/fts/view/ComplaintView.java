/*
 * Declares callbacks for loading the feedback types and for a completed save. The save receives
 * only the base status reply.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintIndexResponse;

/**
 * 投诉反馈
 */
public interface ComplaintView extends BaseView {

    void onIndexSuccess(ComplaintIndexResponse response, ComplaintIndexResponse.Data data);

    void onSaveSuccess(BaseResponse response);
}
