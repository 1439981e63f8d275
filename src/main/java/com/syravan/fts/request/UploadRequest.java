/*
 * Carries the local file URI sent when asking for upload credentials. The string is stored as
 * given and is not parsed.
 */
package com.syravan.fts.request;

/**
 * @description 获取上传凭证请求
 */
public class UploadRequest extends BaseRequest {

    /**
     * 待上传文件的本地uri
     */
    private String fileUri;

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }
}
