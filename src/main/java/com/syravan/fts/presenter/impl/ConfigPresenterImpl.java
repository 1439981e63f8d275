/*
 * Fetches about-us content from ConfigModel and hands it to AboutUsView. A transport failure calls
 * onRequestFail with the message, and a null response calls onRequestFail(null). A non-success
 * status code calls onServerFail(null), and a success calls onAboutUsSuccess with the response and
 * its data.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.ConfigModel;
import com.syravan.fts.model.impl.ConfigModelImpl;
import com.syravan.fts.presenter.ConfigPresenter;
import com.syravan.fts.response.AboutUsResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.AboutUsView;

public class ConfigPresenterImpl implements ConfigPresenter {

    private String TAG = "ConfigPresenterImpl";
    /**
     * Typed as AboutUsView, so unlike the charge, complaint and drama presenters no cast is needed
     * before onAboutUsSuccess.
     */
    private AboutUsView view;
    private ConfigModel model;

    public ConfigPresenterImpl(AboutUsView aboutUsView) {
        this.view = aboutUsView;
        this.model = new ConfigModelImpl(this);
    }

    /**
     * 关于我们
     */
    @Override
    public void aboutUs() {
        model.aboutUs(new BizCallback<AboutUsResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(AboutUsResponse response) {
                // The log line is tagged index:, which is the text to search for when tracing this
                // call.
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onAboutUsSuccess(response, response.getData());
            }
        });
    }

    @Override
    public ConfigModel getModel() {
        return model;
    }

    @Override
    public AboutUsView getView() {
        return view;
    }
}
