/*
 * Presenter contract tying AboutUsView to ConfigModel, with one call that loads about-us data.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.ConfigModel;
import com.syravan.fts.view.AboutUsView;

public interface ConfigPresenter extends BasePresenter<AboutUsView, ConfigModel> {

    void aboutUs();
}
