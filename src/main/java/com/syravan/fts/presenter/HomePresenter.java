/*
 * Presenter contract tying HomeView to HomeModel: index by id, the last video, and a module by
 * moduleId and categoryId.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.HomeModel;
import com.syravan.fts.view.HomeView;

public interface HomePresenter extends BasePresenter<HomeView, HomeModel> {

    void index(Long id);

    void lastVideo();

    void module(Long moduleId, Long categoryId);
}
