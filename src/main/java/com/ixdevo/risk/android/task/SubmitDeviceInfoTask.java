/*
 * Runs on its own thread: builds the device-info JSON, Base64-encodes it with TheBase64, stores
 * the encoded parameter JSON through YkBdrc.setDfResult, then posts to a main-thread Handler that
 * notifies each registered listener. A null supplyJson marks an SDK-initialisation run, and only
 * such a run reports thrown errors to listeners and clears Global.dfGathering when done. Listeners
 * are looked up when the message is handled, not when it is sent.
 */
package com.ixdevo.risk.android.task;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.risk.android.OnYkFcListener;
import com.ixdevo.risk.android.YkBdrc;
import com.ixdevo.risk.android.constant.Consts;
import com.ixdevo.risk.android.constant.Global;
import com.ixdevo.risk.android.encrypt.TheBase64;
import com.ixdevo.risk.android.utils.Logger;
import com.ixdevo.risk.android.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * A worker thread that encodes the device info (and the supplementary info, when given), stores
 * it as the result and reports back to the listeners on the main thread.
 */
public class SubmitDeviceInfoTask extends Thread {
    private Context context;
    private boolean isSdkInit;
    private JSONObject supplyJson;
    private Handler mainHandler;
    public SubmitDeviceInfoTask(Context context, JSONObject supplyJson){
        AppMethodBeat.i(114742);
        this.context = context;
        this.supplyJson = supplyJson;
        // Null supplyJson means the init run; this flag decides failure reporting and the reset of
        // Global.dfGathering in run.
        isSdkInit = supplyJson == null;
        mainHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(114733);
                super.handleMessage(msg);
                // Fetched at handling time, so listeners registered after the message was posted
                // are still called.
                List<OnYkFcListener> onBqsDFListener = YkBdrc.getInstance().getOnBqsDFListener();
                if(onBqsDFListener == null || onBqsDFListener.size() == 0){
                    AppMethodBeat.o(114733);
                    return;
                }
                // what is set to 1 only by submit on success; the failure message from run keeps
                // the default what of 0 and carries code and desc in its data bundle.
                if(msg.what == 1){
                    for (OnYkFcListener yf:onBqsDFListener) {
                        if (yf != null) {
                            // Each listener receives the token key rather than the encoded JSON,
                            // which submit stored through setDfResult.
                            yf.onSuccess(YkBdrc.getTokenKey());
                        }
                    }
                }else{
                    BaseBundle bundle = msg.getData();
                    if(bundle != null) {
                        String code = bundle.getString("code");
                        String desc = bundle.getString("desc");
                        for (OnYkFcListener yf:onBqsDFListener) {
                            if (yf != null) {
                                yf.onFailure(code, desc);
                            }
                        }
                    }
                }
                AppMethodBeat.o(114733);
            }
        };
        AppMethodBeat.o(114742);
    }

    @Override
    public void run() {
        AppMethodBeat.i(114743);
        super.run();
        try {
            submit();
        }catch (Throwable t){
            List<OnYkFcListener> onBqsDFListener = YkBdrc.getInstance().getOnBqsDFListener();
            // A failure in a run with supplyJson set is swallowed without notifying anyone.
            if(onBqsDFListener != null && onBqsDFListener.size()>0 && isSdkInit) {
                Message message = mainHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("code",Consts.SDK_INNER_CODE);
                bundle.putString("desc","设备指纹提交失败");
                message.setData(bundle);
                mainHandler.sendMessage(message);
            }
        }
        // Reached after success or failure, since the catch above takes any Throwable; the flag is
        // cleared only for the init run.
        if(isSdkInit) {
            Global.dfGathering = false;
        }
        AppMethodBeat.o(114743);
    }

    private void submit() throws Exception{
        AppMethodBeat.i(114752);
        JSONObject paramJson = new JSONObject();
        YkBdrc.getInstance().getParams();
        String deviceInfo = Utils.getDeviceInfoJson(context).toString();
        Logger.d("提交设备信息：tokenkey="+YkBdrc.getTokenKey() + " deviceInfo="+deviceInfo);
        // The supplementary info is encoded with the same inserted-letter index as the device info.
        TheBase64.Base64Result base64Result = supplyJson == null ? TheBase64.encode(deviceInfo)
                : TheBase64.encode(deviceInfo, supplyJson.toString());

        paramJson.put("deviceInfo",base64Result.getResult());
        // Without supplementary info the value is null, and put leaves the key out.
        paramJson.put("supplyInfo",base64Result.getSupplyInfoResult());
        paramJson.put("ignoreIndex",base64Result.getIgnoreIndex());
        // The result is stored before the success message is sent, so it is in place by the time
        // listeners run; an exception from any earlier step skips both.
        YkBdrc.setDfResult(paramJson.toString());
        Message msg = mainHandler.obtainMessage();
        msg.what = 1;
        msg.obj = paramJson.toString();
        msg.sendToTarget();
        AppMethodBeat.o(114752);
    }
}
