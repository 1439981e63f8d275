/*
 * Holds a user's profile from JSON: avatar, nickname, phone, a type byte, a VIP flag and a VIP
 * time kept as a string.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.util.LogUtil;

public class UserBean extends BaseBean {
    @JSONField(name = "avatar")
    private String  avatar;
    @JSONField(name = "isVip")
    private Boolean isVip;
    @JSONField(name = "nickname")
    private String  nickname;
    @JSONField(name = "phone")
    private String  phone;
    @JSONField(name = "type")
    private Byte    type;
    /**
     * Kept as the string the JSON sends; no date parsing happens in this class.
     */
    @JSONField(name = "viptime")
    private String  viptime;

    /**
     * Named getVip for the isVip field. On every call it passes the flag to LogUtil.d under the
     * tag appdev before returning it. The value is null when the JSON lacks isVip.
     */
    public Boolean getVip() {
        LogUtil.d("appdev", "isVip:" + isVip);
        return isVip;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public Byte getType() {
        return type;
    }

    public String getViptime() {
        return viptime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setVip(Boolean vip) {
        isVip = vip;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

}
