/*
 * Presenter contract tying MineView to MineModel with a single index load.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.MineModel;
import com.syravan.fts.view.MineView;

public interface MinePresenter extends BasePresenter<MineView, MineModel> {

    void index();
}
