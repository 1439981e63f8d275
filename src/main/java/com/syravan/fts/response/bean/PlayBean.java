/*
 * Describes one playback item with an ad wrapper, an episode entry, a current-item flag and a type
 * byte. TypeEnum decodes the type: 1 is video and 2 is ad. Nothing in this class checks that the
 * type agrees with which of playAd and videoNumber is set.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PlayBean extends BaseBean {
    @JSONField(name = "isCur")
    private Boolean        isCur;
    @JSONField(name = "playAd")
    private PlayAdBean     playAd;
    @JSONField(name = "type")
    private Byte           type;
    @JSONField(name = "videoNumber")
    private VideoNumberBean videoNumber;

    public PlayBean() {
        // empty construction
    }

    /**
     * Named getCur rather than isCur. It returns a boxed Boolean, which is null when the JSON
     * lacks the isCur key.
     */
    public Boolean getCur() {
        return isCur;
    }

    public PlayAdBean getPlayAd() {
        return playAd;
    }

    public Byte getType() {
        return type;
    }

    public VideoNumberBean getVideoNumber() {
        return videoNumber;
    }

    public void setCur(Boolean cur) {
        isCur = cur;
    }

    public void setPlayAd(PlayAdBean playAd) {
        this.playAd = playAd;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setVideoNumber(VideoNumberBean videoNumber) {
        this.videoNumber = videoNumber;
    }

    public enum TypeEnum {
        VIDEO((byte) 1),
        AD((byte) 2);
        private Byte id;

        TypeEnum(Byte id) {
            this.id = id;
        }

        /**
         * Returns the constant whose id equals the argument by value, so (byte) 2 gives AD. Any
         * other value, or null, gives null.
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
