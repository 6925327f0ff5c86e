/*
 * Receives callbacks from the TPNS push SDK by extending XGPushBaseReceiver. The registration,
 * tag, account, attribute and notification shown/clicked callbacks only write a log line under one
 * shared tag and change no state. Pass-through text messages are the one path that acts. Their
 * content goes to PushHanlder with the TPNS channel, and then WatchService.checkWatchSerExist is
 * called.
 */
package com.ixdevo.unionpayment.merchant.push.receiver.tpns;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.push.PushChannel;
import com.ixdevo.unionpayment.merchant.push.PushHanlder;
import com.ixdevo.unionpayment.merchant.push.service.WatchService;

public class TpnsReceiver extends XGPushBaseReceiver {
    /**
     * One tag for every log line here, so all TPNS callback output can be filtered together.
     */
    private final String TAG = "PUSH_LOG_TPNS";

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        LogUtils.i(TAG, "[onRegisterResult]: xgPushRegisterResult =  "+xgPushRegisterResult.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        // No string comes with this callback, so only the int argument is logged.
        LogUtils.i(TAG, "[onUnregisterResult]: i =  "+ i);

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onSetTagResult]: s =  "+ s);
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onDeleteTagResult]: s =  "+ s);

    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onSetAccountResult]: s =  "+ s);

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onDeleteAccountResult]: s =  "+ s);

    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onSetAttributeResult]: s =  "+ s);

    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {
        LogUtils.i(TAG, "[onQueryTagsResult]: s =  "+ s);

    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
        LogUtils.i(TAG, "[onDeleteAttributeResult]: s =  "+ s);

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // A null message is dropped before anything else, because the log line below calls
        // toString on it.
        if (xgPushTextMessage == null)
            return;

        LogUtils.i(TAG, "[onTextMessage]: TPNS content =  "+ xgPushTextMessage.toString());
        // Content is dispatched only while the TPNS channel reports itself enabled; otherwise the
        // message is logged and ignored. The handler runs before checkWatchSerExist, so the
        // message is handed off first even if that check does further work.
        if (PushChannel.TPNS.isEnable()){
            PushHanlder.handlerPushMessage(context, xgPushTextMessage.getContent(), PushChannel.TPNS);
            WatchService.checkWatchSerExist(context);
        }
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        LogUtils.i(TAG, "[onNotificationClickedResult]: TPNS xgPushClickedResult =  "+ xgPushClickedResult.toString());
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        LogUtils.i(TAG, "[onNotificationShowedResult]: TPNS xgPushClickedResult =  "+ xgPushShowedResult.toString());
    }
}
