/*
 * Sends push-delivery success and failure logs to a monitoring endpoint through a MonitorService
 * created once, when the class loads. Both public entry points resolve the channel name and token,
 * then call uploadPushLog. uploadPushLog records a tracking event, merges the log fields with the
 * device, app and merchant fields from generateBaseParams, and posts the body. Failure logs are
 * also reported to CrashUtils as a custom exception. Each upload method catches exceptions and
 * hands them to LeExceptions.
 */
package com.ixdevo.unionpayment.merchant.push.monitor;

import android.os.Build;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.apm.xcrash.CrashUtils;
import com.ixdevo.base.http.HttpParams;
import com.ixdevo.base.http.RetrofitServiceFactory;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.Constants;
import com.ixdevo.unionpayment.merchant.BuildConfig;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.push.PushChannel;
import com.ixdevo.unionpayment.merchant.push.PushConst;
import com.ixdevo.unionpayment.merchant.service.Config;
import com.ixdevo.unionpayment.merchant.service.Encrypt;
import com.ixdevo.unionpayment.merchant.service.api.MonitorService;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PushMonitor {
    /**
     * The base URL goes through Config.host, and monitorService is built from it during class
     * initialisation, so both are set once.
     */
    private static final String PUSH_MONITOR_URL = Config.host("http://monitor.example");

    private static MonitorService monitorService = RetrofitServiceFactory.getInstance()
            .createRetrofitService(MonitorService.class, PUSH_MONITOR_URL);

    //生成请求参数
    private static synchronized HttpParams.Builder generateBaseParams() {
        return new HttpParams.Builder()
                .put("appType", "" + Constants.APP_TYPE_ANDROID_LEPOS)
                .put("appVersion", Integer.valueOf(BuildConfig.VERSION_CODE))        //安卓APP版本号
                .put("brandName", Build.BRAND + Build.MODEL)    //手机品牌
                .put("osVersion", Build.VERSION.RELEASE)                    //Android版本
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("userName", StrUtil.mask(Repository.getInstance().getUserName()))
                .put("time", DateUtil.getStringDate());
    }

    /**
     * 上传PUSH Token 拉起成功日志
     *
     * @param token push token
     */
    public static void uploadPushSuccLog(String logType, String token, PushChannel channel) {
        try {
            // With no channel, the name falls back to PushChannel.getEnableName() and the channel
            // token to an empty string. The token argument is sent as pushContent, not as
            // pushToken.
            String pushChannel = channel == null ? PushChannel.getEnableName() : channel.channelName();
            uploadPushLog(logType, null, channel == null ? "" : channel.getToken(), PushConst.PushState.SUCC, token, pushChannel);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    /**
     * 此方法用于上报错误日志
     *
     * @param failReason 错误信息
     */
    public static void upload(String failReason, String pushToken, PushChannel channel) {

        // Shortcut that always files the failure under PushConst.LogType.DATA_ERROR.
        uploadPushFailLog(PushConst.LogType.DATA_ERROR, failReason, pushToken, channel);
    }

    /**
     * 此方法用于上报错误日志
     */
    public static void uploadPushFailLog(String logType, String failReason, String token, PushChannel channel) {
        try {
            String pushChannel = channel == null ? PushChannel.getEnableName() : channel.channelName();
            // Uses the same channel fallbacks as uploadPushSuccLog. The crash report that follows
            // uses logType concatenated with the channel name as its tag.
            uploadPushLog(logType, failReason, channel == null ? "" : channel.getToken(), PushConst.PushState.FAIL, token, pushChannel);
            // 上报自定义异常
            CrashUtils.INSTANCE.opReportCustomException("消息推送", failReason, logType + pushChannel);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    /**
     * 此方法用于上报错误日志
     *
     * @param logType     日志类型 client_data_error_msg 错误日志
     * @param failReason  错误信息
     * @param pushToken   token
     * @param state       状态 0-正常 1-异常
     * @param pushContent push 内容
     * @param pushChannel push 渠道
     */
    private static void uploadPushLog(String logType, String failReason, String pushToken, String state, String pushContent, String pushChannel) {
        try {
            // pushToken is masked in both the tracking event and the request body, while
            // failReason and pushContent go out as given.
            YkAutoTrackHelper.trackEvent("PushLog "
                    + " logType=" + logType
                    + ", failReason=" + failReason
                    + ", pushToken=" + StrUtil.mask(pushToken)
                    + ", state=" + state
                    + ", pushContent=" + pushContent
                    + ", pushChannel=" + pushChannel);
            // The log fields are added on top of the base fields. The body is then built with
            // Encrypt.getCashierKey() and the flag true.
            RequestBody requestBody = generateBaseParams()
                    .put("logType", logType)
                    .put("failReason", failReason)
                    .put("pushToken", StrUtil.mask(pushToken))
                    .put("state", state)
                    .put("pushContent", pushContent)
                    .put("pushChannel", pushChannel)
                    .builderRequestBody(Encrypt.getCashierKey(), true);
            // Subscribed with an Observer whose callbacks are all empty, so the response and any
            // network error are dropped and nothing is reported back to the caller.
            monitorService.uploadPushLog("app", requestBody)
                    .compose(RxJavaUtil.applySchedulers2())
                    .subscribe(new Observer<LeposBaseBean>() {//订阅

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(LeposBaseBean baseBean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

}
