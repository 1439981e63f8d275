package com.syravan.fts.enums;

/**
 * 首页模块样式：style为服务端PageTemplateModuleBean.style的值，type为列表的viewType
 */
public enum PageTemplateModuleStyleEnum {

    /**
     * 默认样式： 交错排列的双列网格列表
     */
    STAGGERED2("staggered2", 1),

    /**
     * 带文字的单列网格列表
     */
    IMAGE_WORD("image_word", 2),

    /**
     * 3列网格列表
     */
    IMAGE3("image3", 3),

    /**
     * 4列网格列表
     */
    IMAGE4("image4", 4),

    IMAGE_WORD_SECOND3_COUNT("image_word_second3count", 5);

    private String style;

    private int type;

    PageTemplateModuleStyleEnum(String style, int type) {
        this.style = style;
        this.type = type;
    }

    /**
     * Never null: an unknown or null style gives the default STAGGERED2.
     */
    public static PageTemplateModuleStyleEnum getEnumByStyle(String style) {
        for (PageTemplateModuleStyleEnum e : values()) {
            if (e.getStyle().equals(style)) {
                return e;
            }
        }
        return STAGGERED2;
    }

    /**
     * Never null: an unknown type gives the default STAGGERED2.
     */
    public static PageTemplateModuleStyleEnum getEnumByType(int type) {
        for (PageTemplateModuleStyleEnum e : values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return STAGGERED2;
    }

    public String getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }
}
