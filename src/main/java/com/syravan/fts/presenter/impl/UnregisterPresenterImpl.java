/*
 * Asks a caller-supplied model to unregister the account and passes the result to a
 * caller-supplied view. The request is a plain BaseRequest with no fields set here. The
 * ApiCallback wrapped in ApiResponse sends failures to OnUnregisterFailed and successes to
 * OnUnregisterSuccess. It does not look at the status code or headers, so any outcome the model
 * counts as success is shown to the view as one.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.Token;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.response.JSONResult;

import java.util.List;
import java.util.Map;

public class UnregisterPresenterImpl {

    private UnregisterModelInterface modelImpl;
    private UnregisterViewInterface viewImpl;

    public UnregisterPresenterImpl(UnregisterModelInterface _modelImpl,UnregisterViewInterface _viewImpl){
        modelImpl = _modelImpl;
        viewImpl = _viewImpl;
    }

    public void unregister() {
        // With a null model nothing is sent and the view hears nothing, and with a null view the
        // outcome is dropped.
        if(modelImpl != null) {
            BaseRequest request = new BaseRequest();
            modelImpl.unregisterAccount(request, new ApiResponse<JSONResult<Token>>(new ApiCallback<JSONResult<Token>>() {
                @Override
                public void onFailure(ApiException exception) {
                    if(viewImpl != null) {
                        viewImpl.OnUnregisterFailed(exception);
                    }
                }
                @Override
                public void onSuccess(JSONResult<Token> result, int statusCode, Map<String, List<String>> headers) {
                    if(viewImpl != null) {
                        viewImpl.OnUnregisterSuccess(result);
                    }
                }
            }));
        }
    }

    public interface UnregisterViewInterface{
        void OnUnregisterSuccess(JSONResult<Token> result);
        void OnUnregisterFailed(ApiException exception);
    }
    public interface UnregisterModelInterface{
        void unregisterAccount(BaseRequest request , ApiResponse<JSONResult<Token>> response);
    }
}
