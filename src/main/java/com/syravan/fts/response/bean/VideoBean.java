/*
 * Describes one video series from JSON: its category, cover, name, summary, tags, third-party
 * code, episode count, paid-episode index, coin amount, consume type and state. VideoNumberBean
 * and VideoRecordBean nest it, pairing it with an episode or with a user record.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class VideoBean extends BaseBean {
    /**
     * 类目
     */
    @JSONField(name = "category")
    private CategoryBean    category;
    /**
     * 配币数
     */
    @JSONField(name = "coin")
    private Long            coin;
    /**
     * 消费类型
     */
    @JSONField(name = "consumeType")
    private Byte            consumeType;
    /**
     * 封面图url
     */
    @JSONField(name = "cover")
    private String          cover;
    /**
     * 视频名称
     */
    @JSONField(name = "name")
    private String          name;
    /**
     * 视频集数
     */
    @JSONField(name = "number")
    private Long            number;
    /**
     * 付费集数序号
     */
    @JSONField(name = "payNumber")
    private Long            payNumber;
    /**
     * 状态
     */
    @JSONField(name = "state")
    private Byte            state;
    /**
     * 剧情摘要
     */
    @JSONField(name = "summary")
    private String          summary;
    /**
     * Holds the same list the setter receives, and getTagList returns that list. Edits made
     * through either reference show up in the bean.
     */
    @JSONField(name = "tagList")
    private List<TagBean>   tagList;
    /**
     * 第三方Code
     */
    @JSONField(name = "thirdCode")
    private String          thirdCode;

    public CategoryBean getCategory() {
        return category;
    }

    public Long getCoin() {
        return coin;
    }

    /**
     * consumeType and state are plain bytes; this class has no enum to decode them.
     */
    public Byte getConsumeType() {
        return consumeType;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public Long getNumber() {
        return number;
    }

    /**
     * number and payNumber are both boxed Longs. Either is null when its key is absent, so check
     * it before any numeric comparison.
     */
    public Long getPayNumber() {
        return payNumber;
    }

    public Byte getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    /**
     * Stores the coin amount as given, with no range check. A negative or null value passes
     * through unchanged.
     */
    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setConsumeType(Byte consumeType) {
        this.consumeType = consumeType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setPayNumber(Long payNumber) {
        this.payNumber = payNumber;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

}
