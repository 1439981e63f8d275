/*
 * Generic reply envelope: status code, status message and a typed payload.
 */
package com.syravan.fts.response;

import java.util.List;

public class JSONResult<T> {
    public List debug;

    //数据实体
    public T data;

    public int statusCode;

    public String statusMessage;
}
