/*
 * Describes one module of a page template: a name, a style string, a bag id, and the category and
 * video lists it shows, each mapped from the JSON key of the same name. The lists are stored and
 * returned as the same references. A caller that edits a returned list therefore edits the list
 * the bean holds.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PageTemplateModuleBean extends BaseBean {
    /**
     * Unlike the other fields, it is protected, so subclasses can read and write it directly
     * without the setter.
     */
    @JSONField(name = "bagId")
    protected Long                bagId;
    @JSONField(name = "categoryList")
    private   List<CategoryBean>  categoryList;
    @JSONField(name = "name")
    private   String              name;
    @JSONField(name = "style")
    private   String              style;
    @JSONField(name = "videoList")
    private   List<VideoRecordBean> videoList;

    public Long getBagId() {
        return bagId;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public List<VideoRecordBean> getVideoList() {
        return videoList;
    }

    public void setBagId(Long bagId) {
        this.bagId = bagId;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setVideoList(List<VideoRecordBean> videoList) {
        this.videoList = videoList;
    }
}
