/*
 * Holds a user's record for one video: a watch count and an update time. Fastjson parses the
 * update time into a java.util.Date, where the other beans keep times as strings.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class UserVideoBean extends BaseBean {
    /**
     * 观看数
     */
    @JSONField(name = "number")
    private Long number;
    /**
     * 更新时间
     */
    @JSONField(name = "updateTime")
    private Date updateTime;

    public Long getNumber() {
        return number;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
