/*
 * Posts the teenager-mode password requests, setting or checking the password. Each hands the
 * caller's request and ApiResponse handler straight to HttpUtil, with no logging or parsing here.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.model.Token;
import com.syravan.fts.presenter.impl.TeenagerModePresenterImpl;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.response.JSONResult;
import com.syravan.fts.util.HttpUtil;

public class TeenagerModeImpl implements TeenagerModePresenterImpl.TeenagerModeModelInterface {
    @Override
    public void setPwd(BaseRequest request, ApiResponse<JSONResult<Token>> response) {
        HttpUtil.post("/teenager/setPwd", request, response);
    }

    @Override
    public void checkPwd(BaseRequest request, ApiResponse<JSONResult<Token>> response) {
        HttpUtil.post("/teenager/checkPwd", request, response);
    }
}
