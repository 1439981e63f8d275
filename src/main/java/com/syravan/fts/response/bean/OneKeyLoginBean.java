/*
 * Holds a one-key login result read from JSON: an inner code and description, a message, a number,
 * a protocol name and URL, and a telecom string. Unlike the other beans here, it does not extend
 * BaseBean, so it has none of that parent's members.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OneKeyLoginBean {
    /**
     * Boxed Integer, so it is null when the JSON omits innerCode. Compare it with equals, or check
     * for null before unboxing.
     */
    @JSONField(name = "innerCode")
    private Integer innerCode;
    @JSONField(name = "innerDesc")
    private String  innerDesc;
    @JSONField(name = "message")
    private String  message;
    @JSONField(name = "number")
    private String  number;
    @JSONField(name = "protocolName")
    private String  protocolName;
    @JSONField(name = "protocolUrl")
    private String  protocolUrl;
    @JSONField(name = "telecom")
    private String  telecom;

    public Integer getInnerCode() {
        return innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public String getMessage() {
        return message;
    }

    public String getNumber() {
        return number;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getTelecom() {
        return telecom;
    }

    public void setInnerCode(Integer innerCode) {
        this.innerCode = innerCode;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setTelecom(String telecom) {
        this.telecom = telecom;
    }
}
