/*
 * Network helpers: one makes a random ID, and one downloads a URL asynchronously into a local
 * file. The download reports through the nested Callback. onSuccess is called only when the HTTP
 * status is successful, a body is present and the file write returns true. Connection errors,
 * error statuses, a missing body and a failed write all call onFailure.
 */
package com.ixdevo.sensetime.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetUtils {

    public static String getUUID(){
        String uuid = UUID.randomUUID().toString();
        System.out.println(uuid);
        // UUID.toString gives 36 characters including four hyphens, so removing them leaves 32 hex
        // digits.
        return uuid.replace("-", ""); // 去掉"-"符号
    }

    public interface Callback {
        public void onSuccess();

        public void onFailure();
    }

    /**
     * Each call builds a new client with a 5-second connect timeout and returns at once. OkHttp's
     * enqueue runs the callback methods on its own worker thread, not the caller's, so callers
     * must switch threads before touching UI.
     */
    public static void getBytesFromUrl(String url, String filepath, Callback callback) {
        // 创建OkHttp客户端对象
        OkHttpClient client = new OkHttpClient
                .Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        // 创建请求对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // 发送请求并获取响应对象
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取响应体并写入文件
                    ResponseBody body = response.body();
                    if (body != null) {
                        if (FileIOUtils.writeFileFromIS(filepath, body.byteStream())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    } else {
                        callback.onFailure();
                    }
                } else {
                    callback.onFailure();
                }
                // Closing the response on every onResponse path releases the connection, whether
                // or not the body was written.
                response.close();
            }

        });
    }
}
