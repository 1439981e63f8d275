/*
 * Carries the password for this mode's request. The setter stores the value as given, without
 * checking its length or digits.
 */
package com.syravan.fts.request;

/**
 * @description 青少年模式密码请求
 */
public class TeenagerModeRequest extends BaseRequest {

    /**
     * 4位数字密码
     */
    private String pwd;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
