/*
 * Presenter contract tying OrderListView to MineModel, fetching the order list page by page via
 * currentPage and pageSize.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.MineModel;
import com.syravan.fts.view.OrderListView;

public interface OrderListPresenter extends BasePresenter<OrderListView, MineModel>{

    void getOrderList(Long currentPage, Long pageSize);
}
