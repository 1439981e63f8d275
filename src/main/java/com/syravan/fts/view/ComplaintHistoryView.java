/*
 * Declares the callback for a loaded page of complaint history, passing the reply and its paged
 * data.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.ComplaintHistoryResponse;

/**
 * 投诉反馈历史
 */
public interface ComplaintHistoryView extends BaseView {

    void onHistorySuccess(ComplaintHistoryResponse response, ComplaintHistoryResponse.Data data);
}
