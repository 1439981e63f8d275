/*
 * Holds the status code and message shared by server replies. Subclasses add their own data field,
 * and each JSONField name binds a property to the JSON key of the same name when fastjson parses
 * the reply.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 接口返回基类：statusCode对应ResponseStatusCodeEnum的id，statusMessage为提示信息；
 * 子类各自声明data
 */
public class BaseResponse {

    @JSONField(name = "statusCode")
    private Integer statusCode;

    @JSONField(name = "statusMessage")
    private String statusMessage;

    /**
     * Boxed, so it is null when the reply lacks the key; check for null before unboxing or
     * comparing.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
