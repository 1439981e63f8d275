package com.syravan.fts.view;

/**
 * 主页
 */
public interface MainView extends BaseView {
}
