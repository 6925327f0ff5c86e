/*
 * Runs one face-verification session that checks the user's spoken answer, and provides static
 * helpers that forward to the shared FaceVerifyLifecycleOwner. Building an instance starts the
 * chain at once: it configures the HTTP client, arranges for the face SDK to be released when an
 * activity is destroyed, shows the loading dialog and requests a faceId. A successful faceId
 * response stores faceId and bizSeqNo and opens the face SDK with the payload's sdkSign. SDK login
 * and the face run follow; then the guide activity's screen recording is fetched and the outcome
 * is judged. Each failure path dismisses the loading dialog before it reports through
 * invokeCallback, which builds the FaceVerifyResultBean handed to the caller's callback.
 */
package com.ixdevo.android.shoufubei.facewill;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.wehttp2.WeLog;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.lifecycle.EmptyActivityLifecycleCallbacks;
import com.ixdevo.android.shoufubei.facewill.lifecycle.FaceVerifyLifecycleOwner;

import java.io.IOException;
import java.util.Objects;

public class FaceVerify implements FaceWillView {

    /**
     * Forwards the view and order number to FaceVerifyLifecycleOwner.INSTANCE. The static show,
     * start and signature helpers below forward their arguments to it in the same way.
     */
    public static void checkDepositBeforeBind(@NonNull FaceVerifyView faceVerifyView, @NonNull String orderNo) {
        AppMethodBeat.i(11944);
        FaceVerifyLifecycleOwner.INSTANCE.checkDepositBeforeBind(faceVerifyView, orderNo);
        AppMethodBeat.o(11944);
    }

    public static void showFaceWillResultSuccess(FaceVerifyView activity) {
        AppMethodBeat.i(11946);
        FaceVerifyLifecycleOwner.INSTANCE.showFaceWillResultSuccess(activity);
        AppMethodBeat.o(11946);
    }

    public static void showFaceWillResultPass(FaceVerifyView activity) {
        AppMethodBeat.i(11948);
        FaceVerifyLifecycleOwner.INSTANCE.showFaceWillResultPass(activity);
        AppMethodBeat.o(11948);
    }

    public static void showFaceWillResultFailure(FaceVerifyView activity) {
        AppMethodBeat.i(11949);
        FaceVerifyLifecycleOwner.INSTANCE.showFaceWillResultFailure(activity);
        AppMethodBeat.o(11949);
    }

    /**
     * Closes the result, guide and signature screens by class through ActivityUtils, in that
     * order, and touches no other activity.
     */
    public static void finishActivity() {
        AppMethodBeat.i(11952);
        //关闭界面
        ActivityUtils.finishActivity(FaceWillResultActivity.class);
        ActivityUtils.finishActivity(FaceWillGuideActivity.class);
        ActivityUtils.finishActivity(FaceWillSignatureActivity.class);
        AppMethodBeat.o(11952);
    }

    public static void startFaceWillCheck(FaceVerifyView activity, String orderNo, PosCheckDepositBean data) {
        AppMethodBeat.i(11953);
        FaceVerifyLifecycleOwner.INSTANCE.startFaceWillCheck(activity, orderNo, data);
        AppMethodBeat.o(11953);
    }

    /**
     * Routes the code to the registered FaceVerifyView, whose default implementation only logs a
     * label for codes 0, 1, 2, 4 and 5.
     */
    public static void handleError(int type) {
        AppMethodBeat.i(11956);
        getFaceVerifyView().handleError(type);
        AppMethodBeat.o(11956);
    }

    static void onFaceWillSignatureResult(@Nullable Bundle result) {
        AppMethodBeat.i(11959);
        FaceVerifyLifecycleOwner.INSTANCE.onFaceWillSignatureResult(result);
        AppMethodBeat.o(11959);
    }

    /**
     * Objects.requireNonNull throws NullPointerException when the lifecycle owner holds no view.
     * So handleError, startFaceIdNetwork and openCloudFaceService each need a registered view when
     * they run.
     */
    @NonNull
    static FaceVerifyView getFaceVerifyView() {
        AppMethodBeat.i(11969);
        FaceVerifyView view = Objects.requireNonNull(FaceVerifyLifecycleOwner.INSTANCE.getInstance());
        AppMethodBeat.o(11969);
        return view;
    }

    /**
     * Binds the loading dialog to the activity, then registers a one-shot lifecycle callback. The
     * first activity in the application destroyed after this point releases the face SDK, and the
     * callback then unregisters itself so it cannot fire twice.
     */
    private static void memoryLeakGuard(@NonNull Activity activity, Loading loading) {
        AppMethodBeat.i(11971);
        loading.initOwnerActivity(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppMethodBeat.i(11765);
                WbCloudFaceVerifySdk.getInstance().release();
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                AppMethodBeat.o(11765);
            }
        });
        AppMethodBeat.o(11971);
    }

    /**
     * The guide screen that hosts the SDK run and supplies the screen recording; its application
     * context also backs the debug toast.
     */
    private final FaceWillGuideActivity activity;
    private final FaceVerifyPayload payload;
    /**
     * Receives the FaceVerifyResultBean built in invokeCallback, for success and failure alike.
     */
    private final ValueCallback<FaceVerifyResultBean> callback;

    /**
     * This instance's own client, configured by initHttp before the first request.
     */
    private final WeOkHttp myOkHttp = new WeOkHttp();

    /**
     * Written only by a successful faceId response; openCloudFaceService reads faceId from here
     * when it builds the SDK input.
     */
    private String faceId;
    private String bizSeqNo;
    /**
     * Guards openCloudFaceService against a second SDK start. It is set before initWillSdk and
     * cleared on login failure or when the face run returns.
     */
    private boolean isFaceVerifyInService;

    /**
     * One dialog spans the network, SDK-login and recording-save phases; each branch that ends a
     * phase dismisses it.
     */
    private final Loading loading = new Loading();

    /**
     * Order matters: the client is configured before startFaceIdNetwork uses it, and the dialog is
     * bound to the activity before it is shown. The request uses the payload's faceSign straight
     * away, so each new instance is one verification attempt.
     */
    FaceVerify(
            FaceWillGuideActivity activity,

            FaceVerifyPayload payload,

            ValueCallback<FaceVerifyResultBean> callback) {
        AppMethodBeat.i(11980);
        this.activity = activity;

        this.payload = payload;

        this.callback = callback;

        initHttp();

        memoryLeakGuard(activity, loading);

        loading.show();

        startFaceIdNetwork(payload.getFaceSign());
        AppMethodBeat.o(11980);
    }

    /**
     * Sets all three client timeouts to 20 and logs full request and response bodies only in debug
     * builds.
     */
    private void initHttp() {
        AppMethodBeat.i(11981);
        myOkHttp.config()
                .timeout(20, 20, 20)
                .log(AppUtils.isAppDebug() ? WeLog.Level.BODY : WeLog.Level.NONE);
        AppMethodBeat.o(11981);
    }

    /**
     * Re-runs the faceId request with a sign supplied by the caller instead of the payload's
     * faceSign, and does not show the loading dialog itself.
     */
    @Override
    public void getFaceId(@NonNull final String faceSign) {
        AppMethodBeat.i(11982);
        LogCat.d("start getFaceId");
        startFaceIdNetwork(faceSign);
        AppMethodBeat.o(11982);
    }


    /**
     * Builds the request from the payload, the view's app ID and the given sign. sourcePhotoType,
     * liveService, willType and willLanguage are always sent as fixed strings.
     */
    public void startFaceIdNetwork(@NonNull String faceSign) {
        AppMethodBeat.i(12012);
        GetFaceId.GetFaceIdParam param = new GetFaceId.GetFaceIdParam();
        param.orderNo = payload.getOrderNo();
        param.appId = getFaceVerifyView().getAppId();
        param.version = payload.getVersion();
        param.userId = payload.getUserId();
        param.nonce = payload.getNonce();
        param.sign = faceSign;
        param.sourcePhotoStr = payload.getSourcePhotoStr();
        param.sourcePhotoType = "2";
        param.liveService = "2";
        param.willType = "0";
        param.willLanguage = "0";
        // A single will-content entry with id "0" carries the payload's question and expected
        // answer.
        final WbFaceWillContent content = new WbFaceWillContent();
        content.id = "0";
        content.question = payload.getQuestion();
        content.answer = payload.getAnswer();
        param.willContentList = new WbFaceWillContent[1];
        param.willContentList[0] = content;

        // The endpoint passes through Config.host, so the request goes to whatever address that
        // method returns.
        String url = com.ixdevo.unionpayment.merchant.service.Config.host("https://miniprogram-kyc.tencentcloudapi.com/api/server/getWillFaceId");
        GetFaceId.requestExec(myOkHttp, url, param, new WeReq.Callback<GetFaceId.GetFaceIdResponse>() {
            @Override
            public void onStart(WeReq request) {

            }

            // Only code "0" with a non-empty faceId moves on to the SDK. Every other case
            // dismisses the dialog and reports failure with the server's code, except a null
            // response, which reports ERROR_GET_FACE_ID.
            @Override
            public void onSuccess(WeReq request, GetFaceId.GetFaceIdResponse response) {
                AppMethodBeat.i(11802);
                if (response != null) {
                    String errCode = response.code;
                    String errMsg = response.msg;
                    if (errCode.equals("0")) {
                        GetFaceId.Result resultEntity = response.result;
                        if (resultEntity != null) {
                            String faceId = resultEntity.faceId;
                            if (!TextUtils.isEmpty(faceId)) {
                                LogCat.d("faceId请求成功:" + faceId);
                                // Both values are stored before opening the SDK because
                                // openCloudFaceService reads faceId from the field, not from this
                                // response.
                                FaceVerify.this.faceId = faceId;
                                FaceVerify.this.bizSeqNo = resultEntity.bizSeqNo;
                                // SDK login uses the payload's sdkSign, a different sign from the
                                // faceSign that authorised this request.
                                openCloudFaceService(payload.getSdkSign());
                            } else {
                                loading.dismiss();
                                sendFailure(errCode, "faceId为空");
                            }
                        } else {
                            loading.dismiss();
                            sendFailure(errCode, "faceId请求失败:getFaceIdResponse result is null.");
                        }
                    } else {
                        loading.dismiss();
                        sendFailure(errCode, "faceId请求失败:code=" + errCode + ",msg=" + errMsg);
                    }

                } else {
                    loading.dismiss();
                    sendFailure(FaceVerifyConst.ERROR_GET_FACE_ID, "faceId请求失败:getFaceIdResponse is null.");
                }
                AppMethodBeat.o(11802);
            }

            // Transport failures report the numeric code as a string, so code 404 becomes "404",
            // with the message wrapped in the login-error text.
            @Override
            public void onFailed(WeReq request, WeReq.ErrType type, int errCode, String errMsg, final IOException exception) {
                AppMethodBeat.i(11796);
                loading.dismiss();
                sendFailure(String.valueOf(errCode), "登录异常(faceId请求失败:code=" + errCode + ",message=" + errMsg + ")");
                AppMethodBeat.o(11796);
            }

            @Override
            public void onFinish() {

            }
        });
        AppMethodBeat.o(12012);
    }

    /**
     * Expects faceId from a successful faceId request, because the SDK input below takes it from
     * the field.
     */
    @Override
    public void openCloudFaceService(@NonNull final String userSign) {
        AppMethodBeat.i(12014);
        if (isFaceVerifyInService) {
            // 防止重复调用开启服务
            AppMethodBeat.o(12014);
            return;
        }

        // Set before the asynchronous init, so a second call made while login is in progress
        // returns at the guard above.
        isFaceVerifyInService = true;

        LogCat.d("openCloudFaceService");
        Bundle data = new Bundle();

        // GRADE-mode input is built from the stored faceId, the payload fields, the view's app ID
        // and key license, and the sign passed in.
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId,
                payload.getOrderNo(),
                getFaceVerifyView().getAppId(),
                payload.getVersion(),
                payload.getNonce(),
                payload.getUserId(),
                userSign,
                FaceVerifyStatus.Mode.GRADE,
                getFaceVerifyView().getKeyLicense()));

        // customerLongTip reuses the payload's question, the same text sent as will content in the
        // faceId request. isEnableLog follows the debug flag, as initHttp's logging does.
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "white");
        data.putBoolean("videoUpload", true);
        data.putBoolean("recordWillVideo", true);
        data.putBoolean("returnVideo", true);
        data.putBoolean("playVoice", true);
        data.putString("customerLongTip", payload.getQuestion());
        data.putString("compareType", "none");
        data.putBoolean("isEnableLog", AppUtils.isAppDebug());

        LogCat.d("WbCloudFaceVerifySdk initWillSdk");
        WbCloudFaceVerifySdk.getInstance().initWillSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                AppMethodBeat.i(11807);
                LogCat.d("onLoginSuccess");
                // The dialog is dismissed before the SDK's face screen starts and is shown again
                // in stopScreenRecorder once the run returns.
                loading.dismiss();

                // 开始运行SDK刷脸
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity,
                        result -> {
                            AppMethodBeat.i(11856);
                            // release
                            WbCloudFaceVerifySdk.getInstance().release();
                            isFaceVerifyInService = false;

                            stopScreenRecorder(result);
                            AppMethodBeat.o(11856);
                        });
                AppMethodBeat.o(11807);
            }

            // 登录失败回调
            @Override
            public void onLoginFailed(WbFaceError error) {
                // Clears the guard so login can be retried. Errors in the parameter domain and all
                // other errors both report the SDK's code and differ only in the message prefix. A
                // null error reports ERROR_LOGIN_FAILED.
                AppMethodBeat.i(11855);
                LogCat.d("onLoginFailed!");
                loading.dismiss();
                isFaceVerifyInService = false;

                if (error != null) {
                    LogCat.d("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        //传入参数有误
                        sendFailure(error.getCode(), "传入参数有误！" + error.getDesc());
                    } else {
                        //其他错误信息
                        sendFailure(error.getCode(), "登录刷脸sdk失败！" + error.getDesc());
                    }
                } else {
                    LogCat.d("sdk返回error为空！");
                    sendFailure(FaceVerifyConst.ERROR_LOGIN_FAILED, "登录刷脸sdk失败！no error");
                }
                AppMethodBeat.o(11855);
            }
        });
        AppMethodBeat.o(12014);
    }


    /**
     * The SDK result is judged only after the guide activity hands back a saved file path. If
     * saving fails, the result is dropped and ERROR_RECORD_FAILED is reported with the saver's
     * error text.
     */
    private void stopScreenRecorder(@Nullable final WbFaceVerifyResult result) {
        AppMethodBeat.i(12039);
        loading.show();
        activity.getRecordingFile(new ScreenRecordHelper.OnSavedListener() {

            @Override
            public void savedSuccess(@NonNull String filePath) {
                AppMethodBeat.i(11878);
                loading.dismiss();
                // With a null result the recording is deleted and a failure is reported from
                // here.
                if (result != null) {
                    onFaceVerifyResult(result, filePath);
                } else {
                    // 删除录屏录像文件
                    FileRemover.delete(filePath);
                    sendFailure(FaceVerifyConst.ERROR_NO_RESULT, "sdk返回结果为空！");
                }
                AppMethodBeat.o(11878);
            }

            @Override
            public void savedFailure(@NonNull String error) {
                AppMethodBeat.i(11879);
                LogCat.d(error);
                loading.dismiss();

                sendFailure(FaceVerifyConst.ERROR_RECORD_FAILED, error);
                AppMethodBeat.o(11879);
            }
        });
        AppMethodBeat.o(12039);
    }

    /**
     * 刷脸结果
     *
     * @param result  刷脸结果
     * @param filePath 录屏录像文件路径（文件不存在时改用SDK返回的视频路径）
     */
    private void onFaceVerifyResult(WbFaceVerifyResult result, @Nullable String filePath) {
        // Success reports RESULT_SUCCESS with result.toString() as the message plus a video path.
        // Failure deletes the recording, which happens in release builds only, and reports
        // result.toString() as the message.
        AppMethodBeat.i(12043);
        if (result != null) {
            if (result.isSuccess()) {
                String videoFilePath = result.getWillResult().getVideoPath();
                if (!FileUtils.isFileExists(filePath)) {
                    filePath = videoFilePath;
                }
                invokeCallback(FaceVerifyConst.RESULT_SUCCESS, result.toString(), filePath);
            } else {
                // 删除录屏录像文件
                FileRemover.delete(filePath);
                //继续处理结果
                WbFaceError error = result.getError();
                // The failure code is the SDK error's code when there is one, else
                // ERROR_RESULT_FAILED. Errors from the compare-server domain also log liveRate and
                // similarity first.
                if (error != null) {
                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                        LogCat.d("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                    }

                    sendFailure(error.getCode(), result.toString());
                } else {
                    sendFailure(FaceVerifyConst.ERROR_RESULT_FAILED, result.toString());
                }
            }
        } else {
            // 删除录屏录像文件
            FileRemover.delete(filePath);

            sendFailure(FaceVerifyConst.ERROR_NO_RESULT, "sdk返回结果为空！");
        }
        AppMethodBeat.o(12043);
    }

    /**
     * 刷脸失败
     *
     * @param errorCode 错误码
     * @param errorMesg 失败信息
     */
    private void sendFailure(@NonNull String errorCode, @NonNull String errorMesg) {
        // Every failure passes a null file path, so the caller receives a video path only with
        // RESULT_SUCCESS.
        AppMethodBeat.i(12044);
        invokeCallback(errorCode, errorMesg, null);
        AppMethodBeat.o(12044);
    }

    //调用方回调
    private void invokeCallback(@NonNull String errorCode, @NonNull String errorMesg, @Nullable String filePath) {
        // In debug builds the message is also logged and toasted. The toast is posted through
        // ThreadUtils.runOnUiThread so it works from any calling thread, while the callback itself
        // runs on the calling thread.
        AppMethodBeat.i(12045);
        myOkHttp.cancel(null);
        if (AppUtils.isAppDebug()) {
            LogCat.d(errorMesg);
            ThreadUtils.runOnUiThread(() -> {
                AppMethodBeat.i(12046);
                Toast.makeText(activity.getApplicationContext(), errorMesg, Toast.LENGTH_LONG).show();
                AppMethodBeat.o(12046);
            });
        }
        // faceId and bizSeqNo come from the fields, so a failure before a successful faceId
        // response carries nulls for both.
        callback.invoke(new FaceVerifyResultBean(errorCode, errorMesg, faceId, bizSeqNo, filePath));
        AppMethodBeat.o(12045);
    }
}
