/*
 * Builds encrypted requests to the push server. pushBind and pushUnbind start from
 * generateBaseParams, which reads the session and user name from Repository on every call. They
 * return the request as an Observable, so the caller's subscription drives the call. pushLogAck
 * subscribes by itself and drops the result.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.os.Build;

import com.blankj.utilcode.util.GsonUtils;
import com.ixdevo.base.http.HttpParams;
import com.ixdevo.base.http.RetrofitServiceFactory;
import com.ixdevo.unionpayment.Constants;
import com.ixdevo.unionpayment.merchant.BuildConfig;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.push.data.PlatformDataList;
import com.ixdevo.unionpayment.merchant.service.Config;
import com.ixdevo.unionpayment.merchant.service.Encrypt;
import com.ixdevo.unionpayment.merchant.service.api.PushServiceApi;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;
import com.ixdevo.unionpayment.merchant.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PushApiHelper
{

    /**
     * Created once when the class loads, with Config.URL_PUSH_BASE as the base address; every
     * request below shares it.
     */
    private static PushServiceApi pushServiceApi = RetrofitServiceFactory.getInstance().createRetrofitService(PushServiceApi.class, Config.URL_PUSH_BASE);

    /**
     * 综合信息接口：注册/修改 客户端绑定信息
     *
     * @param userId
     * @param merchantId
     * @return
     */
    public static Observable<LeposBaseBean> pushBind(String userId, String merchantId, PlatformDataList pdl) {

        // The ability list is serialized to JSON with Gson and sent as one string field. The body
        // also carries the app version, device, OS and hardware fields. The loginUserName key
        // added by generateBaseParams is removed here. The body is built with the cashier key from
        // Encrypt.
        RequestBody requestBody = generateBaseParams()
                .put("ability", GsonUtils.toJson(pdl))           //推送能力列表[每种渠道下面的权限组]

                .put("bindAppType", "lhsd_android")

                .put("source", "app")
                .put("appVersion", BuildConfig.VERSION_CODE)

                .put("deviceId", Util.getDeviceId())
                .put("merchantId", merchantId)
                .put("osType", "android")
                .put("userId", userId)
                .put("osVersion", Build.VERSION.RELEASE)
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)

                .remove("loginUserName")
                .put("username", Repository.getInstance().getUserName())

                .builderRequestBody(Encrypt.getCashierKey(), false);

        // Returned without subscribing; nothing is sent until the caller subscribes.
        return pushServiceApi
                .pushBind(requestBody)
                .compose(RxJavaUtil.applySchedulers2());



    }

    /**
     * 取消推送注册
     *
     * @param deviceId
     * @param merchantId
     * @return
     */
    public static Observable<LeposBaseBean> pushUnbind(String userId, String merchantId, String deviceId) {

        // The device id comes from the caller here, while pushBind reads it from
        // Util.getDeviceId(). To undo a binding, the caller must pass the same id that was bound.
        RequestBody requestBody = generateBaseParams()
                .put("deviceId", deviceId)
                .put("merchantId", merchantId)
                .put("userId", userId)
                .builderRequestBody(Encrypt.getCashierKey(), false);


        return pushServiceApi
                .pushUnbind(requestBody)
                .compose(RxJavaUtil.applySchedulers2());

    }


    /**
     * Skips a null id and the value "-1", so no acknowledgement is sent for those. Unlike the
     * other requests, the body skips generateBaseParams and carries only id and attach. Every
     * Observer callback is empty, so the reply and any error are ignored. The Disposable is not
     * kept, so the call cannot be cancelled.
     */
    public static void pushLogAck(String id, String attach) {

        if (id == null || "-1".equals(id)) {
            return;
        }

        RequestBody requestBody = new HttpParams.Builder()
                .put("id", id)
                .put("attach", attach)
                .builderRequestBody(Encrypt.getCashierKey(), false);

        pushServiceApi.pushLogAck(requestBody)
                .compose(RxJavaUtil.applySchedulers2())
                .subscribe(new Observer<LeposBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LeposBaseBean o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public static HttpParams.Builder generateBaseParams() {
        // The session id goes out under two keys and the user name under three. Both are read from
        // Repository at call time, so values change after login or logout.
        return new HttpParams.Builder()
                .put("appType", Constants.APP_TYPE_ANDROID_LEPOS)
                .put("version", BuildConfig.VERSION_CODE)
                .put("saasSessionId", Repository.getInstance().getSessionId())
                .put("sessionId", Repository.getInstance().getSessionId())
                .put("username", Repository.getInstance().getUserName())
                .put("loginUserName", Repository.getInstance().getUserName())
                .put("loginedUserAccount", Repository.getInstance().getUserName())
                ;
    }

}
