/*
 * Runs two cloud SDK flows for a dispatched operation: interactive liveness through the face
 * verify SDK, and ID card OCR through the OCR SDK. Each flow needs a sign, which getSign fetches
 * from the backend; for liveness, a sign already carried in the payload is used directly instead.
 * Liveness outcomes pass through onFaceVerifyResult into a success or failure handler, which
 * notifies the StListener, uploads the outcome and closes the UI with finish. The constructor
 * swaps the SDK's analytics service for a subclass that copies an image from the SDK's fragment
 * into the static userImageString, and onFaceVerifyResult falls back to that image.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.cloud.huiyansdkface.analytics.WBSimpleAnalyticsService;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.YTImageInfo;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.annot.YkScanSide;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.TxSignResp;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.TencentSignCallBack;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.network.ApiManager;
import com.ixdevo.sensetime.network.RetrofitNetwork;
import com.ixdevo.sensetime.tool.AiConfig;
import com.ixdevo.sensetime.tool.StTool;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.util.NetUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.Properties;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only startDispatch, setRequestId and destroy contain statements; the initialize and
 * process*Result hooks are empty, and results arrive through the SDK listener callbacks below
 * instead of through Intent data.
 */
public class TxProcessor implements IProcessor {

    private final static String TAG = "TxProcessor";

    /**
     * May be null; finish() then does nothing, so the caller's UI stays open.
     */
    private final UiInteractor uiInteractor;

    /**
     * Hex MD5 of the merchant id, fixed for the instance and passed as the user id to the sign
     * request and to both SDK inputs.
     */
    private final String userId;
    /**
     * Null until setRequestId runs; a null value reaches the uploads as is, and in
     * onLivenessResultFail it makes the upload be skipped.
     */
    private String requestId;

    /**
     * Random per instance and used only for the ID card sign request; liveness uses the nonce from
     * the payload instead.
     */
    private final String nonce;

    // Fallback user image captured from the SDK's fragment when the result carries none
    private static String userImageString;

    public TxProcessor(UiInteractor uiInteractor) {
        this.uiInteractor = uiInteractor;
        // Runs on every construction, but the helper checks the current service's type, so the
        // swap happens at most once per SDK instance.
        overrideWBSimpleAnalyticsService();
        // Cleared so that an image captured in an earlier session cannot serve as the fallback for
        // this one.
        userImageString = null;
        final String merchantId = YkSettings.ST_SETTINGS.getMerchantId();
        // An empty or null merchant id hashes the fixed string "000000000", so every such user
        // gets the same userId.
        userId = EncryptUtils.encryptMD5ToString(TextUtils.isEmpty(merchantId) ? "000000000" : merchantId);
        nonce = NetUtils.getUUID();
    }

    // Replaces the SDK's analytics service via reflection so its events can be intercepted
    private static void overrideWBSimpleAnalyticsService() {
        // The field is located by its type rather than its name.
        final Field[] fields = KycWaSDK.class.getDeclaredFields();
        for (final Field field : fields) {
            if (field.getType() == WBSimpleAnalyticsService.class) {
                try {
                    field.setAccessible(true);
                    final KycWaSDK instance = KycWaSDK.getInstance();
                    final Object serviceObj = field.get(instance);
                    // An already swapped service is left in place, so repeated constructions do
                    // not replace it again.
                    if (!(serviceObj instanceof MyWBSimpleAnalyticsService)) {
                        field.set(instance, new MyWBSimpleAnalyticsService());
                    }
                } catch (Exception e) {
                    // A reflection failure is only logged; verification still runs, just without
                    // the fallback image capture.
                    LogUtils.eTag(TAG, e.getMessage(), e);
                }
                // Only the first field of the matching type is examined.
                break;

            }
        }
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    /**
     * Created without an explicit Looper, so it binds to the Looper of the thread that builds this
     * processor, and that thread must have one.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void startDispatch(Activity activity, Fragment fragment, StListener listener, DispatchPayload payload) {
        // With no listener there is nowhere to deliver a result, so the call returns without any
        // output.
        if (listener == null) return;

        // Bundle.EMPTY is compared by identity: only that shared instance counts as empty, not
        // some other bundle that happens to have no keys.
        if (payload.getBundle() == null || payload.getBundle() == Bundle.EMPTY) {
            LogUtils.eTag("SenseTimeSdk", "intent is null");
            return;
        }

        final int operationType = payload.getOperationType();
        // A non-empty payload key is used directly as the sign; otherwise one is fetched first.
        // Both paths take the nonce and order number from the payload.
        if (operationType == StType.INTERACTIVE_LIVENESS) {
            final String tencentSign = payload.getKey();
            if (TextUtils.isEmpty(tencentSign)) {
                getSignInfo(payload.getOrderNo(), payload.getNonce(), activity, listener);
            } else {
                openCloudFaceService(tencentSign, payload.getNonce(), payload.getOrderNo(), activity, listener);
            }

        } else if (operationType == StType.ID_CARD) {
            // The ID card sign request uses the per-instance nonce, not a nonce from the payload.
            getSign(AiConfig.TENCENT_APP_ID, nonce, new TencentSignCallBack() {
                @Override
                public void onCall(String sign) {
                    // A null sign ends the request here without notifying the listener or calling
                    // finish.
                    if (sign == null) return;
                    // Any side value other than FRONT leads to a back-side scan.
                    if (payload.getScanSide("extra_scan_side") == YkScanSide.FRONT) {
                        startIdOcr(activity, sign, listener, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
                    } else {
                        startIdOcr(activity, sign, listener, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
                    }
                }

                @Override
                public void onError(String error) {
                    // A sign fetch error is reported as an ID card response with code -1 and the
                    // error text.
                    final IdCard.Resp response = new IdCard.Resp();
                    response.setCode(-1);
                    response.setMsg(error);
                    listener.onScanIdCardResult(response);
                    finish();
                }
            });
        } else if (operationType != StType.SILENT_LIVENESS && operationType != StType.BANK_CARD) {
            // types 3 and 4 need no action here
            LogUtils.eTag("SenseTimeSdk", "unknown operation type");
        }
    }

    @Override
    public void initialize(Context activity) {
    }

    /**
     * Left empty; liveness and OCR results are delivered by SDK listeners rather than through this
     * hook.
     */
    @Override
    public void processSilentLivenessResult(Context context, StListener listener, Intent data, int requestCode) {
    }

    @Override
    public void processInteractiveLivenessResult(Context context, StListener listener, Intent data, int requestCode) {
    }

    @Override
    public void processBankCardResult(Context context, StListener listener, Intent data, int requestCode) {
    }

    @Override
    public void processIdCardResult(Context context, StListener listener, Intent data, int requestCode) {
    }

    @Override
    public void destroy() {
        mHandler.removeCallbacks(null);
    }

    /**
     * Fetches a sign using the payload's nonce and then opens the face service. On failure the
     * uniqueId is null, so onLivenessResultFail reports the error but uploads nothing.
     */
    public void getSignInfo(final String orderNo, final String nonce, final Activity activity,
                            final StListener listener) {
        getSign(AiConfig.TENCENT_APP_ID, nonce, new TencentSignCallBack() {
            @Override
            public void onCall(String sign) {
                openCloudFaceService(sign, nonce, orderNo, activity, listener);
            }

            @Override
            public void onError(String error) {
                onLivenessResultFail(listener, error, null);
            }
        });
    }

    /**
     * Failures always report code -1 and finish the UI. The result is uploaded only when uniqueId
     * is non-null, and that id is then used both as uniqueId and as requestId.
     */
    private void onLivenessResultFail(StListener listener, String msg, @Nullable String uniqueId) {
        final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        resp.setCode(-1);
        resp.setMsg(msg);
        listener.onLivenessResult(resp);
        //记录SDK内部错误
        if (uniqueId != null) {
            uploadLivingResult(uniqueId, "", "0", "0", uniqueId);
        }
        finish();
    }

    /**
     * Builds the SDK input and logs in with initSdk, then starts verification from onLoginSuccess.
     * The SDK singleton is released on both login failure and finish before this class handles the
     * outcome.
     */
    private void openCloudFaceService(String sign, final String nonce, final String orderNo,
                                      @NonNull final Context context, @NonNull final StListener listener) {

        final String webankAppId = AiConfig.TENCENT_APP_ID;
        // The nonce doubles as the faceId in the SDK input.
        final String faceId = nonce;
        final String signBizToken = sign;
        final String licence = AiConfig.TENCENT_KEY_LICENSE;
        final String orderNumber = orderNo;
        // No source photo is passed, which matches compareType "none" set below.
        final String sourcePhotoStr = null;
        final WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(sourcePhotoStr, orderNumber,
                webankAppId, "1.0.0", faceId, userId, signBizToken, FaceVerifyStatus.Mode.GRADE, licence);

        final Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        bundle.putString("colorMode", "white");
        bundle.putBoolean("videoUpload", true);
        bundle.putBoolean("videoCheck", true);
        bundle.putBoolean("returnVideo", true);
        // Asks the SDK to return the user image that onFaceVerifyResult writes to a file.
        bundle.putBoolean("returnUserImage", true);
        bundle.putBoolean("playVoice", true);
        bundle.putString("compareType", "none");
        // SDK track logging is enabled only in debuggable builds.
        bundle.putBoolean("enableTrackLog", AppUtils.isAppDebug());
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // Release comes before result handling, so the handler and the listener
                        // run after the SDK session has ended.
                        WbCloudFaceVerifySdk.getInstance().release();
                        onFaceVerifyResult(result, context, listener);
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError e) {
                WbCloudFaceVerifySdk.getInstance().release();
                // A null error is replaced with a fixed message; requestId is passed as uniqueId,
                // so the failure is uploaded only when setRequestId has been called.
                onLivenessResultFail(listener, e != null ? e.getReason() : "sdk返回error为空", requestId);
            }
        });
    }

    /**
     * A null result becomes a failure. On success the image is decoded to a cache file on an IO
     * thread and reported on the UI thread. Any other result goes to onLivingResultFailure with
     * the error's code and reason.
     */
    private void onFaceVerifyResult(WbFaceVerifyResult result, Context context, StListener listener) {
        if (result == null) {
            onLivenessResultFail(listener, "sdk返回结果为空！", requestId);
            return;
        }
        if (result.isSuccess()) {
            final String imageString = result.getUserImageString();
            // Example: when the result's image string is empty and the analytics hook captured
            // one, the captured string is used; when both are empty, data is empty.
            final String data = TextUtils.isEmpty(imageString) ? TxProcessor.userImageString : imageString;
            if (TextUtils.isEmpty(data)) {
                // With no image from either source, success is reported at once with a null path
                // and no file is written.
                onLivingResultSuccess(listener, result.getOrderNo(), null);
            } else {
                LogUtils.dTag(TAG, "刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate()
                        + "; similarity=" + result.getSimilarity() + "userImageString=" + result.getUserImageString());
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        // The file sits in the app cache directory and is named after the current
                        // time in milliseconds with a .jpg suffix.
                        final File tempFile = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
                        final String path = tempFile.getAbsolutePath();
                        // The image string is base64 text; it is decoded to raw bytes before it is
                        // written.
                        final byte[] bytes = EncodeUtils.base64Decode(data);
                        FileIOUtils.writeFileFromBytesByStream(path, bytes);
                        return path;
                    }

                    @Override
                    public void onSuccess(String path) {
                        // The IO task returns the path, and the listener is then called on the UI
                        // thread.
                        ThreadUtils.runOnUiThread(() -> onLivingResultSuccess(listener, result.getOrderNo(), path));
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A decode or write failure is logged, and success is reported without an
                        // image path.
                        LogUtils.eTag(TAG, t.getMessage(), t);
                        ThreadUtils.runOnUiThread(() -> onLivingResultSuccess(listener, result.getOrderNo(), null));
                    }
                });
            }
        } else {
            // These stay empty when the result carries no error object; onLivingResultFailure then
            // uploads "0" for both and shows its default message.
            String errorCode = "";
            String errorMsg = "";

            final WbFaceError error = result.getError();
            if (error != null) {
                errorCode = error.getCode();
                errorMsg = error.getReason();

                LogUtils.dTag(TAG, "刷脸失败！"
                        + "domain=" + error.getDomain()
                        + " ;code= " + errorCode
                        + " ;desc="
                        + error.getDesc()
                        + ";reason=" + errorMsg
                        + ";sign=" + result.getSign());
            }

            onLivingResultFailure(listener, result.getOrderNo(), errorCode, errorMsg);
        }
    }

    /**
     * Reports code 0 with a fixed target channel; imageString is a file path or null, never the
     * raw image.
     */
    private void onLivingResultSuccess(StListener listener, String orderNo, @Nullable String imageString) {
        final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        resp.setTargetChannel(2);
        resp.setCode(0);
        resp.setFirstImagePath(imageString);
        resp.setMsg("活体检测成功");
        listener.onLivenessResult(resp);

        // Success is uploaded with code "1" and message "1", using the order number as uniqueId.
        uploadLivingResult(orderNo, "", "1", "1", requestId);
        finish();

    }

    /**
     * Empty values are replaced: the listener gets a default message, and the upload gets "0".
     * Example: an empty code with the reason "x" uploads (orderNo, "", "0", "x", requestId).
     */
    private void onLivingResultFailure(StListener listener, String orderNo, String errorCode, String errorMsg) {
        final InteractiveLiveness.Resp response = new InteractiveLiveness.Resp();
        response.setTargetChannel(2);
        response.setCode(-1);
        response.setMsg(TextUtils.isEmpty(errorMsg) ? "未知错误" : errorMsg);
        listener.onLivenessResult(response);

        uploadLivingResult(orderNo, "",
                TextUtils.isEmpty(errorCode) ? "0" : errorCode,
                TextUtils.isEmpty(errorMsg) ? "0" : errorMsg,
                requestId);
        finish();
    }


    /**
     * Starts OCR for one ID card side. A single response object is filled and delivered once from
     * whichever callback ends the flow, and finish follows.
     */
    public void startIdOcr(final Context context, String sign, StListener listener,
                           WbCloudOcrSDK.WBOCRTYPEMODE wbocrtypemode) {
        if (listener == null) return;
        // A fresh order number is built from a prefix plus the current milliseconds on each call.
        final String orderNo = "orderNO" + System.currentTimeMillis();
        final String appId = AiConfig.TENCENT_APP_ID;
        final String orderNumber = orderNo;

        // The title bar text depends on the requested mode: front mode gets one title and every
        // other mode gets the other.
        String title;
        if (wbocrtypemode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
            title = "识别身份证人像面";
        } else {
            title = "识别身份证国徽面";
        }

        final Bundle bundle = new Bundle();
        final WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(orderNumber, appId, "1.0.0",
                NetUtils.getUUID(), userId, sign);
        bundle.putSerializable("inputData", inputData);
        bundle.putString("title_bar_color", "#ffffff");
        bundle.putString("title_bar_content", title);
        bundle.putString("water_mask_text", "仅供本次业务使用");
        bundle.putLong("scan_time", 20000);
        bundle.putString("ocr_flag", "1");

        // Shared by the login callbacks and the scan callback below; only one terminal path fills
        // it and passes it to the listener.
        final IdCard.Resp resp = new IdCard.Resp();

        WbCloudOcrSDK.getInstance().init(context, wbocrtypemode, bundle, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                WLogger.d(TAG, "onLoginSuccess()");
                WbCloudOcrSDK.getInstance().startActivityForOcr(context,
                        new WbCloudOcrSDK.IDCardScanResultListener() {
                            @Override
                            public void onFinish(String resultcode, String reason, Parcelable result) {
                                WLogger.d(TAG, "onFinish()" + resultcode + " msg:" + reason);
                                // Only the result code "0" counts as success; any other code,
                                // including null, takes the failure branch.
                                if ("0".equals(resultcode)) {
                                    resp.setCode(0);
                                    resp.setMsg("");

                                    // The mode is read back from the SDK singleton for this check,
                                    // while the side decision below uses the wbocrtypemode
                                    // argument.
                                    WbCloudOcrSDK.WBOCRTYPEMODE wbocrType = WbCloudOcrSDK.getInstance().getModeType();
                                    final File tempFile = new File(context.getCacheDir(),
                                            System.currentTimeMillis() + ".jpg");
                                    final String path = tempFile.getAbsolutePath();
                                    if (wbocrType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                            || wbocrType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) {
                                        // In both card modes the SDK's Parcelable result is cast
                                        // to EXIDCardResult.
                                        final EXIDCardResult idCardResult = (EXIDCardResult) result;
                                        WLogger.d(TAG, "识别成功" + idCardResult.frontFullImageSrc);
                                        WLogger.d(TAG, "识别成功" + idCardResult.backFullImageSrc);

                                        LogUtils.iTag("SenseTimeSdk", "idcard resultCode =" + resultcode);

                                        if (wbocrtypemode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                                            resp.setSide(YkScanSide.FRONT);
                                            final String idcardNo = idCardResult.cardNum;
                                            final String name = idCardResult.name;
                                            final String sex = idCardResult.sex;
                                            final String nation = idCardResult.nation;
                                            final String birth = idCardResult.birth;
                                            final String address = idCardResult.address;

                                            LogUtils.iTag("SenseTimeSdk", "idcard idcardNo =" + idcardNo);
                                            LogUtils.iTag("SenseTimeSdk",
                                                    String.format("cardNo %s name %s sex " + "%s nation %s address %s",
                                                            idcardNo, name, sex, nation, address));

                                            resp.setIdcardNo(idcardNo);
                                            resp.setName(name);
                                            resp.setGender(sex);
                                            resp.setNation(nation);
                                            // The birth date is converted from the compact
                                            // yyyyMMdd form to dashed yyyy-MM-dd form through
                                            // StTool.
                                            resp.setBirthDay(StTool.formatDate(birth, "yyyyMMdd", "yyyy-MM-dd"));
                                            resp.setAddress(address);
                                            resp.setFrontImagePath(idCardResult.frontFullImageSrc);
                                            listener.onScanIdCardResult(resp);
                                            finish();

                                        } else {
                                            resp.setSide(YkScanSide.BACK);
                                            final String issueOrg = idCardResult.office;
                                            final String timeLimit = idCardResult.validDate;

                                            LogUtils.iTag("SenseTimeSdk",
                                                    "timeLimit =" + timeLimit + " authority =" + issueOrg);

                                            // The valid period is split at '-': for a value shaped
                                            // "start-end", times[0] is start and times[1] is end.
                                            final String[] times = timeLimit.split("-");
                                            final String backImg = idCardResult.backFullImageSrc;

                                            final String startDate = times[0];
                                            final String endDate = times[1];
                                            resp.setAuthority(issueOrg);
                                            // If a part cannot be reformatted, the raw part is
                                            // stored instead; the same applies to the end date
                                            // below.
                                            try {
                                                resp.setValidBegin(StTool.formatDate(startDate, "yyyyMMdd",
                                                        "yyyy-MM-dd"));
                                            } catch (Exception e) {
                                                resp.setValidBegin(startDate);
                                            }
                                            try {
                                                resp.setValidEnd(StTool.formatDate(endDate, "yyyyMMdd",
                                                        "yyyy-MM-dd"));
                                            } catch (Exception e) {
                                                resp.setValidEnd(endDate);
                                            }
                                            resp.setBackImagePath(backImg);
                                            listener.onScanIdCardResult(resp);
                                            finish();
                                        }
                                    }

                                } else {
                                    WLogger.d(TAG, "识别失败");
                                    // The failure code -1 is reported together with the SDK's
                                    // reason text.
                                    resp.setCode(-1);
                                    resp.setMsg(reason);
                                    listener.onScanIdCardResult(resp);
                                    finish();
                                }
                            }
                        });
            }

            @Override
            public void onLoginFailed(String errorcode, String reason) {
                WLogger.d(TAG, "onLoginFailed()");
                resp.setCode(-1);
                resp.setMsg(reason);
                listener.onScanIdCardResult(resp);
                finish();
            }
        });
    }

    /**
     * Every listener notification in this class is followed by a call to this method, which asks
     * the UI to close.
     */
    final void finish() {
        if (uiInteractor != null) uiInteractor.finishUi();
    }

    /**
     * Requests a sign with the user name and session id from settings plus userId and the nonce.
     * onCall receives the sign only when the HTTP call succeeds, the body is present and isSucceed
     * is true; every other outcome goes to onError.
     */
    @Deprecated
    private void getSign(String appid, final String nonce, final TencentSignCallBack callBack) {
        final YkSettings mSettings = YkSettings.ST_SETTINGS;
        final String userName = mSettings.getUserName();
        final String sessionId = mSettings.getSessionId();
        final Call<TxSignResp> call = RetrofitNetwork.openWebService().getSign(ApiManager.getWbFaceLiveSdkVersion(),
                userName, sessionId, appid, userId, nonce);
        call.enqueue(new Callback<TxSignResp>() {
            @Override
            public void onResponse(@NonNull Call<TxSignResp> call, @NonNull Response<TxSignResp> response) {
                final TxSignResp resp = response.body();
                // A non-2xx response or an empty body yields a generic network error, without
                // reading the body's message.
                if (!response.isSuccessful() || resp == null) {
                    if (callBack != null) callBack.onError("网络错误");
                    return;
                }
                if (resp.isSucceed()) {
                    if (callBack != null) callBack.onCall(resp.sign);
                } else {
                    if (callBack != null) callBack.onError(resp.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TxSignResp> call, @NonNull Throwable t) {
                // Transport failures append the throwable's message to the network error text.
                if (callBack != null) callBack.onError("网络错误:" + t.getMessage());
            }
        });
    }

    /**
     * Uploads without waiting for the outcome; both callbacks are empty, so upload success or
     * failure never reaches the listener or the UI.
     */
    private void uploadLivingResult(String uniqueId, String picUrl, String channelRespCode, String channelResult, String requestId) {
        ApiManager.getInstance().uploadLivingResult(uniqueId, picUrl, channelRespCode, channelResult, requestId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call,
                            @NonNull Response<BaseResponse> response) {
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    // Captures the user image from the face verify fragment when the SDK reports the image upload event
    private static class MyWBSimpleAnalyticsService extends WBSimpleAnalyticsService {

        /**
         * super runs first so the SDK's own analytics still happen. The image capture runs only
         * for an HTTP event whose value starts with the upload path, and only while the top
         * activity is FaceVerifyActivity holding a fragment tagged "rootFragment".
         */
        @Override
        public void trackCustomKVEvent(Context context, String key, String value, Properties attribute) {
            super.trackCustomKVEvent(context, key, value, attribute);
            WLogger.d(TAG, "trackCustomKVEvent,event=" + key + ",payload=" + value);

            boolean uploadEvent = Objects.equals(key, "face_service_http_event")
                    && value.startsWith("/api/gradelive/appuploadEn");
            if (!uploadEvent) return;
            final Activity activity = ActivityUtils.getTopActivity();
            if (!(activity instanceof FaceVerifyActivity)) return;
            final Fragment rootFragment = activity.getFragmentManager().findFragmentByTag("rootFragment");
            if (rootFragment == null) return;
            // The image holder is found by field type YTImageInfo, not by name, and it is searched
            // among the fragment's own declared fields only.
            final Field[] declaredFields = rootFragment.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                if (field.getType() == YTImageInfo.class) {
                    try {
                        field.setAccessible(true);
                        Object fieldValue = field.get(rootFragment);
                        final YTImageInfo imageInfo = (YTImageInfo) fieldValue;
                        WLogger.d("trackCustomKVEvent", "length=" + imageInfo.image.length() + ",field="
                                + Objects.equals(field.getName(), "ag") + ",value=" + fieldValue);

                        // Once an image has been stored, later events keep it and do not overwrite
                        // it.
                        if (!TextUtils.isEmpty(userImageString)) continue;
                        userImageString = imageInfo.image;
                    } catch (Throwable e) {
                        LogUtils.eTag("TxProcessor", "set userImageString error", e);
                        continue;
                    }
                    // The search stops after the first successful capture.
                    break;
                }
            }
        }
    }
}
