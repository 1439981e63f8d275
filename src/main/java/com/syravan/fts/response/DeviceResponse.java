/*
 * Reads only data.token from a reply; other keys under data are not mapped. Any reply with a token
 * under data can therefore be parsed through this class.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 读取任意返回中的data.token（设备或登录令牌）
 */
public class DeviceResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
