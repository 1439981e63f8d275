package com.syravan.fts.response.bean;

/**
 * 广告位信息；应用只用到BaseBean的字段
 */
public class SlotBean extends BaseBean {
}
