/*
 * Home page request that adds a navigator id to BaseRequest.
 */
package com.syravan.fts.request;

/**
 * @Description 首页 请求
 */
public class HomeIndexRequest extends BaseRequest {

    /**
     * 导航ID
     */
    private Long navigatorId;

    public Long getNavigatorId() {
        return navigatorId;
    }

    public void setNavigatorId(Long navigatorId) {
        this.navigatorId = navigatorId;
    }
}
