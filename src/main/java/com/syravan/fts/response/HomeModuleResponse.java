/*
 * Data holder for a reply whose data part has a category id, a module id and a list of video
 * record beans, each mapped by the key name in its JSONField annotation.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

public class HomeModuleResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        /**
         * The boxed Long ids are null when absent, so unboxing one, as in long id =
         * getCategoryId(), then throws.
         */
        @JSONField(name = "categoryId")
        private Long categoryId;
        @JSONField(name = "moduleId")
        private Long moduleId;

        /**
         * Null, not empty, when the key is missing.
         */
        @JSONField(name = "videoList")
        private List<VideoRecordBean> videoList;

        public Long getCategoryId() {
            return categoryId;
        }

        public Long getModuleId() {
            return moduleId;
        }

        public List<VideoRecordBean> getVideoList() {
            return videoList;
        }

        public void setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
        }

        public void setModuleId(Long moduleId) {
            this.moduleId = moduleId;
        }

        public void setVideoList(List<VideoRecordBean> videoList) {
            this.videoList = videoList;
        }
    }
}
