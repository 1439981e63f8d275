/*
 * Wraps drama actions for a view. collect, like and play build a DramaActionRequest from videoId,
 * thirdCode and number; videoNumber builds a paged DramaVideoNumberRequest; report builds a
 * DramaReportRequest with a source; recommend sends no request object. Every request goes to
 * DramaModel with a BizCallback whose fail passes the message to onRequestFail. Its success treats
 * a null body as onRequestFail(null) and a non-success status code as onServerFail(null), and
 * otherwise calls a handler on the view cast to ActionView, DramaView, RecommendView or
 * DramaReportView.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.model.impl.DramaModelImpl;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.DramaVideoNumberRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.BaseView;
import com.syravan.fts.view.DramaReportView;
import com.syravan.fts.view.DramaView;
import com.syravan.fts.view.RecommendView;

public class DramaPresenterImpl implements DramaPresenter {

    private String TAG = "DramaPresenterImpl";
    /**
     * One BaseView serves every method, but each success path casts it to a different interface:
     * ActionView for collect and like, DramaView for play and videoNumber, RecommendView for
     * recommend, and DramaReportView for report. Only the interfaces for the methods actually
     * called must be implemented; a missing one throws ClassCastException on a successful
     * response.
     */
    private BaseView view;
    private DramaModel model;

    public DramaPresenterImpl(BaseView baseView) {
        this.view = baseView;
        // Unlike the charge, complaint and config presenters, the model here is constructed with
        // no arguments.
        this.model = new DramaModelImpl();
    }

    @Override
    public void collect(Long videoId, String thirdCode, Long number) {
        // A fresh request object is built per call, so separate collect, like and play calls share
        // no request state.
        DramaActionRequest request = new DramaActionRequest();
        request.setVideoId(videoId);
        request.setThirdCode(thirdCode);
        request.setNumber(number);
        // Collect reports only the bare BaseResponse to the view; there is no data payload.
        model.collect(request, new BizCallback<BaseResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(BaseResponse response) {
                LogUtil.d(TAG, "collect:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                // A null status code fails the equals check too, so it is routed to onServerFail.
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ActionView) getView()).onCollectSuccess(response);
            }
        });
    }

    @Override
    public void like(Long videoId, String thirdCode, Long number) {
        DramaActionRequest request = new DramaActionRequest();
        request.setVideoId(videoId);
        request.setThirdCode(thirdCode);
        request.setNumber(number);
        // Same request shape as collect; only the model method and the view handler differ.
        model.like(request, new BizCallback<BaseResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(BaseResponse response) {
                LogUtil.d(TAG, "like:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((ActionView) getView()).onLikeSuccess(response);
            }
        });
    }

    @Override
    public void play(Long videoId, String thirdCode, Long number) {
        DramaActionRequest request = new DramaActionRequest();
        request.setVideoId(videoId);
        request.setThirdCode(thirdCode);
        request.setNumber(number);
        // Play's success yields a DramaPlayResponse, whose data is passed alongside the response
        // to the view.
        model.play(request, new BizCallback<DramaPlayResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(DramaPlayResponse response) {
                // The log prefix here is +play:, with a leading plus.
                LogUtil.d(TAG, "+play:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((DramaView) getView()).onPlaySuccess(response, response.getData());
            }
        });
    }

    @Override
    public void recommend() {
        // Recommend sends no request object; the model call takes only the callback.
        model.recommend(new BizCallback<DramaRecommendResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(DramaRecommendResponse response) {
                LogUtil.d(TAG, "recommend:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((RecommendView) getView()).onRecommendSuccess(response, response.getData());
            }
        });
    }

    @Override
    public void videoNumber(Long currentPage, Long pageSize, Long videoId, Long number) {
        // videoNumber pages by currentPage and pageSize while keying on videoId and number;
        // thirdCode is not part of this request.
        DramaVideoNumberRequest request = new DramaVideoNumberRequest();
        request.setCurrentPage(currentPage);
        request.setPageSize(pageSize);
        request.setVideoId(videoId);
        request.setNumber(number);
        model.videoNumber(request, new BizCallback<DramaVideoNumberResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(DramaVideoNumberResponse response) {
                LogUtil.d(TAG, "videoNumber:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((DramaView) getView()).onVideoNumberSuccess(response, response.getData());
            }
        });
    }

    @Override
    public void report(Byte source, Long videoId, String thirdCode, Long number) {
        // report adds a Byte source to the same three identifiers used by collect, like and play,
        // all copied into the request without checks.
        DramaReportRequest request = new DramaReportRequest();
        request.setSource(source);
        request.setVideoId(videoId);
        request.setThirdCode(thirdCode);
        request.setNumber(number);
        model.report(request, new BizCallback<DramaReportResponse>() {

            @Override
            public void fail(String msg) {
                getView().onRequestFail(msg);
            }

            @Override
            public void success(DramaReportResponse response) {
                LogUtil.d(TAG, "report:" + JSONUtil.toJSONString(response));
                if (null == response) {
                    getView().onRequestFail(null);
                    return;
                }
                if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    getView().onServerFail(null);
                    return;
                }
                ((DramaReportView) getView()).onReportSuccess(response, response.getData());
            }
        });
    }

    @Override
    public DramaModel getModel() {
        // Returns the model created in the constructor; the field is never reassigned in this
        // class.
        return model;
    }

    @Override
    public BaseView getView() {
        // Returns the view given to the constructor as BaseView; callers needing a specific
        // handler must cast, as the callbacks do.
        return view;
    }
}
