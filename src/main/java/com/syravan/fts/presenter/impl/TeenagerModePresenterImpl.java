/*
 * Sets and checks a teenager-mode password by handing a request to a model interface and passing
 * its result to a view interface, both supplied by the caller. Each call builds a fresh
 * TeenagerModeRequest holding the password and wraps an ApiCallback in an ApiResponse for the
 * model. Unlike the presenters built on BizCallback, this class makes no status check. Any result
 * delivered to onSuccess goes straight to the view, and the status code and headers are ignored.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.Token;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.TeenagerModeRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.response.JSONResult;

import java.util.List;
import java.util.Map;

public class TeenagerModePresenterImpl {

    private TeenagerModeModelInterface modelImpl;
    private TeenagerModeViewInterface viewImpl;

    public TeenagerModePresenterImpl(TeenagerModeModelInterface _modelImpl, TeenagerModeViewInterface _viewImpl) {
        modelImpl = _modelImpl;
        viewImpl = _viewImpl;
    }

    public void setPwd(String _pwd) {
        // A null model makes the call a silent no-op, and a null view drops the result, so neither
        // case reaches the view or a log.
        if (modelImpl != null) {
            TeenagerModeRequest request = new TeenagerModeRequest();
            request.setPwd(_pwd);
            modelImpl.setPwd(request, new ApiResponse<JSONResult<Token>>(new ApiCallback<JSONResult<Token>>() {
                @Override
                public void onFailure(ApiException exception) {
                    if (viewImpl != null) viewImpl.onFailure(exception);
                }

                @Override
                public void onSuccess(JSONResult<Token> result, int statusCode, Map<String, List<String>> headers) {
                    if (viewImpl != null) viewImpl.OnSetPwdsuccess(result);
                }
            }));
        }
    }

    public void checkPwd(String _pwd) {
        if (modelImpl != null) {
            TeenagerModeRequest request = new TeenagerModeRequest();
            request.setPwd(_pwd);
            // checkPwd builds the same kind of request as setPwd; only the model method and the
            // view success callback differ.
            modelImpl.checkPwd(request, new ApiResponse<JSONResult<Token>>(new ApiCallback<JSONResult<Token>>() {
                @Override
                public void onFailure(ApiException exception) {
                    if (viewImpl != null) viewImpl.onFailure(exception);
                }

                @Override
                public void onSuccess(JSONResult<Token> result, int statusCode, Map<String, List<String>> headers) {
                    if (viewImpl != null) viewImpl.OnCheckPwdSuccess(result);
                }
            }));
        }
    }

    /**
     * Requests are typed as BaseRequest, which TeenagerModeRequest must extend for the setPwd and
     * checkPwd calls above to compile.
     */
    public interface TeenagerModeModelInterface {
        void setPwd(BaseRequest request, ApiResponse<JSONResult<Token>> response);

        void checkPwd(BaseRequest request, ApiResponse<JSONResult<Token>> response);
    }

    public interface TeenagerModeViewInterface {
        void OnSetPwdsuccess(JSONResult<Token> result);

        void OnCheckPwdSuccess(JSONResult<Token> result);

        void onFailure(ApiException exception);
    }
}
