/*
 * Two runtime environments, ALPHA and RELEASE, with no values attached.
 */
package com.syravan.fts.enums;

/**
 * 运行环境
 */
public enum EnvironmentEnum {

    ALPHA,

    RELEASE
}
