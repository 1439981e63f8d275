/*
 * Presenter contract tying ReviewListView to MineModel, fetching the review list page by page via
 * currentPage and pageSize.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.MineModel;
import com.syravan.fts.view.ReviewListView;

public interface ReviewListPresenter extends BasePresenter<ReviewListView, MineModel>{

    void getReviewList(Long currentPage, Long pageSize);
}
