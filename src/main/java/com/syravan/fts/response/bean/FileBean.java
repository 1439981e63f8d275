/*
 * Tracks one file's progress toward a maximum, alongside its uri and url. The constructor starts
 * at 0 of 100, and isDone compares the two counters.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FileBean extends BaseBean {
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "progress")
    private Long   progress;
    @JSONField(name = "max")
    private Long   max;
    @JSONField(name = "uri")
    private String uri;

    /**
     * Unboxes both Longs and compares them. After construction it gives false until progress
     * reaches max: with max 100, progress 99 gives false, and 100 or more gives true.
     */
    public Boolean isDone() {
        return progress >= max;
    }

    public FileBean(String uri) {
        this.progress = 0L;
        this.max = 100L;
        this.uri = uri;
    }

    public Long getMax() {
        return max;
    }

    public Long getProgress() {
        return progress;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
