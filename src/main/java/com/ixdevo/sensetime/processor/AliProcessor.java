/*
 * Runs the interactive liveness check through the ZIMFacade face-verification SDK and turns its
 * outcome into an InteractiveLiveness.Resp for the caller's StListener. startDispatch reads the
 * operation type and certify key from the DispatchPayload and, for interactive liveness only,
 * hands the key to openAliFaceService. On SDK success that method asks ApiManager for the stored
 * result, downloads the returned picture into the cache directory and then reports to the
 * listener. The SDK-failure, lookup and download-success paths also post the outcome to the
 * backend through uploadLivingResult, and the UI is closed through finish. requestId is shared
 * state, set by setRequestId and read when each upload is sent.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.network.ApiManager;
import com.ixdevo.sensetime.tool.AiConfig;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.util.NetUtils;

import androidx.annotation.NonNull;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 阿里渠道处理类
 */
public class AliProcessor implements IProcessor{

    String TAG = "AliProcessor";
    private UiInteractor uiInteractor;
    private String userId = "WbFaceVerifyAll" + System.currentTimeMillis();
    private String nonce = "52014832029547845621032584562012";
    String requestId = "";
    private String orderNo = "";

    /**
     * userId and nonce both become the MD5 hex of the configured merchant id, so they are equal
     * for a given merchant; when the setting is empty, the literal id in this constructor is
     * hashed instead. orderNo gets a fresh NetUtils.getUUID value per instance.
     */
    public AliProcessor(UiInteractor uiInteractor) {
        this.uiInteractor = uiInteractor;
        String merchantId = YkSettings.ST_SETTINGS.getMerchantId();
        if (TextUtils.isEmpty(merchantId)) {
            merchantId = "000000000";
        }
        userId = EncryptUtils.encryptMD5ToString(merchantId);
        nonce = EncryptUtils.encryptMD5ToString(merchantId);

        // Uploads carry an empty request id until setRequestId is called.
        requestId = "";

        orderNo = NetUtils.getUUID();
    }

    /**
     * The id is read from the field when the SDK callback runs, so it must be set before
     * verification finishes for the uploads to carry it.
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Nothing is prepared here, because a ZIMFacadeBuilder is created for each verification in
     * openAliFaceService.
     */
    @Override
    public void initialize(Context context) {

    }

    /**
     * Only StType.INTERACTIVE_LIVENESS does any work. The other known types return silently and
     * unknown types are only logged, so the listener is never called for them.
     */
    @Override
    public void startDispatch(Activity activity, Fragment fragment, StListener listener, DispatchPayload dispatchPayload) {
        Bundle bundle = dispatchPayload.getBundle();
        // A null bundle, or the shared Bundle.EMPTY that DispatchPayload starts with, means no
        // bundle was supplied. Dispatch stops after logging and neither the listener nor finish is
        // called.
        if (bundle == null || bundle == Bundle.EMPTY) {
            LogUtils.eTag("SenseTimeSdk", "intent is null");
            return;
        }
        int type = dispatchPayload.getOperationType();
        switch (type) {
            case StType.INTERACTIVE_LIVENESS:
                String certifyId = dispatchPayload.getKey();
                // The key is the certifyId handed to the SDK. When it is empty, a code -1 response
                // is sent straight to the listener and the UI is closed without contacting the SDK
                // or the backend.
                if(!TextUtils.isEmpty(certifyId)){
                    openAliFaceService(activity, listener, certifyId);
                }else {
                    InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                    resp.setCode(-1);
                    resp.setMsg("key为空");
                    listener.onLivenessResult(resp);
                    finish();
                }
                break;
            // not handled by this channel
            case StType.ID_CARD:
            case StType.SILENT_LIVENESS:
            case StType.BANK_CARD:
                break;

            default:
                LogUtils.eTag("SenseTimeSdk", "unknown operation type");
                break;
        }
    }

    /**
     * The callback builds one response object per SDK result and returns true from every branch.
     * The response is then completed either synchronously on failure or later inside the network
     * and download callbacks.
     */
    public void openAliFaceService(Context context, StListener listener, String certifyId) {
        ZIMFacadeBuilder.create(context).verify(certifyId, true, new ZIMCallback() {

            @Override
            public boolean response(ZIMResponse response) {
                final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                // Every response from this method is tagged with target channel 3, including
                // failure ones.
                resp.setTargetChannel(3);


                // Only code 1000 counts as SDK success. The message prefers reason, then msg, then
                // a fixed text; for example, an empty reason and msg "timeout" give "timeout".
                if (response == null || 1000 != response.code) {
                    String reason = "";
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.reason)) {
                            reason = response.reason;
                        } else if (!TextUtils.isEmpty(response.msg)) {
                            reason = response.msg;
                        }
                    }
                    if (TextUtils.isEmpty(reason)) {
                        reason = "sdk返回结果为空！";
                    }
                    resp.setMsg(reason);
                    resp.setCode(-1);
                    listener.onLivenessResult(resp);
                    // When the SDK gave no response, "0" is sent as the error code. A null reason
                    // becomes "" inside uploadLivingResult.
                    uploadLivingResult(certifyId, "", response == null ? "0" : String.valueOf(response.code), response == null ? "0" : response.reason, requestId);
                    AliProcessor.this.finish();
                    return true;
                }


                // Code 0 is set before the backend lookup, so every later listener call from this
                // branch reports success. The lookup-failure paths only differ by lacking the
                // picture fields.
                resp.setCode(0);
                LogUtils.dTag(TAG, "刷脸成功! code=" + response.code + "; deviceToken=" + response.deviceToken + ";reason=" + response.reason + "videoFilePath=" + response.videoFilePath);
                ApiManager.getInstance().getAliLivingResult(AiConfig.ALI_SCENE_ID, certifyId).enqueue(new Callback<AliLivingResultResp>() {
                    @Override
                    public void onResponse(@NonNull Call<AliLivingResultResp> call, @NonNull Response<AliLivingResultResp> result) {
                        if (result.body() != null && result.body().isSucceed()) {
                            final String picUrl = result.body().getData().getPicUrl();
                            // The name is the current time in milliseconds, so each download gets
                            // its own file in the cache directory.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            File imgFile = new File(context.getCacheDir(), fileName);
                            final String absolutePath = imgFile.getAbsolutePath();
                            NetUtils.getBytesFromUrl(picUrl, absolutePath, new NetUtils.Callback() {
                                @Override
                                public void onFailure() {
                                    // The listener still receives the remote picture URL but no
                                    // local file path.
                                    resp.setPictureUrl(picUrl);
                                    listener.onLivenessResult(resp);
                                    AliProcessor.this.finish();
                                }

                                @Override
                                public void onSuccess() {
                                    // On a finished download the listener gets both the local path
                                    // of the cached image and the remote URL.
                                    resp.setFirstImagePath(absolutePath);
                                    resp.setPictureUrl(picUrl);
                                    listener.onLivenessResult(resp);
                                    AliProcessor.this.uploadLivingResult(certifyId, picUrl, String.valueOf(response.code), response.reason, requestId);
                                    AliProcessor.this.finish();
                                }
                            });
                        } else {
                            // When the body is missing or not successful, the success response
                            // goes out without any picture fields.
                            listener.onLivenessResult(resp);
                            uploadLivingResult(certifyId, "", String.valueOf(response.code), response.reason, requestId);
                            AliProcessor.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<AliLivingResultResp> call, Throwable t) {
                        listener.onLivenessResult(resp);
                        uploadLivingResult(certifyId, "", String.valueOf(response.code), response.reason, requestId);
                        AliProcessor.this.finish();
                    }
                });
                return true;
            }
        });

    }

    /**
     * Closes the host UI through uiInteractor. When no interactor was supplied, this does nothing.
     */
    final void finish() {
        if (uiInteractor != null) {
            uiInteractor.finishUi();
        }
    }

    /**
     * Reports the verification outcome to the backend without waiting for it. Both callbacks are
     * empty, so network or server errors never reach the listener. A null errorMsg is sent as "".
     */
    final void uploadLivingResult(String certifyId, String pictureUrl, String errorCode, String errorMsg, String requestId) {
        ApiManager.getInstance().uploadLivingResult(certifyId, pictureUrl, errorCode, errorMsg == null ? "" : errorMsg, requestId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The result hooks do nothing for this channel, because the SDK result arrives through the
     * callback in openAliFaceService instead.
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
