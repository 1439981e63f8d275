/*
 * Presenter contract pairing a BaseView with MineModel for complaints: load the index, save a
 * ComplaintSaveRequest, and page through history by currentPage and pageSize.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.MineModel;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.view.BaseView;

public interface ComplaintPresenter extends BasePresenter<BaseView, MineModel> {

    void index();

    void save(ComplaintSaveRequest request);

    void history(Long currentPage, Long pageSize);
}
