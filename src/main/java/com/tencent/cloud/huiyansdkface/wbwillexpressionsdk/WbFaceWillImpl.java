/*
 * Implements the will/expression verification mode by wrapping another WbFaceModeInterface.
 * Lifecycle calls go to the delegate while this class keeps the context and UI tips, hands camera
 * frames to the fragment's recorder, and keeps at most one WillExpressionFragment attached through
 * a FragmentManager. Three network flows (login, will resources and the final result) each
 * generate a fresh AES key and send an encrypted form of it with the request. Each then passes the
 * response's enMsg with that same key to WbCloudNetSecurityManger.decry and maps empty fields,
 * non-"0" codes and decode exceptions to WbFaceInnerError values with distinct domains and codes.
 * The fallbackUsed flag, cleared on each page entry, allows one automatic resend of the result
 * request.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.common.WbCloudNetSecurityManger;
import com.tencent.cloud.huiyansdkface.facelight.common.WeOkHttpProvider;
import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.PermissionInfo;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProcessCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceModeInterface;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillFinishCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillVideoEncodeFinishCallback;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.FrameProcessor;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.FrameTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetFaceWillRes;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillFaceCompareResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.WillExpressionFragment;
import com.tencent.cloud.huiyansdkface.wehttp2.BaseCallback;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

import java.io.IOException;
import java.util.Properties;

public class WbFaceWillImpl implements WbFaceModeInterface {
    /**
     * Set only in the constructor and never null-checked, so every forwarded call and the
     * delegated resource request need a non-null delegate.
     */
    private WbFaceModeInterface delegate;
    /**
     * The fragment currently tracked, or null when none is attached; onPreviewFrame drops frames
     * while it is null.
     */
    private WillExpressionFragment willFragment;
    /**
     * Assigned only in onStartFaceVerify; it is used solely as the context argument of the
     * tracking events sent when a response fails to decode.
     */
    private Context context;
    /**
     * Shared by every requestWillResult call, including the nested resend, so it limits retries
     * across calls rather than per call.
     */
    private boolean fallbackUsed;
    /**
     * Default instance that supplies the audio permission texts in getPermissionList.
     */
    private WbWillUiTips willUiTips = new WbWillUiTips();
    /**
     * Starts as a default instance and is replaced in onEnterFaceLivePage; it supplies the camera
     * permission texts and the user-facing messages of the resource errors.
     */
    private WbUiTips uiTips = new WbUiTips();

    public WbFaceWillImpl(WbFaceModeInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEnterFaceLivePage(WbUiTips uiTips) {
        // Clearing the flag here gives each page entry one fresh resend of the result request.
        fallbackUsed = false;
        this.uiTips = uiTips;
        delegate.onEnterFaceLivePage(uiTips);
    }

    @Override
    public void onQuitFaceLivePage() {
        delegate.onQuitFaceLivePage();
    }

    @Override
    public void onStartFaceVerify(Context context) {
        this.context = context;
        delegate.onStartFaceVerify(context);
    }

    /**
     * Deliberately empty: unlike the other lifecycle calls, status changes are not forwarded to
     * the delegate.
     */
    @Override
    public void onFaceStatusChanged(int status) {
    }

    @Override
    public void onPreviewFrame(byte[] data) {
        // Frames that arrive before startWill or after stopWill are dropped silently.
        if (willFragment == null) {
            return;
        }
        FrameProcessor processor = willFragment.recorder;
        // Each frame becomes its own FrameTask on the recorder's executor, so the work runs in the
        // executor's order rather than on the calling thread. The array reference is handed over
        // as received.
        processor.executor.submit(new FrameTask(processor, data));
    }

    @Override
    public void startWill(FragmentManager fragmentManager, int layoutId, Bundle bundle, WbWillVideoEncodeFinishCallback videoFinishCallback, WbWillFinishCallback finishCallback) {
        // Detaches any earlier fragment first, so repeated startWill calls never leave two tracked
        // fragments.
        removeWillFragment(fragmentManager);
        willFragment = new WillExpressionFragment();

        // The callbacks are set as fields before the fragment is added, so they are in place by
        // the time the transaction runs.
        willFragment.finishCallback = finishCallback;
        willFragment.videoFinishCallback = videoFinishCallback;

        willFragment.setArguments(bundle);
        // Added under the tag "FaceWill" to container layoutId. FragmentTransaction.commit only
        // schedules the change, so the fragment is attached later on the main thread.
        fragmentManager.beginTransaction()
                .add(layoutId, willFragment, "FaceWill")
                .commit();
    }

    @Override
    public void stopWill(FragmentManager fragmentManager) {
        removeWillFragment(fragmentManager);
    }

    /**
     * Clears the callbacks before removal so the detached fragment no longer refers to the
     * caller's callbacks. Setting the field to null afterwards also makes calls with nothing
     * attached harmless no-ops.
     */
    private void removeWillFragment(FragmentManager fragmentManager) {
        if (willFragment != null) {
            willFragment.finishCallback = null;
            willFragment.videoFinishCallback = null;
            fragmentManager.beginTransaction()
                    .remove(willFragment)
                    .commit();
        }
        willFragment = null;
    }

    @Override
    public PermissionInfo getPermissionList() {
        PermissionInfo permissionInfo = new PermissionInfo();
        // The camera tips come from uiTips, so they reflect whatever onEnterFaceLivePage last
        // supplied. The audio tips below come from willUiTips. The last argument of each tip is a
        // fixed message.
        permissionInfo.addPermission(Manifest.permission.CAMERA, new PermissionInfo.PermissionTip(uiTips.kyc_camera_open_ios,
                uiTips.kyc_camera_setup_ios,
                uiTips.kyc_camera_setup_android,
                "用户没有授权相机权限"));
        permissionInfo.addPermission(Manifest.permission.RECORD_AUDIO, new PermissionInfo.PermissionTip(willUiTips.kyc_will_audio_open,
                willUiTips.kyc_will_audio_tip,
                willUiTips.kyc_will_audio_setup,
                "用户没有授权录音权限"));
        return permissionInfo;
    }

    @Override
    public int getProtocolImgSrc() {
        // Resource id of the protocol image this mode shows.
        return R.mipmap.wbcf_will_protocol;
    }

    @Override
    public void getFaceResource(boolean useDelegate, String token, ProcessCallback<WbFaceWillContent> processCallback) {
        // When useDelegate is true, the delegate's request runs first and its result object is
        // discarded. Only its success triggers the will-resource request, its failure is passed
        // through unchanged, and its network retry tips are ignored.
        if (useDelegate) {
            delegate.getFaceResource(useDelegate, token, new ProcessCallback() {
                @Override
                public void onSuccess(Object resultInfo) {
                    requestWillRes(processCallback);
                }

                @Override
                public void onFailed(WbFaceInnerError error) {
                    processCallback.onFailed(error);
                }

                @Override
                public void onUiNetworkRetryTip() {

                }
            });
        } else {
            // Without the delegate, the will resources are requested directly.
            requestWillRes(processCallback);
        }
    }


    /**
     * Each call makes its own aesKey and an encrypted copy labelled "GetFaceWillRes:". Every
     * outcome reaches processCallback exactly once: success with the first content item, 31100 on
     * network failure, the server's own code when it is not "0", and 31200 for decode failures and
     * empty fields.
     */
    private void requestWillRes(final ProcessCallback<WbFaceWillContent> processCallback) {
        WLogger.d("WbFaceWillImpl", "getWillResRequest");
        String aesKey = WbCloudNetSecurityManger.generateAESKey();
        // Kept final so the decode-failure handler can record it in the tracking event.
        final String encKey = WbCloudNetSecurityManger.encryptAESKey(aesKey, "GetFaceWillRes:");

        GetFaceWillRes.requestExec(WeOkHttpProvider.getWeOkHttp(), aesKey, encKey, new BaseCallback() {
            @Override
            public void onFailed(WeReq req, WeReq.ErrType type, int respCode, String respMsg, IOException exception) {
                // 联网失败
                WLogger.e("WbFaceWillImpl", "GetWillRes Failed:" + type + "," + respCode + "," + respMsg);

                // The detail joins type and code with a comma but code and message with "+". For
                // example, respCode 500 and message "err" give "<type>,500+err".
                WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResNetwork",
                        "31100",
                        uiTips.kyc_internet_check,
                        type + "," + respCode + "+" + respMsg);
                processCallback.onFailed(error);
            }

            @Override
            public void onSuccess(WeReq req, Object response) {
                final GetFaceWillRes.GetFaceWillResResponse resultInfo = (GetFaceWillRes.GetFaceWillResResponse) response;
                String errMsg = "";
                WLogger.d("WbFaceWillImpl", "GetWillRes onSuccess");
                if (resultInfo == null) {
                    errMsg = "baseResponse is null!";
                    WLogger.w("WbFaceWillImpl", errMsg);
                } else if (TextUtils.isEmpty(resultInfo.enMsg)) {
                    errMsg = "enMsg is null!" + resultInfo.code + "," + resultInfo.msg;
                    WLogger.w("WbFaceWillImpl", errMsg);
                } else {
                    // 解密response
                    WLogger.d("WbFaceWillImpl", "start decry response");
                    FaceWillResResult result;
                    try {
                        // decry receives the same aesKey whose encrypted form went out with this
                        // request, so the key must not be regenerated between send and receive.
                        result = WbCloudNetSecurityManger.decry(resultInfo.enMsg, FaceWillResResult.class, aesKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errMsg = "decry FaceWillResResult failed!" + e.toString();
                        WLogger.w("WbFaceWillImpl", "decry LoginResult failed!" + e.toString());
                        //埋点，现场日志记录
                        Properties eventParams = new Properties();
                        // Only the encrypted key is recorded in the event, never the raw aesKey.
                        eventParams.setProperty("enKey", encKey);
                        KycWaSDK.getInstance().trackCustomKVEvent(context,
                                "faceservice_data_serialize_decry_fail", errMsg, eventParams);

                        processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                "31200",
                                uiTips.kyc_get_error,
                                errMsg));
                        return;
                    }
                    WLogger.d("WbFaceWillImpl", result.toString());

                    // The checks run in order: an empty code falls through to the generic 31200
                    // error, "0" goes on to check the content, and any other code is reported with
                    // the server's own code and msg.
                    if (TextUtils.isEmpty(result.code)) {
                        errMsg = "code is null!";
                        WLogger.w("WbFaceWillImpl", errMsg);
                    } else if (result.code.equals("0")) {
                        WbFaceWillContent[] willContentList = result.willContentList;
                        if (willContentList != null && willContentList.length > 0) {
                            // Only the first content item is used and any further items are
                            // ignored. Success also requires a non-empty questionAudio.
                            WbFaceWillContent willContent = willContentList[0];
                            if (!TextUtils.isEmpty(willContent.questionAudio)) {
                                processCallback.onSuccess(willContent);
                                return;
                            } else {
                                errMsg = "question audio is null!";
                            }
                        } else {
                            errMsg = "WbFaceWillContents is null!";
                            WLogger.e("WbFaceWillImpl", "no WbFaceWillContents!");
                        }
                    } else {
                        WLogger.w("WbFaceWillImpl", "code:" + result.code + "; Msg: " + result.msg);
                        processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                result.code,
                                uiTips.kyc_get_error,
                                result.msg));
                        return;
                    }
                }

                // Shared exit for every path that only set errMsg. For example, an empty
                // willContentList reports 31200 with "WbFaceWillContents is null!".
                processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                        "31200",
                        uiTips.kyc_get_error,
                        errMsg));
            }
        });
    }

    @Override
    public void getFaceResult(String willId, byte[] audioEntext, byte[] audioEnkey, String signId, String iv, String msg,
                              FlashReq flashReq, String nonce, ProcessCallback<FaceWillResult> processCallback) {
        // Passes all arguments unchanged to the private request method, which may call itself once
        // more on a network failure.
        requestWillResult(willId, audioEntext, audioEnkey, signId, iv, msg, flashReq, nonce, processCallback);
    }

    /**
     * Posts to "/api/grade/willFacecompareEn" with a fresh aesKey whose encrypted copy is labelled
     * "GetFaceWillAsrResult:". Errors are reported as 51200 for the network, 51100 for decode
     * failures and empty fields, and through parseFromFinalResult when the server's code is not
     * "0".
     */
    private void requestWillResult(String willId, byte[] audioEntext, byte[] audioEnkey,
                                   String signId, String iv, String msg, FlashReq flashReq, String nonce, ProcessCallback<FaceWillResult> processCallback) {
        WLogger.d("WbFaceWillImpl", "getWillResult");
        String aesKey = WbCloudNetSecurityManger.generateAESKey();
        final String encKey = WbCloudNetSecurityManger.encryptAESKey(aesKey, "GetFaceWillAsrResult:");

        GetWillFaceCompareResult.requestExec(WeOkHttpProvider.getWeOkHttp(), "/api/grade/willFacecompareEn", aesKey, encKey
                , willId, audioEntext, audioEnkey
                , signId, iv, msg, flashReq, nonce, new BaseCallback() {
                    @Override
                    public void onFailed(WeReq req, WeReq.ErrType type, int respCode, String respMsg, IOException exception) {
                        WLogger.e("WbFaceWillImpl", "GetFaceWillResult failed:" + type + "," + respCode + "," + respMsg);
                        // The first network failure resends the request with the same arguments.
                        // Because this method is called again, a new aesKey and encKey are
                        // generated. A second failure reports 51200. The flag is not reset by
                        // success, so within one page entry every later call reports its first
                        // network failure at once.
                        if (!fallbackUsed) {
                            fallbackUsed = true;
                            // 重试接口
                            requestWillResult(willId, audioEntext, audioEnkey, signId, iv, msg, flashReq, nonce, processCallback);
                        } else {
                            processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainWillResultNetwork",
                                    "51200",
                                    "网络异常",
                                    "queryFinalResult failed:" + type + "," + respCode + "," + respMsg));
                        }
                    }

                    @Override
                    public void onSuccess(WeReq req, Object response) {
                        GetWillFaceCompareResult.GetWillFaceResultResponse resultInfo = (GetWillFaceCompareResult.GetWillFaceResultResponse) response;
                        String errMsg = "";
                        WLogger.d("WbFaceWillImpl", "GetWillFaceCompareResult success");
                        if (resultInfo == null) {
                            errMsg = "GetWillFaceCompareResult response null!";
                            WLogger.w("WbFaceWillImpl", errMsg);
                        } else if (TextUtils.isEmpty(resultInfo.enMsg)) {
                            errMsg = "enMsg is null!" + resultInfo.code + "," + resultInfo.msg;
                            WLogger.w("WbFaceWillImpl", errMsg);
                        } else {
                            // 解密response
                            WLogger.d("WbFaceWillImpl", "start decry response");
                            FaceWillResult result;
                            try {
                                // Decoded with this attempt's own aesKey; after a resend, the key
                                // from the retried call is used.
                                result = WbCloudNetSecurityManger.decry(resultInfo.enMsg, FaceWillResult.class, aesKey);
                            } catch (Exception e) {
                                e.printStackTrace();
                                errMsg = "decry FaceFinalResult failed!" + e.toString();
                                WLogger.w("WbFaceWillImpl", "decry finalResult failed!" + e.toString());
                                //埋点，现场日志记录
                                Properties eventParams = new Properties();
                                eventParams.setProperty("enKey", encKey);
                                KycWaSDK.getInstance().trackCustomKVEvent(context,
                                        "faceservice_data_serialize_decry_fail", "decry FaceFinalResult failed!" + e.toString(), eventParams);

                                // A decode exception is reported straight away with the fixed code
                                // 51100, and the resend logic is not involved.
                                processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer",
                                        "51100",
                                        "报文解析异常",
                                        errMsg));
                                return;
                            }

                            WLogger.d("WbFaceWillImpl", result.toString());

                            if (TextUtils.isEmpty(result.code)) {
                                errMsg = "code is null!";
                                WLogger.w("WbFaceWillImpl", errMsg);
                            } else if (result.code.equals("0")) {
                                // 成功
                                processCallback.onSuccess(result);
                                return;
                            } else {
                                // 前台报错错误
                                WLogger.w("WbFaceWillImpl", "code:" + result.code + "; Msg: " + result.msg);
                                // Code and messages come from parseFromFinalResult applied to the
                                // whole result, but the domain is overwritten here so every server
                                // rejection shares one domain.
                                WbFaceInnerError error = WbFaceInnerError.parseFromFinalResult(result);
                                error.domain = "WBFaceWillErrorDomainWillResultServer";
                                processCallback.onFailed(error);
                                return;
                            }
                        }

                        // Reached for a null response, an empty enMsg or an empty decoded code,
                        // each with its own errMsg.
                        processCallback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer",
                                "51100",
                                "报文解析异常",
                                errMsg));
                    }
                });
    }

    /**
     * The query values are inserted as given. For example, nonce "n1" yields
     * "...&nonce=n1&user_id=..." appended to the login path. The aesKey's encrypted copy is
     * labelled "willLogin:", and timestamp goes to LoginRequest separately.
     */
    @Override
    public void login(String nonce, String signEnce, long timestamp, final ProcessCallback<LoginResult> processCallback) {
        String userId = Param.getUserId();
        String params = "app_id=" + Param.getAppId() + "&version=" + Param.getVersion()
                + "&nonce=" + nonce + "&user_id=" + userId + "&sign=" + signEnce;
        String url = "/api/idap/v2/willLoginEn?" + params;
        String aesKey = WbCloudNetSecurityManger.generateAESKey();
        final String encKey = WbCloudNetSecurityManger.encryptAESKey(aesKey, "willLogin:");
        WLogger.d("WbFaceWillImpl", "start login request");

        // Uses the full WeReq.Callback; onStart and onFinish are intentionally empty, so only
        // onFailed and onSuccess report to processCallback.
        LoginRequest.requestExec(WeOkHttpProvider.getWeOkHttp(), url, timestamp, aesKey, encKey, new WeReq.Callback() {

            @Override
            public void onStart(WeReq req) {

            }

            @Override
            public void onFailed(WeReq req, WeReq.ErrType type, int respCode, String respMsg, IOException exception) {
                // 联网失败
                WLogger.e("WbFaceWillImpl", "willLoginRequest failed! type=" + type + ",code=" + respCode + ",msg=" + respMsg);
                // A network failure of the login maps to domain WBFaceErrorDomainLoginNetwork with
                // code 21100.
                WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginNetwork",
                        "21100",
                        "网络异常",
                        type + "," + respCode + "+" + respMsg);
                processCallback.onFailed(error);
            }

            @Override
            public void onSuccess(WeReq req, Object response) {
                LoginRequest.LoginResponse resultInfo = (LoginRequest.LoginResponse) response;
                String errMsg = "";
                WLogger.d("WbFaceWillImpl", "will login onSuccess");
                if (resultInfo == null) {
                    errMsg = "baseResponse is null!";
                    WLogger.w("WbFaceWillImpl", errMsg);
                } else if (TextUtils.isEmpty(resultInfo.enMsg)) {
                    errMsg = "enMsg is null!" + resultInfo.code + "," + resultInfo.msg + "," + resultInfo.debugMsg;
                    WLogger.w("WbFaceWillImpl", errMsg);
                } else {
                    // 解密response
                    WLogger.d("WbFaceWillImpl", "start decry response");
                    LoginResult result;

                    try {
                        result = WbCloudNetSecurityManger.decry(resultInfo.enMsg, LoginResult.class, aesKey);

                        if (result == null) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errMsg = "decry willLoginResult failed!" + e.toString();
                        WLogger.w("WbFaceWillImpl", errMsg);

                        //埋点，现场日志记录
                        Properties eventParams = new Properties();
                        eventParams.setProperty("enKey", encKey);
                        // Records the encrypted key with the failure message for tracking.
                        KycWaSDK.getInstance().trackCustomKVEvent(context,
                                "faceservice_data_serialize_decry_fail", errMsg, eventParams);

                        // A decode exception reports the fixed code 11002 in the login server
                        // domain.
                        processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                                "11002",
                                "网络异常",
                                errMsg));
                        return;
                    }


                    WLogger.d("WbFaceWillImpl", result.toString());

                    // On code "0", the result must have a non-empty gradeCompareType, a non-empty
                    // optimalGradeType and a non-null csrfToken, checked in that order. The first
                    // one missing fails with 21200 and a message naming it.
                    if (TextUtils.isEmpty(result.code)) {
                        errMsg = "code is null!";
                        WLogger.w("WbFaceWillImpl", errMsg);
                    } else if (result.code.equals("0")) {
                        // 成功
                        if (!TextUtils.isEmpty(result.gradeCompareType)) {
                            // Stored before the remaining checks, so it stays set in Param and in
                            // the tracked field even if a later check fails.
                            Param.setGradeCompareType(result.gradeCompareType);

                            // 用来记录登录使用的是哪个验证方式
                            KycWaSDK.getInstance().updateFiled_y("field_y_0", result.gradeCompareType);
                        } else {
                            errMsg = "gradeCompareType is null!";
                            WLogger.w("WbFaceWillImpl", errMsg);
                            processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                                    "21200",
                                    "网络异常",
                                    errMsg));
                            return;
                        }

                        // optimalGradeType is only required here; it is not stored in Param.
                        if (TextUtils.isEmpty(result.optimalGradeType)) {
                            errMsg = "optimalGradeType is null!";
                            WLogger.w("WbFaceWillImpl", errMsg);
                            processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                                    "21200",
                                    "网络异常",
                                    errMsg));
                            return;
                        }

                        // Only null is rejected; an empty token is accepted and stored.
                        if (result.csrfToken != null) {
                            Param.setCsrfToken(result.csrfToken);
                        } else {
                            errMsg = "csrfToken is null!";
                            WLogger.w("WbFaceWillImpl", errMsg);
                            processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                                    "21200",
                                    "网络异常",
                                    errMsg));
                            return;
                        }

                        processCallback.onSuccess(result);
                        return;
                    } else {
                        // 前台报错错误
                        WLogger.w("WbFaceWillImpl", "code:" + result.code + "; Msg: " + result.msg);

                        // The server's code and msg are passed through, while the user-facing text
                        // stays fixed.
                        processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                                result.code,
                                "网络异常",
                                result.msg));
                        return;
                    }
                }

                // Shared exit for a null response, an empty enMsg or an empty decoded code, always
                // reported with code 21200.
                processCallback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer",
                        "21200",
                        "网络异常",
                        errMsg));
            }

            @Override
            public void onFinish() {

            }

        });
    }
}
