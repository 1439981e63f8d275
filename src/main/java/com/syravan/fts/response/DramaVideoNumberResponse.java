/*
 * Parses the episode-number reply into an empty data class, so after parsing only the inherited
 * status fields carry values.
 */
package com.syravan.fts.response;

/**
 * 剧集集数列表返回；应用不读取data中的字段
 */
public class DramaVideoNumberResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
    }
}
