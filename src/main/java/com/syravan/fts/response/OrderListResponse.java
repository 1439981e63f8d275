/*
 * Parses one page of recharge records. The data object holds the order items together with the
 * current and total page numbers, and each is null when the reply omits it.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.OrderBean;

import java.util.List;

/**
 * 充值记录列表（分页）
 */
public class OrderListResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "list")
        private List<OrderBean> list;
        /**
         * Boxed page number, null when absent; compare with totalPage only after a null check.
         */
        @JSONField(name = "currentPage")
        private Integer currentPage;
        @JSONField(name = "totalPage")
        private Integer totalPage;

        public List<OrderBean> getList() {
            return list;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setList(List<OrderBean> list) {
            this.list = list;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }
    }
}
