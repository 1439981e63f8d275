/*
 * Sends the account requests behind login: asking for a captcha, signing in by captcha or by
 * token, and logging out. Each method fills a request object, posts it through HttpUtil to a fixed
 * path and reports the outcome to the caller's BizCallback. A transport error reaches fail with
 * the exception's message. A received body is parsed into the method's response class and passed
 * to success. Calls share no state beyond the log tag.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.LoginRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginModelImpl implements LoginModel {

    private LoginPresenter presenter;
    /**
     * Tag for LogUtil debug lines; only captcha and logout log their outgoing request.
     */
    private String TAG = "LoginModelImpl";

    public LoginModelImpl(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void captcha(String phone, BizCallback<BaseResponse> bizCallback) {
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        // Only the phone is set on this request before it is posted.
        HttpUtil.post("/api/captcha", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so error bodies are parsed into
                // BaseResponse here too; string() reads the whole body at once.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), BaseResponse.class));
            }
        });
    }

    @Override
    public void loginByCaptcha(String phone, String captcha, BizCallback<LoginResponse> bizCallback) {
        LoginRequest request = new LoginRequest();
        // Shares /account/login with loginByToken; the type id tells the two modes apart, and this
        // mode sends phone plus captcha.
        request.setType(LoginRequest.TypeEnum.CAPTCHA.getId());
        request.setPhone(phone);
        request.setCaptcha(captcha);

        HttpUtil.post("/account/login", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), LoginResponse.class));
            }
        });
    }

    @Override
    public void loginByToken(String token, BizCallback<LoginResponse> bizCallback) {
        LoginRequest request = new LoginRequest();
        // This mode sends only the token, with no phone, to the shared login endpoint.
        request.setType(LoginRequest.TypeEnum.FLASH.getId());
        request.setToken(token);

        HttpUtil.post("/account/login", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), LoginResponse.class));
            }
        });
    }

    @Override
    public void logout(BizCallback<BaseResponse> bizCallback) {
        // Logout sets no fields of its own, so a plain BaseRequest is posted.
        BaseRequest request = new BaseRequest();

        LogUtil.d(TAG, JSONUtil.toJSONString(request));
        HttpUtil.post("/account/logout", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), BaseResponse.class));
            }
        });
    }
}
