/*
 * Declares one callback that receives the downloaded file's path. It does not extend BaseView, so
 * it has no failure callback.
 */
package com.syravan.fts.view;

/**
 * 下载回调
 */
public interface DownloadView {

    void onDownloadSuccess(String path);
}
