package com.syravan.fts.presenter;

import com.syravan.fts.model.BaseModel;
import com.syravan.fts.view.BaseView;

/**
 * 基础的 Presenter 接口，定义获取 view 和 model 的方法，并通过泛型建立view和model之间的关联
 */
public interface BasePresenter<V extends BaseView, M extends BaseModel> {

    /**
     * Model that performs the requests; replies reach the view returned by getView.
     */
    M getModel();

    V getView();
}
