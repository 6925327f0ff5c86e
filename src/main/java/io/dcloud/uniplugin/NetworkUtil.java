/*
 * Sends requests through one shared OkHttp client with 15 s connect and 30 s read timeouts. post
 * sends a JSON body and hands the reply text to a NetworkCallback; report builds an app-and-device
 * JSON payload and posts it, only logging the outcome; download streams a GET response into a
 * file. OkHttp runs each call off the main thread and calls back on its own threads, and each
 * result is re-posted through mainHandler, so listener methods run on the main looper in the order
 * they were posted. getInstance lazily builds the single instance that owns the client and the
 * handler.
 */
package io.dcloud.uniplugin;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP for the mini-program package server: JSON posts, load reports and package downloads.
 * Callbacks arrive on the main thread.
 */
public class NetworkUtil {

    private static final String TAG = "YKMiniNetwork";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NetworkUtil instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper, so every callback below runs on the main thread whichever thread
     * built the instance.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface NetworkCallback {
        void onSuccess(String response);

        void onFailure(String error);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static NetworkUtil getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from building two clients.
        if (instance == null) {
            synchronized (NetworkUtil.class) {
                if (instance == null) {
                    instance = new NetworkUtil();
                }
            }
        }
        return instance;
    }

    public void post(@NonNull String url, @NonNull JSONObject params, @NonNull NetworkCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, params.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path; the text is read here on
                // OkHttp's thread because string() blocks on the network.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    // Only 2xx codes count as success; otherwise the body is read but dropped and
                    // the callback gets, for example, "HTTP 404".
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> callback.onSuccess(text));
                    } else {
                        mainHandler.post(() -> callback.onFailure("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(e.getMessage()));
                }
            }
        });
    }

    /**
     * Fire-and-forget report of a load step (code 0 before loading / on success, negative on failure).
     */
    public void report(@NonNull String url, @NonNull Context context, int code, String msg, String appId) {
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appId);
            params.put("code", code);
            params.put("msg", msg);
            params.put("packageName", context.getPackageName());
            params.put("systemType", "android");
            // The SDK level is sent as a string, such as "30", not as a number.
            params.put("systemVersion", String.valueOf(Build.VERSION.SDK_INT));
        } catch (Exception ignored) {
            // keys are constant strings
        }
        // The reply is only logged, so the caller of report never learns the outcome.
        post(url, params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "report ok: " + response);
            }

            @Override
            public void onFailure(String error) {
                Log.d(TAG, "report failed: " + error);
            }
        });
    }

    /**
     * Downloads url into dir/fileName, reporting progress in percent when the size is known.
     */
    public void download(@NonNull String url, @NonNull String dir, @NonNull String fileName, @NonNull OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "download failed: " + e);
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File target = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply or a missing body fails before any file is created.
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(listener::onDownloadFailed);
                        return;
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        // The mkdirs result is not checked; if the directory is still missing, the
                        // FileOutputStream below throws and the catch deletes the target and
                        // reports failure.
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // posted at all.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Whole percent: with total 1,000,000 and done 8,192 after the
                                // first read this is 0, and lastProgress starting at -1 lets that
                                // 0 through once.
                                int progress = (int) (done * 100 / total);
                                // Posting only on change sends one message per percent step
                                // instead of one per 8 KB read.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    // progress is a new local on each pass, so every posted lambda
                                    // keeps its own value.
                                    mainHandler.post(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                        out.flush();
                    }
                    // Posted after the streams are closed and after all progress messages, so the
                    // listener receives a complete file.
                    mainHandler.post(() -> listener.onDownloadSuccess(target));
                } catch (IOException e) {
                    // Removes the partial file so a failed download does not leave a truncated
                    // file under the target name.
                    target.delete();
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
