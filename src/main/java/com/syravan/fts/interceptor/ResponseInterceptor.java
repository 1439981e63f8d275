/*
 * OkHttp interceptor that peeks at every response body and logs it with the request URL. It then
 * acts on the status code inside the JSON. Parameter-failure, exception and no-data codes show a
 * toast. The need-login code opens LoginActivity and toasts the server message. Separately, any
 * token found in the response data is saved under the "TOKEN" preference key. The original
 * response is returned, so whoever handles the call can still read the body.
 */
package com.syravan.fts.interceptor;

import android.content.Context;
import android.content.Intent;

import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DeviceResponse;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.impl.LoginActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ResponseInterceptor implements Interceptor {

    private static final String TAG = "HttpUtil ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        BufferedSource source = response.body().source();
        // Asks the source to load the body up to the end of the stream, so the buffer below holds
        // all of it rather than only the first chunk.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        // Reading from a clone leaves the real buffer untouched. Reading the buffer directly would
        // drain it, and the caller's later response.body().string() would get an empty body.
        String res = buffer.clone().readString(StandardCharsets.UTF_8);

        LogUtil.d(TAG, request.url().toString() + " res " + res);

        BaseResponse baseResponse = JSONUtil.parseObject(res, BaseResponse.class);
        if (baseResponse != null) {
            // A status code with no matching enum constant yields null. That skips every toast and
            // redirect, while the token step below still runs.
            ResponseStatusCodeEnum responseStatusCodeEnum = ResponseStatusCodeEnum.getEnumById(baseResponse.getStatusCode());
            if (responseStatusCodeEnum != null) {
                switch (responseStatusCodeEnum) {
                    case PARAM_FAIL:
                    case EXCEPTION:
                        String msg = baseResponse.getStatusMessage() != null && !baseResponse.getStatusMessage().equals("") ?
                                baseResponse.getStatusMessage() : "服务异常";
                        // Toasts are posted to the current activity's UI thread because intercept
                        // can run on a background thread.
                        CustomApplication.getCurrentActivity().runOnUiThread(() -> {
                            ToastUtil.makeTextShort(msg);
                        });
                        break;

                    case NO_DATA:
                        CustomApplication.getCurrentActivity().runOnUiThread(() -> {
                            String statusMessage = baseResponse.getStatusMessage();
                            if (!ValUtil.isValid(statusMessage)) {
                                statusMessage = "无数据";
                            }
                            ToastUtil.makeTextShort(statusMessage);
                        });
                        break;

                    case NEED_LOGIN:
                        Context currentActivity = CustomApplication.getCurrentActivity();
                        currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
                        CustomApplication.getCurrentActivity().runOnUiThread(() -> {
                            ToastUtil.makeTextShort(baseResponse.getStatusMessage());
                        });
                        break;

                    default:
                        break;
                }
            }

            // 处理设备
            DeviceResponse deviceResponse = JSONUtil.parseObject(res, DeviceResponse.class);
            // The same JSON is parsed again as DeviceResponse for every response, whatever its
            // status. The token is stored only when data is present and the token passes
            // ValUtil.isValid, so a response without one keeps the stored value.
            if (deviceResponse != null) {
                DeviceResponse.Data data = deviceResponse.getData();
                if (data != null && ValUtil.isValid(data.getToken())) {
                    SharedPreferencesUtil.set("TOKEN", data.getToken());
                }
            }
        }

        return response;
    }
}
