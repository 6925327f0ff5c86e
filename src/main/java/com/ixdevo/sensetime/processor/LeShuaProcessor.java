/*
 * Connects a face liveness SDK to the IProcessor flow. The constructor builds session parameters
 * from YkSettings, maps the configured environment to an SDK environment string and registers this
 * object as the SDK's liveness callback. startDispatch opens FaceLivenessActivity only for
 * interactive liveness, and it stores the listener and activity for later use. When the SDK
 * reports back through onFaceLivenessCallbackBmp, the code builds an InteractiveLiveness.Resp, may
 * cache the face image, uploads a result code, notifies the listener and closes the UI.
 * startDispatch must come first, because the callback drops results while stListener is null and
 * reads activity.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.ixdevo.liveness.FaceLivenessActivity;
import cn.ixdevo.liveness.IFaceLivenessCallback;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.module.lib_img_detect.DetectImgContorller;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.network.ApiManager;
import com.ixdevo.sensetime.tool.YkEnvironment;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.util.NetUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeShuaProcessor implements IProcessor, IFaceLivenessCallback {

    /**
     * Set only when an interactive liveness run is dispatched; the callback uses it for the cache
     * directory and for string lookups.
     */
    Activity activity;

    /**
     * Stays null until an interactive liveness dispatch, so SDK callbacks that arrive earlier are
     * logged and ignored.
     */
    StListener stListener;

    private String TAG = "AliProcessor";
    private UiInteractor uiInteractor;
    /**
     * Empty until setRequestId is called; each upload sends this value as both its unique id and
     * its request id.
     */
    private String requestId;
    /**
     * Holds the MD5 hex digest of the merchant id, or of the fallback string when the merchant id
     * is empty.
     */
    private String userId;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the processor must
     * be built on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler();

    public LeShuaProcessor(UiInteractor uiInteractor) {
        this.uiInteractor = uiInteractor;
        String merchantId = YkSettings.ST_SETTINGS.getMerchantId();
        // 如果 merchantId 为空, 使用默认值 '000000000' 进行 MD5
        userId = EncryptUtils.encryptMD5ToString(TextUtils.isEmpty(merchantId) ? "000000000" : merchantId);
        requestId = "";
        NetUtils.getUUID();
        // The raw merchantId goes into these parameters, so it can be null or empty here, unlike
        // the value hashed for userId.
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("sessionId", YkSettings.ST_SETTINGS.getSessionId());
        params.put("username", YkSettings.ST_SETTINGS.getUserName());
        params.put("sourceCode", YkSettings.ST_SETTINGS.getSourceCode());
        // PRO keeps "release", PRE maps to "pre_release" and DEV maps to "test"; any other non-PRO
        // environment also falls back to "release".
        String env = "release";
        if (YkSettings.ST_SETTINGS.getEnvironment() != YkEnvironment.PRO) {
            if (YkSettings.ST_SETTINGS.getEnvironment() == YkEnvironment.PRE) {
                env = "pre_release";
            } else if (YkSettings.ST_SETTINGS.getEnvironment() == YkEnvironment.DEV) {
                env = "test";
            }
        }
        LogUtils.eTag("LeShuaProcessor", "params : " + params.toString());
        // Registration makes the SDK deliver its outcome to onFaceLivenessCallbackBmp on this
        // instance.
        FaceSDKManager.addFaceLivenessCallback(this, params, env);
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void startDispatch(Activity activity, Fragment fragment, StListener stListener, DispatchPayload dispatchPayload) {
        // Bundle.EMPTY is compared by reference, so only a null bundle or that shared instance is
        // rejected; a newly built empty bundle passes.
        if (dispatchPayload.getBundle() == null || dispatchPayload.getBundle() == Bundle.EMPTY) {
            LogUtils.eTag("SenseTimeSdk", "intent is null");
            return;
        }
        int operation = dispatchPayload.getOperationType();
        if (operation == StType.INTERACTIVE_LIVENESS) {
            // These fields are stored only on this branch, so the callback only acts after an
            // interactive run.
            this.stListener = stListener;
            this.activity = activity;
            Intent intent = new Intent(activity, FaceLivenessActivity.class);
            // The activity is launched through the fragment, so the fragment must be non-null; the
            // activity serves only as the Intent context.
            fragment.startActivity(intent);
        } else if (operation == StType.SILENT_LIVENESS) {
            LogUtils.eTag("SenseTimeSdk", "暂不支持");
        } else if (operation == StType.ID_CARD) {
            LogUtils.eTag("SenseTimeSdk", "暂不支持");
        } else if (operation == StType.BANK_CARD) {
            LogUtils.eTag("SenseTimeSdk", "暂不支持");

        } else {
            LogUtils.eTag("SenseTimeSdk", "unknown operation type");
        }
    }

    @Override
    public void processIdCardResult(Context context, StListener stListener, Intent data, int resultCode) {

    }

    @Override
    public void processBankCardResult(Context context, StListener stListener, Intent data, int resultCode) {

    }

    @Override
    public void processInteractiveLivenessResult(Context context, StListener stListener, Intent data, int resultCode) {

    }

    @Override
    public void processSilentLivenessResult(Context context, StListener stListener, Intent data, int resultCode) {

    }

    @Override
    public void destroy() {
        mHandler.removeCallbacks(null);
    }

    private void finish() {
        // Hides the caller's UI once the listener has been notified.
        if (uiInteractor != null) {
            uiInteractor.finishUi();
        }
    }

    /**
     * 获取错误信息
     */
    private String getLivenessErrorMessage(Context context, int errorCode) {
        // Only error code 0 maps to the canceled text; for example, the -99 passed from the
        // callback's default branch falls through to txt_error_action_fail.
        int msgId = -1;

        switch (errorCode) {
            case 0: {
                msgId = R.string.txt_error_canceled;
                break;
            }

        }
        if (msgId > -1) {
            return context.getString(msgId);
        } else {
            return context.getString(R.string.txt_error_action_fail);
        }
    }


    private void uploadLivingResult(String uniqueId, String picUrl, String channelRespCode, String channelResult, final String requestId) {
        // Sends the request asynchronously and ignores both responses and failures, so the
        // listener is notified without waiting for the upload.
        ApiManager.getInstance().uploadLivingResult(uniqueId, picUrl, channelRespCode, channelResult, requestId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }


    /**
     * 活体检测结果回调
     *
     * @param faceLivenessExitCode 检测状态
     */
    @Override
    public void onFaceLivenessCallbackBmp(FaceEnvironment.FaceLivenessExitCode faceLivenessExitCode, Bitmap bitmap) {


        LogUtils.iTag("SenseTimeSdk", "face exitCode =" + faceLivenessExitCode);

        // Returning early here also skips the upload and finishUi.
        if (stListener == null) {
            LogUtils.eTag("SenseTimeSdk", "please set a stListener return ...");
            return;
        }
        InteractiveLiveness.Resp liveness = new InteractiveLiveness.Resp();
        liveness.setTargetChannel(5);
        String message;
        switch (faceLivenessExitCode) {
            case LivenessSucceeded: {
                LogUtils.iTag("SenseTimeSdk", "乐刷活体检测成功");
                liveness.setCode(0);
                liveness.setMsg("体检测成功");

                if (bitmap != null) {
                    byte[] faceImageBytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                    // The file name is the current time in milliseconds, placed in the activity's
                    // cache directory, so activity must be set.
                    String file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();

                    // If the write fails, the result turns into a failure with code -1 and is
                    // uploaded as "0"; the break then leaves the switch before the success upload,
                    // but the listener is still notified.
                    try {
                        FileIOUtils.writeFileFromBytesByStream(file, faceImageBytes);
                        liveness.setFirstImagePath(file);
                    } catch (Exception e) {
                        LogUtils.iTag("SenseTimeSdk", "error:" + e.getMessage());
                        message = "活体失败，重试一次";
                        DetectImgContorller.getInstence().clearImgs();
                        liveness.setCode(-1);
                        liveness.setMsg(message);
                        // 活体检测完成后上传结果
                        uploadLivingResult(requestId, "", "0", "0", requestId);
                        break;
                    }
                }
                // 活体检测完成后上传结果
                uploadLivingResult(requestId, "", "1", "1", requestId);
                break;
            }

            case LivenessFailed: {
                LogUtils.iTag("SenseTimeSdk", "乐刷活体检测失败");
                message = "活体失败，重试一次";
                DetectImgContorller.getInstence().clearImgs();
                liveness.setCode(-1);
                liveness.setMsg(message);
                // 活体检测完成后上传结果
                uploadLivingResult(requestId, "", "0", "0", requestId);
                break;
            }

            // Timeout and network failure report code -1 without uploading a result.
            case LivenessTimeout:  // 超时
                LogUtils.iTag("SenseTimeSdk", "乐刷活体检测超时");
                message = "活体检测超时";
                DetectImgContorller.getInstence().clearImgs();
                liveness.setCode(-1);
                liveness.setMsg(message);
                break;
            case HttpFailed: // 网络请求失败
                LogUtils.iTag("SenseTimeSdk", "网络连接失败");
                message = "网络连接失败";
                DetectImgContorller.getInstence().clearImgs();
                liveness.setCode(-1);
                liveness.setMsg(message);
                break;
            // Any other exit code clears stored images, takes the generic failure text and uploads
            // a "0" result.
            default:
                DetectImgContorller.getInstence().clearImgs();
                message = getLivenessErrorMessage(activity, -99);
                liveness.setCode(-1);
                liveness.setMsg(message);
                if (!TextUtils.isEmpty(message)) {
                    // 活体检测过程中出错
                }
                // 活体检测完成后上传结果
                uploadLivingResult(requestId, "", "0", "0", requestId);
                break;
        }

        // Every branch that gets past the listener check reaches this point, so the listener
        // receives exactly one response before the UI is finished.
        stListener.onLivenessResult(liveness);
        finish();
    }
}
