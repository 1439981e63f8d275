/*
 * Holds an app id and an app key as constants; the class cannot be instantiated.
 */
package com.syravan.fts.constant;

/**
 * 创蓝常量
 *
 */
public class ChuangLanConstant {

    private ChuangLanConstant() {
    }


    public static final String APPID = "YOUR_CHUANGLAN_APP_ID";

    public static final String APPKEY = "YOUR_CHUANGLAN_APP_KEY";

}
