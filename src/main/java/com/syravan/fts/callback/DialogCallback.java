package com.syravan.fts.callback;

import android.view.View;

/**
 * Callback for dialog buttons. Each method receives the clicked view and an object supplied by the
 * dialog.
 */
public interface DialogCallback {


    /**
     * 确认回调
     *
     * @param view   按钮视图
     * @param object 对象数据
     */
    void onConfirm(View view, Object object);

    /**
     * 取消回调
     *
     * @param view   按钮视图
     * @param object 对象数据
     */
    void onCancel(View view, Object object);

    /**
     * dismiss回调
     *
     * @param view   按钮视图
     * @param object 对象数据
     */
    void onDismiss(View view, Object object);

}
