/*
 * Declares a paged index call taking page and pageSize, answered through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.TheaterResponse;

public interface TheaterModel extends BaseModel {

    /**
     * 首页相关信息
     */
    void index(Long page, Long pageSize, BizCallback<TheaterResponse> callback);
}
