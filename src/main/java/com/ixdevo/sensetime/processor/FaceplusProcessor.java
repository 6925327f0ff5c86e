/*
 * Runs interactive or silent liveness through the MegLiveManager SDK and reports the result to the
 * caller's StListener. startDispatch maps the operation type to a liveness type string.
 * startFaceLiveness then fetches a token through the configured IAuth, runs preDetect and, if that
 * succeeds, startDetect. Error and success outcomes go through processLivenessError or
 * processLivenessSuccess, which build the response matching the liveness type and then close the
 * UI through finish. The same livenessType string drives both the token request and which listener
 * method is called.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.listener.FacePlusTokenCallBack;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.listener.auth.IAuth;
import com.ixdevo.sensetime.listener.auth.IAuthChannelWeb;
import com.ixdevo.sensetime.tool.YkSettings;

/**
 * 旷视渠道处理类
 */
public class FaceplusProcessor implements IProcessor{
    String TAG = "FaceplusProcessor";
    private UiInteractor uiInteractor;
    MegLiveManager megLiveManager;
    /**
     * The manager is a singleton; initialize fetches it again, so the field holds the same shared
     * instance either way.
     */
    public FaceplusProcessor(UiInteractor uiInteractor) {
        megLiveManager = MegLiveManager.getInstance();
        this.uiInteractor = uiInteractor;
    }

    /**
     * The request id is ignored by this channel.
     */
    @Override
    public void setRequestId(String requestId) {

    }

    @Override
    public void initialize(Context context) {
        megLiveManager = MegLiveManager.getInstance();
    }

    @Override
    public void startDispatch(Activity activity, Fragment fragment, StListener listener, DispatchPayload dispatchPayload) {
        Bundle bundle = dispatchPayload.getBundle();
        // Dispatch stops when there is no bundle or when it is still the default Bundle.EMPTY, and
        // the listener is not called.
        if (bundle == null || bundle == Bundle.EMPTY) {
            LogUtils.eTag("SenseTimeSdk", "intent is null");
            return;
        }
        int type = dispatchPayload.getOperationType();
        switch (type) {
            case StType.INTERACTIVE_LIVENESS:
                // "meglive" selects the interactive flow and "still" the silent one. These strings
                // go to the token request and are compared again when the result is reported.
                // preDetect receives the application context.
                startFaceLiveness(listener, "meglive", dispatchPayload.getPictureUrl(), activity.getApplicationContext());
                break;
            case StType.SILENT_LIVENESS:
                startFaceLiveness(listener, "still", dispatchPayload.getPictureUrl(), activity.getApplicationContext());
                break;
            // not handled by this channel
            case StType.ID_CARD:
            case StType.BANK_CARD:
                break;

            default:
                LogUtils.eTag("SenseTimeSdk", "unknown operation type");
                break;
        }
    }

    private void startScanIdCard(Context context) {

    }

    /**
     * The steps are token, then preDetect, then startDetect, each started from the previous one's
     * callback. A failure at any step ends in processLivenessError with the same livenessType.
     */
    private void startFaceLiveness(final StListener listener, final String livenessType, final String url, final Context context){
        getToken(livenessType, url, new FacePlusTokenCallBack() {
            @Override
            public void onToken(String token) {
                megLiveManager.preDetect(context, token, "zh", "https://api.megvii.com", new PreCallback() {
                    @Override
                    public void onPreStart() {
                        // A short "please wait" toast is shown while the SDK prepares.
                        ToastUtils.showShort("请稍候");
                        LogUtils.dTag(TAG, "onPreStart ");
                    }

                    @Override
                    public void onPreFinish(String token, int errorCode, String errorMsg) {
                        LogUtils.dTag(TAG, String.format("code %s msg %s", errorCode, errorMsg));
                        // Only code 1000 lets detection start. Any other preDetect code is
                        // reported as an error with the SDK's message.
                        if (errorCode != 1000) {
                            processLivenessError(listener, livenessType, errorCode, errorMsg);
                        } else {
                            megLiveManager.setVerticalDetectionType(0);
                            megLiveManager.startDetect(new DetectCallback() {
                                @Override
                                public void onDetectFinish(String token, int errorCode, String errorMsg, String firstImage) {
                                    if (errorCode != 1000) {
                                        processLivenessError(listener, livenessType, errorCode, errorMsg);
                                    } else {
                                        processLivenessSuccess(listener, livenessType, token, firstImage);
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                // A token failure is reported with the auth layer's message.
                processLivenessError(listener, livenessType, -1, errorMsg);
            }
        });
    }

    /**
     * Any livenessType other than "meglive" is treated as silent. The response always carries code
     * -1 with the given message, and only the interactive response is tagged with channel 4. The
     * UI is closed even when the listener is null.
     */
    final void processLivenessError(StListener listener, String livenessType, int errorCode, String errorMsg) {
        if(TextUtils.equals(livenessType, "meglive")){
            InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
            resp.setTargetChannel(4);
            resp.setCode(-1);
            resp.setMsg(errorMsg);
            if (listener != null) {
                listener.onLivenessResult(resp);
            }
        }else{
            SilentLiveness.Resp resp = new SilentLiveness.Resp();
            resp.setCode(-1);
            resp.setMsg(errorMsg);
            if (listener != null) {
                listener.onSilentLivessResult(resp);
            }
        }
        finish();
    }

    /**
     * Sets code 0 with the token and image data from detection. Interactive and silent results go
     * to different listener methods, and neither response is tagged with a channel here.
     */
    final void processLivenessSuccess(StListener listener, String livenessType, String facePlusToken, String facePlusImageData) {
        if(TextUtils.equals(livenessType, "meglive")){
            InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
            resp.setCode(0);
            resp.setFacePlusToken(facePlusToken);
            resp.setFacePlusImageData(facePlusImageData);
            if (listener != null) {
                listener.onLivenessResult(resp);
            }
        }else{
            SilentLiveness.Resp resp = new SilentLiveness.Resp();
            resp.setCode(0);
            resp.setFacePlusToken(facePlusToken);
            resp.setFacePlusImageData(facePlusImageData);
            if (listener != null) {
                listener.onSilentLivessResult(resp);
            }
        }
        finish();
    }

    /**
     * Closes the host UI through uiInteractor when one was supplied.
     */
    private void finish() {
        if (uiInteractor != null) {
            uiInteractor.finishUi();
        }
    }

    /**
     * Uses the IAuth from settings, or a new IAuthChannelWeb when none is configured.
     * startFaceLiveness continues only from the callback's onToken and stops at onError.
     */
    public void getToken(String livenessType, String pictureUrl, FacePlusTokenCallBack callBack) {
        IAuth facePlusAuth = YkSettings.ST_SETTINGS.getFacePlusAuth();
        if(facePlusAuth == null) {
            facePlusAuth = new IAuthChannelWeb();
        }
        facePlusAuth.getAuthToken(livenessType, pictureUrl, callBack);
        
    }

    /**
     * The result hooks do nothing, because outcomes arrive through the SDK callbacks in
     * startFaceLiveness.
     */
    @Override
    public void processIdCardResult(Context context, StListener listener, Intent intent, int requestCode) {

    }

    @Override
    public void processBankCardResult(Context context, StListener listener, Intent intent, int requestCode) {

    }

    @Override
    public void processInteractiveLivenessResult(Context context, StListener listener, Intent intent, int requestCode) {

    }

    @Override
    public void processSilentLivenessResult(Context context, StListener listener, Intent intent, int requestCode) {

    }

    @Override
    public void destroy() {

    }
}
