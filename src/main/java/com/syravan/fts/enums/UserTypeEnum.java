/*
 * Each constant holds a boxed Byte id, 1 for DEVICE and 2 for LOGIN, read through getId.
 */
package com.syravan.fts.enums;

/**
 * 用户类型，与UserBean.type对应
 */
public enum UserTypeEnum {

    /**
     * 设备用户（未登录）
     */
    DEVICE((byte) 1),

    /**
     * 登录用户
     */
    LOGIN((byte) 2);

    private Byte id;

    UserTypeEnum(Byte id) {
        this.id = id;
    }

    public Byte getId() {
        return id;
    }
}
