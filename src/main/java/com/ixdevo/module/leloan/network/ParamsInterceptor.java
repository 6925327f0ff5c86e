/*
 * Adds a fixed set of common parameters to each request passing through an OkHttp chain;
 * LeloanNetWork builds it with channelId and sdkVersion. The map is kept by reference, not copied,
 * so changes made to it later show up on later requests.
 */
package com.ixdevo.module.leloan.network;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求参数拦截器：GET、POST 请求把公共参数拼到 url 上，其他带表单的请求把公共参数加到表单里
 */

public class ParamsInterceptor implements Interceptor {
    private static final String TAG = ParamsInterceptor.class.getSimpleName();

    private HashMap<String, String> params;


    public ParamsInterceptor(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // A null or empty map passes the request through untouched.
        if (null == params || params.isEmpty()) {//如果请求参数为空
            return chain.proceed(originalRequest);
        }

        Request request = originalRequest;
        try {
            Request.Builder requestBuilder = originalRequest.newBuilder();

            HttpUrl url = originalRequest.url();

            if ("GET".equalsIgnoreCase(originalRequest.method()) || "POST".equalsIgnoreCase(originalRequest.method())) {//url拼接实现添加公共参数
                HttpUrl.Builder builder = originalRequest.url().newBuilder();
                for (String key : params.keySet()) {
                    // Adds a key only when its value is missing or empty: '/x?channelId=abc' gains
                    // just sdkVersion, while '/x?channelId=' keeps its empty value and gains a
                    // second channelId, since addQueryParameter appends.
                    if (TextUtils.isEmpty(url.queryParameter(key))) { // 判断原请求的url中是否包含添加的参数，如果包含就不添加
                        builder.addQueryParameter(key, params.get(key));
                    }
                }

                requestBuilder.url(builder.build());
            } else if (originalRequest.body() instanceof FormBody) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) originalRequest.body();
                //新建表单，先加公共参数，再加原来的参数
                for (String key : params.keySet()) {
                    formBuilder.add(key, params.get(key));
                }

                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }

                requestBuilder.method(originalRequest.method(), formBuilder.build());
            }
            request = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(request);
    }
}
