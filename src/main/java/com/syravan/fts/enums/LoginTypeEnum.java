/*
 * Each login method holds a fixed string key, set in the constructor and returned unchanged by
 * getKey.
 */
package com.syravan.fts.enums;

/**
 * 登录方式，key为统计上报的账号来源
 */
public enum LoginTypeEnum {

    PHONE_SHANYAN("phone_shanyan"),

    PHONE_CAPTCHA("phone_captcha");

    private String key;

    LoginTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
