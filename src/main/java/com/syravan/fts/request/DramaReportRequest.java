/*
 * Report request for a drama episode: video id, episode number, third-party code and a source
 * byte. SourceEnum maps source 1 to PLAYER and 2 to RECOMMEND, and a caller can pass getId() of a
 * constant to setSource.
 */
package com.syravan.fts.request;

/**
 * @Description 影视上报请求类
 */
public class DramaReportRequest extends BaseRequest {
    /**
     * 剧集ID
     */
    private Long videoId;

    /**
     * 集数
     */
    private Long number;

    /**
     * 第三方影视ID
     */
    private String thirdCode;

    /**
     * 来源 1 播放页 2 推荐页
     */
    private Byte source;

    public Long getNumber() {
        return number;
    }

    public Byte getSource() {
        return source;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setSource(Byte source) {
        this.source = source;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public static enum SourceEnum {
        PLAYER((byte) 1),

        RECOMMEND((byte) 2);

        private Byte id;

        SourceEnum(Byte id) {
            this.id = id;
        }

        /**
         * Scans the constants in declaration order. Passing (byte) 2 returns RECOMMEND, while
         * (byte) 3 or null returns null because equals never matches them.
         */
        public static SourceEnum getEnumById(Byte id) {
            for (SourceEnum e : values()) {
                if (e.getId().equals(id)) {
                    return e;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        /**
         * The enum constant is shared, so changing its id affects every caller and what
         * getEnumById matches.
         */
        public void setId(Byte id) {
            this.id = id;
        }
    }
}
