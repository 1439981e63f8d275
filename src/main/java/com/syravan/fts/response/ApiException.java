/*
 * Carries a failed API call as an optional message and cause, a numeric code and, when known, the
 * reply's headers and body. The constructors chain into two full forms, so any argument left out
 * keeps its default: code 0, headers and body null. ApiResponse wraps transport and parse errors
 * with the cause-only constructor, which leaves code at 0, and reports non-2xx replies with the
 * code-and-message one.
 */
package com.syravan.fts.response;

import java.util.List;
import java.util.Map;

/**
 * API异常基类
 */
public class ApiException extends Exception{

    private int code = 0;

    private Map<String,List<String>> responseHeaders = null;

    private String responseBody = null;

    public ApiException(){}

    public ApiException(Throwable throwable){
        super(throwable);
    }

    public ApiException(String message){
        super(message);
    }

    /**
     * Full form that most of the other constructors delegate to; the message and cause go to
     * Exception.
     */
    public ApiException(String message,Throwable throwable,int code,Map<String,List<String>> responseHeaders,String responseBody){
        super(message,throwable);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public ApiException(String message,int code,Map<String,List<String>> responseHeaders,String responseBody){
        this(message,null,code,responseHeaders,responseBody);
    }

    public ApiException(String message,Throwable throwable,int code,Map<String,List<String>> responseHeaders){
        this(message,throwable,code,responseHeaders,null);
    }

    public ApiException(int code,Map<String,List<String>> responseHeaders,String responseBody){
        this(null,null,code,responseHeaders,responseBody);
    }

    /**
     * Used for non-2xx replies: a 404 reply yields getCode() 404 and the status text as the
     * message, with headers and body still null.
     */
    public ApiException(int code,String message){
        super(message);
        this.code = code;
    }

    public ApiException(int code,String message,Map<String,List<String>> responseHeaders,String responseBody){
        this(code,message);
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode(){
        return this.code;
    }

    public String getResponseBody(){
        return this.responseBody;
    }

    public Map<String,List<String>> getResponseHeaders(){
        return this.responseHeaders;
    }
}
