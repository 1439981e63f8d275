/*
 * Groups base addresses as constants; the teenager protection address ends with an empty pkg query
 * parameter, so callers append a package name.
 */
package com.syravan.fts.constant;

/**
 * 域名常量
 *
 */
public class HostConstant {

    private HostConstant() {
    }

    /**
     * API地址
     */
    public static final String API = "https://api.example";

    /**
     * WEB静态网站地址
     */
    public static final String WEB = "https://api.example";

    /**
     * 青少年保护协议地址
     */
    public static final String CHILDREN_PROTECTION_URL = "http://web.example/teenager-agreement.html?pkg=";


}
