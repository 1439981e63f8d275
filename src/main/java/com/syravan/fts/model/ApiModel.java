/*
 * Declares the upload call, whose UploadResponse or failure comes back through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.UploadResponse;

public interface ApiModel extends BaseModel {

    /**
     * 上传接口
     */
    void uploadToken(UploadRequest request, BizCallback<UploadResponse> callback);
}
