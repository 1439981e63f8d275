/*
 * Data holder for a reply whose data part has a list of video record beans and a user bean, each
 * mapped from the key in its JSONField annotation.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.List;

public class MineIndexResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        /**
         * Null, not empty, when the reply has no reviewVideos key, so check before iterating.
         */
        @JSONField(name = "reviewVideos")
        private List<VideoRecordBean> reviewVideos;

        @JSONField(name = "user")
        private UserBean user;

        public List<VideoRecordBean> getReviewVideos() {
            return reviewVideos;
        }

        public UserBean getUser() {
            return user;
        }

        public void setReviewVideos(List<VideoRecordBean> reviewVideos) {
            this.reviewVideos = reviewVideos;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
