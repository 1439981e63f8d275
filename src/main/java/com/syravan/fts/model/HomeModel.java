/*
 * Declares the home calls, each answered through a BizCallback typed to its response.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;

/**
 * index takes a navigator id, module takes a module id and category id pair, and lastVideo takes
 * no input.
 */
public interface HomeModel extends BaseModel {

    /**
     * 首页相关信息
     */
    void index(Long navigatorId, BizCallback<HomeIndexResponse> callback);

    /**
     * 模块下更多
     */
    void module(Long moduleId, Long categoryId, BizCallback<HomeModuleResponse> callback);

    /**
     * 获取最近观看情况
     */
    void lastVideo(BizCallback<HomeLastVideoResponse> callback);
}
