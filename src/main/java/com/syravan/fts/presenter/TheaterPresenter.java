/*
 * Presenter contract tying TheaterView to TheaterModel, loading the theater index page by page.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.TheaterModel;
import com.syravan.fts.view.TheaterView;

public interface TheaterPresenter extends BasePresenter<TheaterView, TheaterModel> {

    void index(Long currentPage, Long pageSize);
}
