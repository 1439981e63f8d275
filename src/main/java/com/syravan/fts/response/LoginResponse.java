/*
 * Parses a login reply carrying a new session token, the user id, the phone number and a new-user
 * flag. The token is kept here only as a parsed value; the annotated field's comment names
 * ResponseInterceptor as the class that saves it.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 登录返回：新的会话令牌、用户ID、手机号、是否新用户
 */
public class LoginResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        /**
         * 会话令牌，由ResponseInterceptor保存
         */
        @JSONField(name = "token")
        private String token;
        /**
         * Boxed Long, so it is null when the reply lacks the key.
         */
        @JSONField(name = "userId")
        private Long userId;
        @JSONField(name = "phone")
        private String phone;
        /**
         * 是否新注册用户
         */
        @JSONField(name = "isNew")
        private Boolean isNew;

        public String getToken() {
            return token;
        }

        public Long getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the boxed flag, which is null when the key is absent. Unboxing it directly in a
         * condition would throw, so check for null first.
         */
        public Boolean getNew() {
            return isNew;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNew(Boolean isNew) {
            this.isNew = isNew;
        }
    }
}
