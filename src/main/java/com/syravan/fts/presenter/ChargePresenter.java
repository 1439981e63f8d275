/*
 * Presenter contract pairing a BaseView with ChargeModel: fetch the index, and place an order.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.view.BaseView;

public interface ChargePresenter extends BasePresenter<BaseView, ChargeModel> {

    void index();

    void order(Long type, Long price, Long pay_type);
}
