package com.syravan.fts.request;

/**
 * @description 启动页请求
 */
public class StartupRequest extends BaseRequest {
}
