/*
 * Callback through which a successful StartupResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.StartupResponse;

/**
 * 启动页
 */
public interface SplashView extends BaseView {

    void onStartupSuccess(StartupResponse response, StartupResponse.Data data);
}
