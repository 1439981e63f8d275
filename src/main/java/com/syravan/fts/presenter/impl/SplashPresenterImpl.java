/*
 * Runs the app's startup request through the splash model and, on success, stores the session
 * token before telling the splash view. The callback reports transport errors and null responses
 * through onRequestFail, and a status code other than the success id through onServerFail. Only a
 * successful response reaches the token step and onStartupSuccess.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.SplashModel;
import com.syravan.fts.model.impl.SplashModelImpl;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.response.StartupResponse;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.SplashView;

public class SplashPresenterImpl implements SplashPresenter {

    static String appID = "";
    static String channel = "home";
    static String licenseStr = "";

    private String TAG = SplashPresenterImpl.class.getSimpleName();

    private SplashView splashView;
    private SplashModel splashModel;

    public SplashPresenterImpl(SplashView splashView) {
        this.splashView = splashView;
        // The model is given a reference to this presenter as well as being owned by it.
        this.splashModel = new SplashModelImpl(this);
    }

    @Override
    public void startup() {
        splashModel.startup(new BizCallback<StartupResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(StartupResponse resp) {
                // The response carries the session token, so only the status is logged
                LogUtil.d(TAG, "startup:" + (resp == null ? null : resp.getStatusCode()));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                // The token is saved under the TOKEN key before onStartupSuccess runs, so code
                // reacting to that call can already read it from shared preferences.
                SharedPreferencesUtil.set("TOKEN", resp.getData().getToken());
                // splashView is the same field that getView returns, so this matches the getView
                // calls used on the failure paths.
                splashView.onStartupSuccess(resp, resp.getData());
            }
        });
    }

    private boolean startX5WebProcessPreinitService() {
        return false;
    }

    @Override
    public SplashModel getModel() {
        return splashModel;
    }

    @Override
    public SplashView getView() {
        return splashView;
    }
}
