/*
 * Parses an order reply whose data object carries only the payment page URL. The data field is
 * public and also exposed through accessors, and it stays null when the reply has no data object.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 下单返回：支付页地址
 */
public class ChargeOrderResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "payUrl")
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}
