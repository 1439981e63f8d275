/*
 * Declares success callbacks for sending a captcha, for logging in with its parsed data, and for
 * logging out.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;

/**
 * 登录、验证码、退出登录
 */
public interface LoginView extends BaseView {

    void onCaptchaSuccess(BaseResponse response);

    void onLoginSuccess(BaseResponse response, LoginResponse.Data data);

    void onLogoutSuccess(BaseResponse response);
}
