/*
 * Request for a home page module, adding a module id and a category id to BaseRequest.
 */
package com.syravan.fts.request;

public class HomeModuleRequest extends BaseRequest {

    /**
     * 模块ID
     */
    private Long moduleId;

    /**
     * 分类ID
     */
    private Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }


}
