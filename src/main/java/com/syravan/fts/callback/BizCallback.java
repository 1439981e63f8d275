package com.syravan.fts.callback;

import com.syravan.fts.response.BaseResponse;

/**
 * 接口回调接口
 *
 */
public interface BizCallback<T extends BaseResponse> {

    /**
     * 成功回调
     *
     * @param data   数据
     */
    void success(T data);

    /**
     * 失败回调
     *
     * @param message 错误信息
     */
    void fail(String message);
}
