/*
 * Data holder for a paged reply: data holds a banner advertise bean, a list of theater item beans
 * and the total, current-page and total-page counts. The banner and the list use JSONField key
 * names, while the three counts carry no annotation and map by their accessor names.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.TheaterItemBean;

import java.util.List;

public class TheaterResponse extends BaseResponse {

    /**
     * Package-private here, unlike the other responses where data is public; outside code goes
     * through getData and setData.
     */
    Data data;

    public Data getData() {
        return data;
    }


    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        @JSONField(name = "banner")
        private AdvertiseBean banner;
        @JSONField(name = "list")
        private List<TheaterItemBean> list;
        /**
         * The boxed Integer counts are null when absent, so unboxing one, e.g. int pages =
         * getTotalPage(), then throws.
         */
        private Integer total;
        private Integer currentPage;
        private Integer totalPage;

        public AdvertiseBean getBanner() {
            return banner;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public List<TheaterItemBean> getList() {
            return list;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setBanner(AdvertiseBean banner) {
            this.banner = banner;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<TheaterItemBean> list) {
            this.list = list;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }
    }
}
