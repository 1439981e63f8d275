/*
 * Defines one click callback shared by lists, plus a byte-coded action enum. Callers pass an
 * ActionEnum id as the action argument, so a single listener can tell which kind of tap happened
 * by comparing against getId().
 */
package com.syravan.fts.listener;

import android.content.Context;
import android.view.View;

/**
 * 列表项点击回调：action为ActionEnum的id，objects为被点击的数据
 */
public interface OnItemClickListener {

    void onItemClick(Context context, View view, Integer position, Byte action, Object... objects);

    /**
     * 点击动作
     */
    enum ActionEnum {

        /**
         * 点击整项
         */
        ITEM((byte) 1),

        /**
         * 首页收藏
         */
        HOME_COLLECT((byte) 2),

        /**
         * 首页模块分类
         */
        HOME_CATEGORY((byte) 3),

        /**
         * 首页视频
         */
        HOME_VIDEO((byte) 4),

        /**
         * 剧场收藏
         */
        THEATER_COLLECT((byte) 5),

        /**
         * 剧场观看记录
         */
        THEATER_REVIEW((byte) 6),

        /**
         * 观看记录收藏
         */
        REVIEW_COLLECT((byte) 7);

        /**
         * Ids run from 1 to 7 in declaration order, and each one is distinct.
         */
        private Byte id;

        ActionEnum(Byte id) {
            this.id = id;
        }

        public Byte getId() {
            return id;
        }
    }
}
