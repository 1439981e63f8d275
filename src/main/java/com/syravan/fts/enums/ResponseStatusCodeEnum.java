/*
 * Maps numeric server statusCode values to named constants. getEnumById scans the constants in
 * declaration order using equals.
 */
package com.syravan.fts.enums;

/**
 * 接口返回状态码（statusCode）
 */
public enum ResponseStatusCodeEnum {

    SUCCESS(200),

    PARAM_FAIL(400),

    NEED_LOGIN(401),

    NO_DATA(404),

    EXCEPTION(500);

    private Integer id;

    ResponseStatusCodeEnum(Integer id) {
        this.id = id;
    }

    /**
     * Returns null for a null id or one with no constant.
     */
    public static ResponseStatusCodeEnum getEnumById(Integer id) {
        for (ResponseStatusCodeEnum e : values()) {
            // equals is called on the constant's id rather than on the argument, so a null
            // argument matches nothing instead of throwing.
            if (e.getId().equals(id)) {
                return e;
            }
        }
        return null;
    }

    public Integer getId() {
        return id;
    }
}
