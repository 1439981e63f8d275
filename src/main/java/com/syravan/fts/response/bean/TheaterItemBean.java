/*
 * Holds one item of a theater listing: an advertisement slot, a user video record and a type byte
 * that TypeEnum names. Nothing here ties the type to which of the two objects is filled.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TheaterItemBean extends BaseBean {
    /**
     * 广告信息
     */
    @JSONField(name = "advertiseVO")
    private AdvertiseBean advertise;
    /**
     * 内容类型 0未知，1用户视频，2视频包视频，3广告 30banner
     */
    @JSONField(name = "type")
    private Byte type;
    /**
     * 用户视频
     */
    @JSONField(name = "userVideo")
    private VideoRecordBean userVideo;

    /**
     * Returns the value read from the JSON key advertiseVO, not advertise, because the annotation
     * on the field renames it.
     */
    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public Byte getType() {
        return type;
    }

    public VideoRecordBean getUserVideo() {
        return userVideo;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUserVideo(VideoRecordBean userVideo) {
        this.userVideo = userVideo;
    }


    /**
     * Constants are not declared in id order; BANNER, with id 30, comes second. Lookup does not
     * depend on this order because every id is distinct.
     */
    public enum TypeEnum {
        UNKNOWN((byte)0),
        BANNER((byte) 30),
        USER_VIDEO((byte) 1),
        BAG_VIDEO((byte) 2),
        ADVERTISE((byte) 3);

        private Byte id;

        TypeEnum(Byte id) {
            this.id = id;
        }

        /**
         * Scans values() for an id equal by value. For example, getEnumById((byte) 30) returns
         * BANNER, while ids not listed, such as 4, or a null argument return null.
         */
        public static TypeEnum getEnumById(Byte id) {
            for (TypeEnum item : TypeEnum.values()) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        public void setId(Byte id) {
            this.id = id;
        }
    }
}
