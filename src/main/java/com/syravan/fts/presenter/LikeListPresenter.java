/*
 * Presenter contract tying LikeListView to MineModel, fetching the like list one page at a time.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.MineModel;
import com.syravan.fts.view.LikeListView;

public interface LikeListPresenter extends BasePresenter<LikeListView, MineModel> {

    void getLikeList(Long currentPage, Long pageSize);
}
