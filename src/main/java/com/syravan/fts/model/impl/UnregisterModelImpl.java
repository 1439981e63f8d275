/*
 * Posts the account-removal request to /account/logoff, handing the caller's request and
 * ApiResponse handler straight to HttpUtil.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.model.Token;
import com.syravan.fts.presenter.impl.UnregisterPresenterImpl;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.response.JSONResult;
import com.syravan.fts.util.HttpUtil;

public class UnregisterModelImpl implements UnregisterPresenterImpl.UnregisterModelInterface{
    @Override
    public void unregisterAccount(BaseRequest request, ApiResponse<JSONResult<Token>> response) {
        HttpUtil.post("/account/logoff", request, response);
    }
}
