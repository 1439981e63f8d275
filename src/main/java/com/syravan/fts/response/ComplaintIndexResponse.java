/*
 * Parses the complaint page reply, whose data object holds only the list of feedback types. Both
 * data and the list are null when the reply omits them.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.TypeBean;

import java.util.List;

/**
 * 投诉反馈页：反馈类型列表
 */
public class ComplaintIndexResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "list")
        private List<TypeBean> list;

        public List<TypeBean> getList() {
            return list;
        }

        public void setList(List<TypeBean> list) {
            this.list = list;
        }
    }
}
