/*
 * Drives the login flow by forwarding four requests to a login model: sending a captcha to a phone
 * number, logging in with that phone and captcha, logging in with a token, and logging out. Each
 * request method returns immediately, and the model answers through a callback. Every callback
 * logs the response and turns transport errors and null responses into onRequestFail. A status
 * code other than the success id becomes onServerFail, and anything else calls the view's success
 * method. Both login paths end in the same onLoginSuccess, so that call alone does not tell the
 * view which path produced it.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.model.impl.LoginModelImpl;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.LoginView;

public class LoginPresenterImpl implements LoginPresenter {

    private String TAG = LoginPresenterImpl.class.getSimpleName();

    private LoginView view;
    private LoginModel model;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        this.model = new LoginModelImpl(this);
    }

    @Override
    public void captcha(String phone) {
        model.captcha(phone, new BizCallback<BaseResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(BaseResponse resp) {
                LogUtil.d(TAG, "captcha:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                // A non-success status gives onServerFail a null message, so the server's own
                // wording never reaches the view through this path.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onCaptchaSuccess(resp);
            }
        });
    }

    @Override
    public void loginByCaptcha(String phone, String captchaCode) {
        model.loginByCaptcha(phone, captchaCode, new BizCallback<LoginResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(LoginResponse resp) {
                // The whole login response, including its data, is written to the debug log before
                // any check is made.
                LogUtil.d(TAG, "loginByCaptcha:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onLoginSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public void loginByToken(String token) {
        // No check is made on the token here, so a null or empty token still goes to the model as
        // given.
        model.loginByToken(token, new BizCallback<LoginResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(LoginResponse resp) {
                LogUtil.d(TAG, "loginByToken:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onLoginSuccess(resp, resp.getData());
            }
        });
    }

    @Override
    public void logout() {
        // Logout takes no argument, and which session ends is left entirely to the model.
        model.logout(new BizCallback<BaseResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(BaseResponse resp) {
                LogUtil.d(TAG, "logout:" + JSONUtil.toJSONString(resp));
                // As with the other calls, a null response without an error is treated as a
                // request failure carrying a null message.
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onLogoutSuccess(resp);
            }
        });
    }


    @Override
    public LoginModel getModel() {
        return model;
    }

    @Override
    public LoginView getView() {
        return view;
    }
}
