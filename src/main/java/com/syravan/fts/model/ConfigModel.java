/*
 * Declares a single configuration call answered through a typed BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.AboutUsResponse;

public interface ConfigModel extends BaseModel {
    /**
     * 关于我们
     */
    void aboutUs(BizCallback<AboutUsResponse> callback);
}
