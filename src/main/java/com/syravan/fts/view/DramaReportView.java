/*
 * The callback takes the base reply type, with the DramaReportResponse data passed as a separate
 * argument.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaReportResponse;

/**
 * 播放上报
 */
public interface DramaReportView extends BaseView {

    void onReportSuccess(BaseResponse response, DramaReportResponse.Data data);
}
