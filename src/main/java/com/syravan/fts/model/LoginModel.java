/*
 * Declares login by captcha or by token, captcha requests and logout, each answered through a
 * BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;

/**
 * captcha and logout yield only a BaseResponse, while both login paths yield a LoginResponse.
 */
public interface LoginModel extends BaseModel {

    /**
     * 通过验证码登录
     */
    void loginByCaptcha(String phone, String captcha, BizCallback<LoginResponse> callback);

    /**
     * 通过token登录
     */
    void loginByToken(String token, BizCallback<LoginResponse> callback);

    /**
     * 获取验证码
     */
    void captcha(String phone, BizCallback<BaseResponse> callback);

    /**
     * 注销
     */
    void logout(BizCallback<BaseResponse> callback);
}
