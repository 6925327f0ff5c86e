/*
 * Runs the bd liveness flow as a chain of asynchronous steps: a camera-permission check through
 * the bound page, a token request to the KS host, Megvii pre-detect, detection, and then upload of
 * the detection data. Each step starts only after the previous one succeeds, and any failure ends
 * the flow with a toast without calling the listener. Loading dialogs cover the token request and
 * the upload, so the steps that show them are posted to the UI thread. The bound fragment only
 * controls whether a flow can start; callbacks already running go on after destroy.
 */
package com.ixdevo.module.leloan.tool;

import android.app.Activity;
import android.text.TextUtils;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.ixdevo.module.leloan.bean.BaseResponse;
import com.ixdevo.module.leloan.bean.TokenResp;
import com.ixdevo.module.leloan.constants.LeLoanConst;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;
import com.ixdevo.module.leloan.utils.ReadWriterCameraPermission;
import com.ixdevo.module.leloan.v3.HandlerUtilsKt;
import com.ixdevo.module.leloan.v3.loading.LeloanLoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Megvii liveness for the "bd" business (the page's gotoMGLiveness): fetches the liveness token
 * with the page's key, runs the detection and uploads its data; on success the page hears
 * gotoMGLivenessCallback through onLivenessComplete("TYPE_BD").
 */
public class FacePPRecongnizer {

    /**
     * The page used for the permission check. destroy sets it to null, and after that
     * openFacePPNewRecognize returns at once.
     */
    private LeloanWebviewFragment fragment;
    private LeloanProgressCallBack mProgressListener;
    private final MegLiveManager megLiveManager = MegLiveManager.getInstance();

    private FacePPRecongnizer(LeloanWebviewFragment fragment) {
        this.fragment = fragment;
    }

    /** A new recognizer bound to the given page. */
    public static FacePPRecongnizer getInstance(LeloanWebviewFragment fragment) {
        // Not a singleton: each call makes a separate recognizer, so each page keeps and destroys
        // its own.
        return new FacePPRecongnizer(fragment);
    }

    public void setProgressListener(LeloanProgressCallBack progressListener) {
        this.mProgressListener = progressListener;
    }

    /**
     * Only blocks new flows. Requests already queued still show toasts on the captured activity
     * and still notify the listener.
     */
    public void destroy() {
        fragment = null;
    }

    /**
     * @param bdToken the page's token for the bd business (sent as the bdToken header)
     * @param bdKey   the page's key for the bd business
     */
    public void openFacePPNewRecognize(Activity activity, String bdToken, String bdKey) {
        if (activity == null || fragment == null) {
            return;
        }
        // start is posted to the UI thread because it shows a dialog and calls the SDK's
        // pre-detect.
        ReadWriterCameraPermission.checkPermission(fragment, () -> HandlerUtilsKt.runOnUiThread(() -> start(activity, bdToken, bdKey)));
    }

    private void start(Activity activity, String bdToken, String bdKey) {
        LeloanLoadingDialog dialog = new LeloanLoadingDialog(activity, "正在鉴权,请稍候");
        dialog.show();
        // bdKey is passed as both the first and the third argument of getKsTokenForBD, with
        // bdToken between them. The positions must match the service method's parameter order.
        LeloanNetWork.getLeloanApi(P2PHost.getHostKS(), LeloanService.class)
                .getKsTokenForBD(bdKey, bdToken, bdKey)
                .enqueue(new Callback<TokenResp>() {
                    @Override
                    public void onResponse(Call<TokenResp> call, Response<TokenResp> response) {
                        TokenResp body = response.body();
                        // Any of four cases counts as failed authentication: no body, success
                        // false, no data, or an empty app token.
                        if (body == null || !body.isSuccess() || body.getData() == null
                                || TextUtils.isEmpty(body.getData().getToken2App())) {
                            dialog.dismiss();
                            // The server message is added after a colon only when it is present.
                            // With a null body or a null message, only the fixed failure text is
                            // shown.
                            LeLoanTool.showCenterToast(activity, "鉴权失败" + (body != null && body.getErrorMsg() != null ? ":" + body.getErrorMsg() : ""));
                            return;
                        }
                        megLiveManager.preDetect(activity, body.getData().getToken2App(), "zh", "https://api.megvii.com", new PreCallback() {
                            @Override
                            public void onPreStart() {
                            }

                            @Override
                            public void onPreFinish(String token, int code, String msg) {
                                // The authentication dialog closes here whatever the result, so no
                                // dialog stays up during detection.
                                dialog.dismiss();
                                if (code != 1000) {
                                    // Any code other than 1000 is a failure. The suffix "1" marks
                                    // the pre-detect stage and "2" marks the detection stage in
                                    // the tip text.
                                    LeLoanTool.showCenterToast(activity, LeLoanConst.wrapUnderstandableTip(msg + "1"));
                                    return;
                                }
                                megLiveManager.setVerticalDetectionType(0);
                                megLiveManager.startDetect(new DetectCallback() {
                                    @Override
                                    public void onDetectFinish(String token, int code, String msg, String checkData) {
                                        if (code != 1000) {
                                            LeLoanTool.showCenterToast(activity, LeLoanConst.wrapUnderstandableTip(msg + "2"));
                                            return;
                                        }
                                        // upload is posted to the UI thread because it shows a
                                        // dialog. The token returned by detection, not the app
                                        // token, is sent as bizToken.
                                        HandlerUtilsKt.runOnUiThread(() -> upload(activity, bdToken, bdKey, token, checkData));
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<TokenResp> call, Throwable t) {
                        dialog.dismiss();
                        LeLoanTool.showCenterToast(activity, "鉴权失败");
                    }
                });
    }

    private void upload(Activity activity, String bdToken, String bdKey, String bizToken, String liveData) {
        LeloanLoadingDialog loading = new LeloanLoadingDialog(activity, "正在进行人脸比对");
        loading.show();
        LeloanNetWork.getLeloanApi(P2PHost.getHostKS(), LeloanService.class)
                .uploadKsLiveDataForBD(bdKey, bdToken, bdKey, bizToken, liveData)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        loading.dismiss();
                        BaseResponse body = response.body();
                        if (body == null || !body.isSuccess()) {
                            // A missing body and a missing error message both fall back to the
                            // generic network-error text.
                            LeLoanTool.showCenterToast(activity, LeLoanConst.wrapUnderstandableFaceCheckStageTip(body == null || body.getErrorMsg() == null ? "网络异常" : body.getErrorMsg()));
                            return;
                        }
                        // The listener is optional. Without one, a successful upload has no
                        // visible effect beyond closing the dialog.
                        if (mProgressListener != null) {
                            mProgressListener.onLivenessComplete("TYPE_BD");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        loading.dismiss();
                        LeLoanTool.showCenterToast(activity, LeLoanConst.wrapUnderstandableFaceCheckStageTip("网络异常"));
                    }
                });
    }
}
