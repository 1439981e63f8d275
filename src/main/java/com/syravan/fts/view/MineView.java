/*
 * Callback through which a successful MineIndexResponse and its Data reach a view.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.MineIndexResponse;

/**
 * 我的
 */
public interface MineView extends BaseView {

    void onIndexSuccess(MineIndexResponse response, MineIndexResponse.Data data);
}
