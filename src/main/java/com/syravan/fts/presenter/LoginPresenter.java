/*
 * Presenter contract tying LoginView to LoginModel: request a captcha for a mobile number, log in
 * with a captcha or a token, and log out.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.LoginModel;
import com.syravan.fts.view.LoginView;

public interface LoginPresenter extends BasePresenter<LoginView, LoginModel> {

    void captcha(String mobile);

    void loginByCaptcha(String mobile, String captcha);

    void loginByToken(String token);

    void logout();
}
