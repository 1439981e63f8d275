/*
 * Presenter contract tying SplashView to SplashModel with one startup call.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.SplashModel;
import com.syravan.fts.view.SplashView;

public interface SplashPresenter extends BasePresenter<SplashView, SplashModel> {

    void startup();
}
