/*
 * Declares two failure callbacks, each with a message: one for requests that fail and one for
 * replies the server marks as failed. The view interfaces here, except DownloadView, extend it.
 */
package com.syravan.fts.view;

/**
 * 视图基类：请求失败与服务端返回失败的回调
 */
public interface BaseView {

    void onRequestFail(String message);

    void onServerFail(String message);
}
