/*
 * Data holder for a reply whose data part has eight String fields, each filled through its setter
 * from the key named in its JSONField annotation. Every field is a String, so any key the reply
 * leaves out stays null, and callers must check each value they build on before using it.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    /**
     * Static nested, so the parser can create it without an UploadResponse instance.
     */
    public static class Data{

        @JSONField(name = "bucket")
        private String bucket;
        @JSONField(name = "endpoint")
        private String endpoint;
        @JSONField(name = "fileUri")
        private String fileUri;
        @JSONField(name = "id")
        private String id;

        @JSONField(name = "objectName")
        private String objectName;

        /**
         * secret and securityToken arrive in plain String fields; ApiResponse logs only the
         * reply's length, so these values do not reach the debug log through it.
         */
        @JSONField(name = "secret")
        private String secret;

        @JSONField(name = "securityToken")
        private String securityToken;

        @JSONField(name = "url")
        private String url;

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getFileUri() {
            return fileUri;
        }

        public String getId() {
            return id;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getSecret() {
            return secret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getUrl() {
            return url;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setFileUri(String fileUri) {
            this.fileUri = fileUri;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
