/*
 * Carries paging parameters on top of the common request fields. Both values are boxed and stay
 * null until set; no default page or size is applied here.
 */
package com.syravan.fts.request;

/**
 * @description 分页请求
 */
public class PageRequest extends BaseRequest {

    /**
     * 当前页，从1开始
     */
    private Long currentPage;

    /**
     * 每页条数
     */
    private Long pageSize;

    public Long getCurrentPage() {
        return currentPage;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Long currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }
}
