/*
 * Sends POST requests with OkHttp: JSON bodies, multipart file uploads, log payloads, and one
 * blocking call that returns the response body as a string. Each call builds a new client with
 * ResponseInterceptor and turns relative paths into absolute URLs through handleRequestUrl. A
 * token header is added when a non-empty token is stored in SharedPreferences. The asynchronous
 * methods deliver their result to the caller's Callback.
 */
package com.syravan.fts.util;

import com.syravan.fts.interceptor.ResponseInterceptor;
import com.syravan.fts.request.BaseLogRequest;
import com.syravan.fts.request.BaseRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtil {
    public static final String TAG = "HttpUtil";

    private HttpUtil() {
    }

    /**
     * 提交JSON请求
     *
     * @param url
     * @param request
     * @param callback
     */
    public static void post(String url, BaseRequest request, Callback callback) {
        // A new client is built for every request, and the interceptor applies to this call only.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        url = handleRequestUrl(url);

        // The request object is serialized with fastjson through JSONUtil and sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONUtil.toJSONString(request));
        Request.Builder builder = new Request.Builder().url(url).post(body);

        // The header is added only when TOKEN is stored and non-empty. getToken then reads the
        // value again.
        if (SharedPreferencesUtil.get("TOKEN") != null && !"".equals(SharedPreferencesUtil.get("TOKEN"))) {
            builder.addHeader("token", getToken());
        }

        Request req = builder.build();

        // Logs only the header names, never their values, together with the serialized request
        // body.
        LogUtil.d(TAG, url + " req " + JSONUtil.toJSONString(req.headers().names()) + " " + JSONUtil.toJSONString(request));

        client.newCall(req).enqueue(callback);
    }

    /**
     * 使用multipart/form-data提交参数
     *
     * @param request
     * @param url
     */
    public static void postFile(String url, BaseRequest request, File[] files, Callback callback) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("udid", request.getUdid());
        MediaType mediaType = MediaType.parse("multipart/form-data");

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // Null or missing files are skipped, but their index is still used up, so part names
            // keep the array position. For example, files {a, null, b} produce parts "file_0" and
            // "file_2".
            if (file == null || !file.exists()) {
                continue;
            }

            RequestBody body = RequestBody.create(mediaType, file);
            requestBody.addFormDataPart("file_" + i, file.getName(), body);
        }

        Request.Builder builder = new Request.Builder().url(handleRequestUrl(url)).post(requestBody.build());
        if (SharedPreferencesUtil.get("TOKEN") != null && !"".equals(SharedPreferencesUtil.get("TOKEN"))) {
            builder.addHeader("token", getToken());
        }

        Request req = builder.build();
        client.newCall(req).enqueue(callback);
    }

    /**
     * Follows the same flow as post, but takes a BaseLogRequest and logs the URL, body and header
     * names separately.
     */
    public static void postLog(String url, BaseLogRequest request, Callback callback) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONUtil.toJSONString(request));

        LogUtil.d(TAG, "post url: " + url);
        LogUtil.d(TAG, "post request: " + JSONUtil.toJSONString(request));

        Request.Builder builder = new Request.Builder().url(handleRequestUrl(url)).post(body);

        if (SharedPreferencesUtil.get("TOKEN") != null && !"".equals(SharedPreferencesUtil.get("TOKEN"))) {
            builder.addHeader("token", getToken());
        }

        Request req = builder.build();
        LogUtil.d(TAG, "headers:" + JSONUtil.toJSONString(req.headers().names()));

        client.newCall(req).enqueue(callback);
    }

    public static String postWaitingResponse(String url, BaseRequest request) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONUtil.toJSONString(request));

        Request.Builder builder = new Request.Builder().url(handleRequestUrl(url)).post(body);
        if (SharedPreferencesUtil.get("TOKEN") != null && !"".equals(SharedPreferencesUtil.get("TOKEN"))) {
            builder.addHeader("token", getToken());
        }

        Request req = builder.build();

        String result = null;
        try {
            // execute() blocks the calling thread until the response arrives, so on Android this
            // must run off the main thread. An IOException leaves result null.
            result = client.newCall(req).execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 处理请求URL
     *
     * @param url
     * @return
     */
    private static String handleRequestUrl(String url) {
        // A URL that contains "http:" or "https:" anywhere is used as given. Otherwise it is
        // appended to the base from the system property "fts.api", or to the default base when
        // that property is unset.
        return (!url.contains("http:") && !url.contains("https:")) ? System.getProperty("fts.api", "http://api.example") + url : url;
    }

    /**
     * 获取Token
     *
     * @return "token=xxx"
     */
    private static String getToken() {
        // The header value is the stored token with a "token=" prefix. For example, a stored "abc"
        // is sent as "token=abc".
        return "token=" + SharedPreferencesUtil.get("TOKEN");
    }
}
