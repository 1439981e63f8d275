package com.syravan.fts;

import static org.junit.Assert.assertTrue;

import com.syravan.fts.presenter.impl.LoginPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.LoginView;

import java.util.concurrent.atomic.AtomicBoolean;

/** Logs a phone number in by SMS code through the app's own login presenter, against the stand-in. */
final class TestLogin {

    private TestLogin() {
    }

    /** Returns the token the app keeps after the login. */
    static String login(String phone) {
        TestApp.backend();
        AtomicBoolean sent = new AtomicBoolean();
        AtomicBoolean in = new AtomicBoolean();
        LoginPresenterImpl presenter = new LoginPresenterImpl(new LoginView() {
            @Override
            public void onCaptchaSuccess(BaseResponse response) {
                sent.set(true);
            }

            @Override
            public void onLoginSuccess(BaseResponse response, LoginResponse.Data data) {
                in.set(true);
            }

            @Override
            public void onLogoutSuccess(BaseResponse response) {
            }

            @Override
            public void onRequestFail(String message) {
            }

            @Override
            public void onServerFail(String message) {
            }
        });
        presenter.captcha(phone);
        assertTrue(TestApp.await(sent::get, 10000));
        presenter.loginByCaptcha(phone, TestApp.backend().codeFor(phone));
        assertTrue(TestApp.await(in::get, 10000));
        // the login screen keeps the phone number
        SharedPreferencesUtil.set("PHONE", phone);
        return SharedPreferencesUtil.get("TOKEN");
    }
}
