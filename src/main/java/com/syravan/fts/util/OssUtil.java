/*
 * Uploads a file with the OSS SDK, using the temporary STS credentials, endpoint, bucket, object
 * name and file Uri carried by an UploadResponse.Data. The upload runs asynchronously and reports
 * progress and completion through the caller's callbacks.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syravan.fts.response.UploadResponse;

/**
 * oss 工具类
 */
public class OssUtil {
    private static final String TAG = "OssUtil";

    /**
     * 图片上传
     *
     * @param context
     * @param data
     * @param progressCallback
     * @param callback
     */
    public static void uploadImage(final Context context,
                                   final UploadResponse.Data data,
                                   OSSProgressCallback<PutObjectRequest> progressCallback,
                                   OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        LogUtil.d(TAG, "uploadImage :" + (data == null ? null : data.getObjectName()));

        // A null data returns silently, and neither callback is invoked.
        if (data == null) {
            return;
        }

        String endPoint = data.getEndpoint();
        String accessKeyId = data.getId();
        String accessKeySecret = data.getSecret();
        String securityToken = data.getSecurityToken();
        String bucketName = data.getBucket();

        // The key id, secret and security token together form the temporary credential.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        OSSClient oss = new OSSClient(context, "https://" + endPoint, credentialProvider);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, data.getObjectName(), Uri.parse(data.getFileUri()));

        /* 开启CRC64校验 */
        put.setCRC64(OSSRequest.CRC64Config.YES);

        /* 异步上传时可以设置进度回调 */
        if (progressCallback != null) {
            // The progress callback is optional. Without it, only completion is reported.
            put.setProgressCallback(progressCallback);
        }

        // Returns immediately. Success or failure arrives later through callback.
        oss.asyncPutObject(put, callback);
    }
}
