/*
 * Implements the charge calls. Each one builds a request, logs it as JSON and posts it through
 * HttpUtil. It then relays the outcome to the BizCallback: failures as the exception message, and
 * any HTTP response as its body parsed into the expected type.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.ChargeOrderRequest;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChargeModelImpl implements ChargeModel {

    private String TAG = "ChargeModelImpl";

    private BasePresenter presenter;

    public ChargeModelImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void index(BizCallback<ChargeIndexResponse> bizCallback) {
        // index has no parameters, so an empty BaseRequest is sent as the body.
        BaseRequest request = new BaseRequest();

        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/charge/index", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bizCallback.success(JSONUtil.parseObject(response.body().string(), ChargeIndexResponse.class));
            }
        });
    }

    @Override
    public void order(Long moneyTemplateId, Long moneyId, Long payId, BizCallback<ChargeOrderResponse> bizCallback) {
        // The three ids are copied into the request without any check here, so null ids go out as
        // given.
        ChargeOrderRequest request = new ChargeOrderRequest();
        request.setMoneyTemplateId(moneyTemplateId);
        request.setMoneyId(moneyId);
        request.setPayId(payId);

        LogUtil.d(TAG, JSONUtil.toJSONString(request));

        HttpUtil.post("/charge/order", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing runs on whatever body arrives, including non-2xx statuses, since OkHttp
                // reports those through onResponse too.
                bizCallback.success(JSONUtil.parseObject(response.body().string(), ChargeOrderResponse.class));
            }
        });
    }
}
