/*
 * Declares the success callback for the about-us request. It receives both the whole reply and its
 * data object; failures arrive through BaseView.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.AboutUsResponse;

/**
 * 关于我们
 */
public interface AboutUsView extends BaseView {

    void onAboutUsSuccess(AboutUsResponse response, AboutUsResponse.Data data);
}
