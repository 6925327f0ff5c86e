/*
 * Adds a User-Agent header to every request passed through it. The header is built from a platform
 * type constant, the app version code, the Android release and the device model.
 */
package com.ixdevo.base.http;

import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.unionpayment.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {


        // The parts are joined with underscores, for example
        // Android_<type>_<versionCode>_<release>_<model>. The value is rebuilt on each request.
        String userAgent = "Android_" + Constants.APP_TYPE_ANDROID_LEPOS + "_" +
                AppUtils.getAppVersionCode() + "_" +
                Build.VERSION.RELEASE + "_" + Build.MODEL;
        // addHeader appends a value rather than replacing one, so a User-Agent the request already
        // carries is kept alongside this one.
        Request request =
                chain.request().newBuilder().addHeader("User-Agent", userAgent).build();


        return chain.proceed(request);
    }


}
