/*
 * Callback through which an UploadResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.UploadResponse;

/**
 * 上传凭证
 */
public interface UploadView extends BaseView {

    void onUploadToken(UploadResponse response, UploadResponse.Data data);
}
