/*
 * Connects the YkBdrc fingerprint SDK to BdrcApi. getDevFingerprint checks the callback, the
 * activity and the stored params, sets the log mode, registers an internal listener and starts SDK
 * initialization. When the SDK succeeds, the listener stores the token and schedules
 * callBackRunnable on the main looper, and the runnable delivers onSucc once per request. The SDK
 * listener, the handler and the runnable share tokenKey, isCallBack and bdrcCallBack. Params must
 * be set, through the constructor or setReqBdrcParams, before getDevFingerprint is called.
 */
package com.ixdevo.bdrc.api.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.bdrc.ReqBdrcParams;
import com.ixdevo.bdrc.api.BdrcApi;
import com.ixdevo.bdrc.api.BdrcCallBack;
import com.ixdevo.bdrc.utils.BdrcLog;
import com.ixdevo.risk.android.OnYkFcListener;
import com.ixdevo.risk.android.YkBdrc;
import com.ixdevo.risk.android.YkRiskParams;

public class BdrcImpl implements BdrcApi {
    private Context mContext;
    private BdrcCallBack bdrcCallBack;

    /**
     * The last token from the SDK; an empty value means none has arrived yet, which selects the
     * delayed path in onSuccess. It is not reset between requests.
     */
    String tokenKey = "";

    /**
     * Becomes true once onSucc has fired, and is reset at the start of each request so that each
     * request can succeed once.
     */
    private boolean isCallBack = false;

    public BdrcImpl() {
        AppMethodBeat.i(113684);
        isCallBack = false;
        AppMethodBeat.o(113684);
    }

    public ReqBdrcParams getReqBdrcParams() {
        return mReqBdrcParams;
    }

    public void setReqBdrcParams(ReqBdrcParams reqBdrcParams) {
        this.mReqBdrcParams = reqBdrcParams;
    }

    private ReqBdrcParams mReqBdrcParams;

    public BdrcImpl(ReqBdrcParams reqBdrcParams) {
        AppMethodBeat.i(113685);
        this.isCallBack = false;
        this.mReqBdrcParams = reqBdrcParams;
        AppMethodBeat.o(113685);
    }

    public void setOnYkFcListener(BdrcCallBack bdrcCallBack) {
        this.bdrcCallBack = bdrcCallBack;
    }

    @Override
    public String getTokenKey() {
        AppMethodBeat.i(113686);
        // Asks the SDK directly rather than returning the cached tokenKey field.
        String tokenKey = YkBdrc.getTokenKey();
        AppMethodBeat.o(113686);
        return tokenKey;
    }

    @Override
    public void getDevFingerprint(final Activity context, final BdrcCallBack bdrcListener) {
        AppMethodBeat.i(113687);
        isCallBack = false;
        mContext = context;
        setOnYkFcListener(bdrcListener);
        // With no callback there is nobody to report to, so this case is only logged.
        if (bdrcCallBack == null) {
            BdrcLog.d("参数不全 : BdrcListener == null");
            AppMethodBeat.o(113687);
            return;
        }
        if (context == null) {
            bdrcCallBack.onFail("-1", "参数不全 : context== null");
            AppMethodBeat.o(113687);
            return;
        }
        if (getReqBdrcParams() == null) {
            bdrcCallBack.onFail("-1", "参数不全 : getReqBdrcParams() == null");
            AppMethodBeat.o(113687);
            return;
        }
        // Sets the log mode from the release flag before the SDK starts.
        BdrcLog.setRelease(getReqBdrcParams().isRelease());
        initYkBdrcSDK(mContext, getReqBdrcParams(), bdrcCallBack);
        AppMethodBeat.o(113687);
    }

    /**
     * Exceptions thrown during setup are caught and printed, and no callback fires for them. The
     * SDK options are fixed here, with testing off and GPS gathering off; the passed params are
     * only logged.
     */
    private void initYkBdrcSDK(Context context, ReqBdrcParams mReqBdrcParams, BdrcCallBack bdrcCallBack) {
        AppMethodBeat.i(113691);
        try {
            BdrcLog.d("开始 获取指纹  >>>>>>>  >>>>>>>  >>>>>>>  ");
            this.bdrcCallBack = bdrcCallBack;

            // The listener is registered before initialize so that results produced during
            // initialization reach it.
            YkBdrc.setOnBqsDFListener(onYkFcListener);
            BdrcLog.d(" 设置参数 >>> mReqBdrcParams =" + mReqBdrcParams);

            final YkRiskParams ykRiskParams = new YkRiskParams();
            ykRiskParams.setTestingEnv(false);

            /**
             * 不获取GPS地理位置
             */
            ykRiskParams.setGatherGps(false);

            YkBdrc.initialize(context, ykRiskParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(113691);
    }

    private OnYkFcListener onYkFcListener = new OnYkFcListener() {
        @Override
        public void onSuccess(String tokenKey) {
            AppMethodBeat.i(113675);
            BdrcLog.d("最终 SDK 回调 <<< 大数据风控SDK采集设备信息成功 tokenKey=" + tokenKey + " device info =" + YkBdrc.getDFResult());
            // Cancelling any pending run first keeps successes from stacking. On the first success
            // the field is still empty, so delivery waits DELAY (10 s). A second success inside
            // that window cancels the wait and posts at once. On a later request from the same
            // instance, the token is already set, so delivery is immediate.
            handler.removeCallbacks(callBackRunnable);
            if (TextUtils.isEmpty(BdrcImpl.this.tokenKey)) {
                handler.postDelayed(callBackRunnable, DELAY);
            } else {
                handler.post(callBackRunnable);
            }
            BdrcImpl.this.tokenKey = tokenKey;
            AppMethodBeat.o(113675);
        }


        @Override
        public void onFailure(String resultCode, String resultDesc) {
            AppMethodBeat.i(113678);
            BdrcLog.d("最终 SDK 回调 <<< 大数据风控SDK采集设备信息失败 resultCode=" + resultCode + " resultDesc=" + resultDesc);
            // A failure skips the handler and is forwarded at once.
            if (bdrcCallBack != null) {
                bdrcCallBack.onFail(resultCode, resultDesc);
            }
            AppMethodBeat.o(113678);
        }
    };

    /**
     * 首次获取 tokenKey 后延迟回调
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 10 * 1000 ms is 10 seconds.
     */
    private long DELAY = 10 * 1000;

    /**
     * Runs on the main thread. The first run of a request calls onSucc and sets isCallBack. A
     * further run in the same request reports "-2", and a null token reports "-3".
     */
    Runnable callBackRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(113668);
            if (bdrcCallBack != null) {
                if (tokenKey != null) {
                    if (!isCallBack) {
                        bdrcCallBack.onSucc(tokenKey);
                        isCallBack = true;
                        BdrcLog.d("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
                    } else {
                        bdrcCallBack.onFail("-2", "重复回调");
                    }
                } else {
                    bdrcCallBack.onFail("-3", "tokenKey 为空");
                }
            }
            AppMethodBeat.o(113668);
        }
    };
}
