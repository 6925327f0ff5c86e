/*
 * Manages push tokens: channels are set up at startup, a token is requested only while logged in,
 * and each token that arrives is saved and bound to the backend together with the platform data of
 * all channels. Token creation reports back through the synchronized onCreateTokenSucc and
 * onCreateTokenFail callbacks, which receive the channel involved. The bind result marks the
 * channel as bound or uploads the failure, and onLogin resets that state for a new session. Logout
 * unbinds by device ID and only logs the outcome.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.push.data.PlatformDataList;
import com.ixdevo.unionpayment.merchant.push.monitor.PushMonitor;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PushRegister {

    private static final String TAG = "PUSH_LOG_PushRegister";


    //初始化推送渠道
    public static void initPush(Context context) {
        PushChannel.initChannel(context);
    }

    //登录后重置推送渠道的绑定状态
    public static void onLogin() {
        PushChannel.initBindStatus();
    }

    /**
     * Last token failure message uploaded; shared by all channels and cleared on a new createToken
     * call or on success, so the same error is reported again after a fresh attempt.
     */
    private static String lastError = null;

    /**
     * Requires login because registration passes the merchant ID, and a token that arrives leads
     * straight to binding.
     */
    public static void createToken(Context context) {

        lastError = null;

        Repository repository = Repository.getInstance();
        //判断是否有登录
        //注册成功后会主动发起绑定，进入登录的状态判断
        if (!repository.isLogin()) {
            PushMonitor.uploadPushFailLog(PushConst.LogType.CREATE_TOKEN, "注册Token时App未登录", null, null);
            return;
        }

        PushChannel.register(context, repository.getMerchantId());
    }

    /**
     * Synchronized with onCreateTokenFail so updates to lastError from different channels don't
     * interleave. The token is saved before binding begins.
     */
    synchronized public static void onCreateTokenSucc(String token, PushChannel channel) {
        lastError = null;
        LogUtils.d(TAG, String.format("<<-- 生成[%s]Token成功: Token = %s", channel, token));
        channel.saveToken(token);
        pushLogin(channel);
    }


    //同一错误只上报一次
    synchronized public static void onCreateTokenFail(String msg, PushChannel channel) {
        // Failures "timeout", "timeout", "network" upload the first and third only; an identical
        // message from another channel is also suppressed.
        if (lastError == null || !lastError.equals(msg)) {
            lastError = msg;
            String errorMsg = String.format("<<-- 生成[%s]Token失败:msg:%s", channel, msg);
            LogUtils.e(TAG, errorMsg);
            PushMonitor.uploadPushFailLog(PushConst.LogType.CREATE_TOKEN, errorMsg, null, channel);
        }
    }


    //绑定Token成功
    private static void onBoundTokenSucc(PushChannel channel) {
        // The bound flag stays set until onLogin resets it through initBindStatus.
        channel.setBindSucceed(true);
        LogUtils.v(TAG, channel + "<<== 绑定成功:已经在示例支付后台绑定成功。");
    }

    //绑定Token失败
    private static void onBoundTokenFail(String msg, PushChannel channel) {
        String errorMsg = String.format("<<== 绑定失败:原因:%s", msg);
        LogUtils.e(TAG, errorMsg);
        PushMonitor.uploadPushFailLog(PushConst.LogType.BIND_ACCOUNT, errorMsg, null, channel);
    }


    private static void pushLogin(PushChannel pushChannel) {

        // The bind carries the platform data of all channels, not just the one whose token just
        // arrived; the channel argument only labels logs and receives the bind status.
        PlatformDataList platformDataList = PushChannel.getPlatformDataList();
        if (platformDataList.isEmpty()) {
            LogUtils.d(TAG, "==>> 通道数据为空");
            return;
        }

        LogUtils.d(TAG, "==>> 开始绑定[" + pushChannel + "]到我们推送后台 携带通道信息: ability = " + GsonUtils.toJson(platformDataList));
        Repository repository = Repository.getInstance();

        String userName = repository.getUserName();
        String merchantId = repository.getMerchantId();
        // Empty user name or merchant ID is reported as a bind failure that includes the current
        // login state, and no request is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(merchantId)) {
            userName = repository.getUserName();
            merchantId = repository.getMerchantId();
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(merchantId)) {
                onBoundTokenFail(String.format("商户信息为空:userName[%s],merchantId:[%s],商户登录状态[%s]", userName, merchantId, repository.isLogin()), pushChannel);
                return;
            }
        }

        PushApiHelper.pushBind(userName, merchantId, platformDataList).subscribe(new Observer<LeposBaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LeposBaseBean bean) {
                // A null response counts as a failed bind, like an unsuccessful bean or a stream
                // error.
                if (null == bean) {
                    onBoundTokenFail("接口响应为null", pushChannel);
                    return;
                }
                if (bean.isSucceed()) {
                    onBoundTokenSucc(pushChannel);
                }
                else {
                    onBoundTokenFail(bean.getError_msg(), pushChannel);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e);
                onBoundTokenFail(e.getMessage(), pushChannel);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //注销解绑
    public static void pushLogout() {
        // An empty or null platform list means no channel was bound, so there is nothing to
        // unbind.
        PlatformDataList platformDataList = PushChannel.getPlatformDataList();
        LogUtils.d(TAG, "-->> 开始解绑 ");
        if (platformDataList == null || platformDataList.isEmpty()) {
            return;
        }

        final String merchantId = Repository.getInstance().getMerchantId();
        final String userName = Repository.getInstance().getUserName();
        Observer observer = new Observer<LeposBaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LeposBaseBean baseBean) {
                if (baseBean.isSucceed()) {
                    LogUtils.d(TAG, "注销成功");
                }
                else {
                    LogUtils.d(TAG, "注销失败" + baseBean.getError_msg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "注销失败" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };

        // Unbinding is keyed by device ID instead of the platform list, and no channel's bound
        // flag is cleared here.
        PushApiHelper.pushUnbind(userName, merchantId, Util.getDeviceId()).subscribe(observer);
    }
}
