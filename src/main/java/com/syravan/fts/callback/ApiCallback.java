package com.syravan.fts.callback;

import com.syravan.fts.response.ApiException;

import java.util.List;
import java.util.Map;

/**
 * API回调接口
 *
 * @param <T> 返回数据类型
 */
public interface ApiCallback<T> {

    /**
     * 成功回调
     *
     * @param data         数据
     * @param statusCode   状态码
     * @param responseHeaders 响应头
     */
    void onSuccess(T data, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * 失败回调
     *
     * @param exception 失败异常
     */
    void onFailure(ApiException exception);

}
