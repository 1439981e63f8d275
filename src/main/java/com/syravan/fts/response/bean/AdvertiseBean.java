/*
 * Holds one advertisement decoded from JSON by fastjson: a type string, an alias, a size array,
 * slot details, a combined third-party slot and timing config, plus a loaded flag that lives only
 * on this object. TypeEnum.getEnumByName turns the type string into a constant. The nested
 * AdvertiseCombineBean, AdvertiseConfigBean and SlotBean carry the details for each ad.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdvertiseBean extends BaseBean {
    /**
     * 组合广告
     */
    @JSONField(name = "advertiseCombine")
    private AdvertiseCombineBean advertiseCombine;
    /**
     * 配置
     */
    @JSONField(name = "config")
    private AdvertiseConfigBean config;
    /**
     * 广告别名
     */
    @JSONField(name = "name")
    private String name;
    /**
     * 广告规格
     */
    @JSONField(name = "size")
    private Long[] size;
    /**
     * 广告位信息
     */
    @JSONField(name = "slot")
    private SlotBean slot;
    /**
     * 广告类型：参考TypeEnum说明
     */
    @JSONField(name = "type")
    private String type;

    /**
     * Has no JSONField name, unlike the other fields. It starts false until setLoaded changes it.
     */
    private Boolean isLoaded = false;

    public AdvertiseCombineBean getAdvertiseCombine() {
        return advertiseCombine;
    }

    public AdvertiseConfigBean getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, so writes through it change this bean.
     */
    public Long[] getSize() {
        return size;
    }

    public SlotBean getSlot() {
        return slot;
    }

    public String getType() {
        return type;
    }

    public Boolean isLoaded() {
        return isLoaded;
    }

    public void setAdvertiseCombine(AdvertiseCombineBean advertiseCombine) {
        this.advertiseCombine = advertiseCombine;
    }

    public void setConfig(AdvertiseConfigBean config) {
        this.config = config;
    }

    public void setLoaded(Boolean loaded) {
        isLoaded = loaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(Long[] size) {
        this.size = size;
    }

    public void setSlot(SlotBean slot) {
        this.slot = slot;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps the lowercase strings found in the type field to constants.
     */
    public enum TypeEnum {
        NATIVE("native"),
        BANNER("banner"),
        INTERSTITIALS("interstitials"),
        SPLASH("splash"),
        REWARDED_VIDEO("rewarded_video");

        private String name;

        TypeEnum(String name) {
            this.name = name;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose name equals the
         * argument, or null when none does. The match is case-sensitive, so "banner" gives BANNER
         * while "Banner" gives null, and a null argument also gives null.
         */
        public static TypeEnum getEnumByName(String name) {
            for (TypeEnum item : TypeEnum.values()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared, so renaming one changes what getEnumByName matches for every
         * caller.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
