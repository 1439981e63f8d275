package com.syravan.fts.response;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.util.LogUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp invokes this callback on a background thread. It parses the JSON reply and hands the
 * result to an ApiCallback on the main thread.
 */
public class ApiResponse<T> implements Callback {

    private static final String TAG = "ApiResponse";

    private Handler mHandler;

    private ApiCallback<T> mCallBack;

    public ApiResponse(ApiCallback<T> callBack){
        this.mCallBack = callBack;
        // Bound to the main looper so that callbacks can touch views.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Network errors are wrapped without a code, so getCode() returns 0 for them.
     */
    @Override
    public void onFailure(Call call,IOException e){
        failedCallBack(new ApiException(e), this.mCallBack);
    }

    @Override
    public void onResponse(Call call,Response response) throws IOException{
        if (response.isSuccessful()){
            // An OkHttp body can be read only once, so json is the sole copy of the reply.
            String json = response.body().string();
            // the body may carry tokens and credentials, so only its size is logged
            LogUtil.d(TAG,"onResponse: " + json.length() + " chars");
            try {
                // T is erased at run time, so the reply is parsed into the type argument that the
                // callback's class gives ApiCallback (e.g. JSONResult<Token>).
                T jsonRes = JSON.parseObject(json, ((ParameterizedType) this.mCallBack.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]);
                successCallBack(jsonRes, response.code(), response.headers().toMultimap(), this.mCallBack);
            } catch (Exception ex){
                failedCallBack(new ApiException(ex), this.mCallBack);
            }
        } else {
            // A non-2xx reply is closed unread and reported with its HTTP status as the code.
            response.close();
            failedCallBack(new ApiException(response.code(), response.message()), this.mCallBack);
        }
    }

    //Ui线程 数据回调
    private <T> void successCallBack(final T result,final int statusCode,final Map<String,List<String>> responseHeaders,final ApiCallback callBack){
        // Posting keeps onSuccess on the UI thread. A null callback turns the post into a no-op.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callBack != null){
                    callBack.onSuccess(result,statusCode,responseHeaders);
                }
            }
        });
    }

    //Ui线程 错误回调
    private void failedCallBack(final ApiException e,final ApiCallback callBack){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callBack != null){
                    callBack.onFailure(e);
                }
            }
        });
    }
}
