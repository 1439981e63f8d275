/*
 * Holds one complaint record from JSON: its text, phone, attached image URLs, creation time as a
 * string, the reply, a numeric type and a status byte. StatusEnum.getEnumById turns the status
 * byte into a named constant.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ComplaintBean extends BaseBean {
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "createTime")
    private String createTime;
    @JSONField(name = "imgUrls")
    private String[] imgUrls;
    @JSONField(name = "phone")
    private String phone;
    @JSONField(name = "reply")
    private String reply;
    /**
     * Decode with StatusEnum.getEnumById. Any value outside 0 to 3 yields null there.
     */
    @JSONField(name = "status")
    private Byte status;
    @JSONField(name = "type")
    private Long type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getPhone() {
        return phone;
    }

    public String getReply() {
        return reply;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * The constants carry ids 0 to 3 in declaration order.
     */
    public enum StatusEnum {
        INVALID((byte)0),
        WAIT_REPLY((byte)1),
        REPLY((byte)2),
        READ((byte)3);

        private Byte id;

        StatusEnum(Byte id) {
            this.id = id;
        }

        /**
         * Scans values() and returns the first constant whose id equals the argument by value. For
         * example, getEnumById((byte) 2) returns REPLY, while (byte) 7 or null returns null.
         */
        public static StatusEnum getEnumById(Byte id) {
            for (StatusEnum item : StatusEnum.values()) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        /**
         * Changing an id affects every user of that shared constant, including later lookups.
         */
        public void setId(Byte id) {
            this.id = id;
        }
    }
}
