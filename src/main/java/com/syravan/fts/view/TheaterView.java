/*
 * Callback through which a successful TheaterResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.TheaterResponse;

/**
 * 剧场
 */
public interface TheaterView extends BaseView {

    void onIndexSuccess(TheaterResponse response, TheaterResponse.Data data);
}
