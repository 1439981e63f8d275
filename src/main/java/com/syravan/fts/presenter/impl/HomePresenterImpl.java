/*
 * Connects a home screen view to a home data model for three requests: the index page for an id, a
 * module filtered by module and category ids, and the last video. Each public request method hands
 * the model a callback and returns at once, and the outcome arrives later through that callback.
 * The callback logs the whole response as JSON and then picks one of three view calls. Transport
 * failures and null responses go to onRequestFail, responses whose status code differs from the
 * success id go to onServerFail, and only the rest reach the matching success method with the
 * response and its data payload.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.HomeModel;
import com.syravan.fts.model.impl.HomeModelImpl;
import com.syravan.fts.presenter.HomePresenter;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.HomeView;

public class HomePresenterImpl implements HomePresenter {

    private String TAG = HomePresenterImpl.class.getSimpleName();

    private HomeView view;
    private HomeModel model;

    public HomePresenterImpl(HomeView view) {
        this.view = view;
        // Unlike the other presenters shown in this package, this model is built without a
        // reference back to the presenter.
        this.model = new HomeModelImpl();
    }

    @Override
    public void index(Long id) {
        model.index(id, new BizCallback<HomeIndexResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(HomeIndexResponse resp) {
                LogUtil.d(TAG, "index:" + JSONUtil.toJSONString(resp));
                // A null response with no transport error is reported as a request failure with a
                // null message, so the view's onRequestFail must accept a null msg.
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                // The comparison starts from the enum side, so a null status code in the response
                // is never dereferenced; it is simply unequal and ends in onServerFail.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onIndexSuccess(resp, resp.data);
            }
        });
    }

    @Override
    public void module(Long moduleId, Long categoryId) {
        model.module(moduleId, categoryId, new BizCallback<HomeModuleResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(HomeModuleResponse resp) {
                LogUtil.d(TAG, "module:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onModuleSuccess(resp, resp.data);
            }
        });
    }

    @Override
    public void lastVideo() {
        model.lastVideo(new BizCallback<HomeLastVideoResponse>() {
            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(HomeLastVideoResponse resp) {
                LogUtil.d(TAG, "lastVideo:" + JSONUtil.toJSONString(resp));
                if (resp == null) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(resp.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                getView().onLastVideoSuccess(resp, resp.data);
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return model;
    }

    @Override
    public HomeView getView() {
        return view;
    }
}
