package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.StartupResponse;

/**
 * Declares the startup call, whose StartupResponse arrives through a BizCallback.
 */
public interface SplashModel extends BaseModel {
    /**
     * 请求一些全局数据
     */
    void startup(BizCallback<StartupResponse> callback);
}
