// Stand-in for Tencent Cloud Huiyan face SDK (not served): its small JSON-over-OkHttp client (Gson bodies, callbacks on the main thread).
package com.tencent.cloud.huiyansdkface.wehttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class WeOkHttp {

    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Config config = new Config();
    private OkHttpClient client;

    public class Config {
        long connect = 15, read = 15, write = 15;
        WeLog.Level level = WeLog.Level.NONE;

        public Config timeout(long connectSeconds, long readSeconds, long writeSeconds) {
            connect = connectSeconds;
            read = readSeconds;
            write = writeSeconds;
            client = null;
            return this;
        }

        public Config log(WeLog.Level level) {
            this.level = level;
            client = null;
            return this;
        }
    }

    public Config config() {
        return config;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(config.level == WeLog.Level.BODY ? HttpLoggingInterceptor.Level.BODY
                    : config.level == WeLog.Level.HEADERS ? HttpLoggingInterceptor.Level.HEADERS
                    : HttpLoggingInterceptor.Level.NONE);
            client = new OkHttpClient.Builder()
                    .connectTimeout(config.connect, TimeUnit.SECONDS)
                    .readTimeout(config.read, TimeUnit.SECONDS)
                    .writeTimeout(config.write, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }

    public BodyReq post(String url) {
        return new BodyReq(url);
    }

    public void cancel(Object tag) {
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag == null || tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag == null || tag.equals(call.request().tag())) call.cancel();
        }
    }

    public class BodyReq implements WeReq {
        private final String url;
        private String json = "{}";
        private Call call;

        BodyReq(String url) {
            this.url = url;
        }

        public BodyReq bodyJson(Object body) {
            json = gson.toJson(body);
            return this;
        }

        @Override
        public void cancel() {
            if (call != null) call.cancel();
        }

        public <T> void execute(final WeReq.Callback<T> callback) {
            final Type type = resultType(callback);
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
            callback.onStart(this);
            call = client().newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    handler.post(() -> {
                        callback.onFailed(BodyReq.this, ErrType.NETWORK, -1, e.getMessage(), e);
                        callback.onFinish();
                    });
                }

                @Override
                public void onResponse(Call c, Response response) {
                    final int code = response.code();
                    final String text;
                    try {
                        text = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        onFailure(c, e);
                        return;
                    } finally {
                        response.close();
                    }
                    handler.post(() -> {
                        if (code < 200 || code >= 300) {
                            callback.onFailed(BodyReq.this, ErrType.SERVER, code, "http " + code, null);
                        } else {
                            T value;
                            try {
                                value = gson.fromJson(text, type);
                            } catch (RuntimeException e) {
                                callback.onFailed(BodyReq.this, ErrType.LOCAL, -2, "parse error: " + e.getMessage(), null);
                                callback.onFinish();
                                return;
                            }
                            callback.onSuccess(BodyReq.this, value);
                        }
                        callback.onFinish();
                    });
                }
            });
        }
    }

    /** The T of the caller's Callback<T> (its anonymous class names it). */
    private static Type resultType(Object callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == WeReq.Callback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
