/*
 * Implements the face-verification workflow on top of FaceVerifyApiService. checkDeposit queries
 * the deposit state for the given sn. uploadMediaFile checks a local file and sends it through the
 * inherited multipart upload path. addCheckResult can chain an upload before reporting the result.
 * The loading indicator is shown just before an upload is enqueued and hidden first in either
 * callback. Depending on the call, a failure reaches the caller's error callback, a toast of the
 * server message, or FaceVerify.handleError.
 */
package com.ixdevo.facewill;

import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.AddCheckResultRequestBody;
import com.ixdevo.android.shoufubei.facewill.FaceVerify;
import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean;
import com.ixdevo.android.shoufubei.facewill.ValueCallback;
import com.ixdevo.android.shoufubei.facewill.VoidCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FaceVerifyRepository extends FaceVerifyApiService {

    @Override
    public void checkDeposit(@NonNull String sn, @NonNull ValueCallback<PosCheckDepositBean> onSuccess, @NonNull ValueCallback<Boolean> onError) {
        checkDeposit(new CheckDepositRequestBody(sn, AppUtils.getAppVersionCode())).enqueue(new Callback<ResponseBean<PosCheckDepositBean>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<PosCheckDepositBean>> call, @NonNull Response<ResponseBean<PosCheckDepositBean>> response) {
                AppMethodBeat.i(133912);
                if (response.isSuccessful()) {
                    final ResponseBean<PosCheckDepositBean> bean = response.body();
                    if (bean != null) {
                        if (bean.isSuccess0()) {
                            final PosCheckDepositBean posCheckDepositBean = bean.getData();
                            if (posCheckDepositBean != null) {
                                onSuccess.invoke(posCheckDepositBean);
                                AppMethodBeat.o(133912);
                                return;
                            }
                        } else {
                            final String msg = bean.getMsg();
                            // When a message is present the toast takes the place of onError, so
                            // the caller is not told about this failure.
                            if (msg != null) {
                                ToastUtils.showShort(msg.trim());
                                AppMethodBeat.o(133912);
                                return;
                            }
                        }
                    }
                } else {
                    LogUtils.d(response.code() + " >> " + response.message());
                }
                onError.invoke(false);
                AppMethodBeat.o(133912);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<PosCheckDepositBean>> call, @NonNull Throwable t) {
                AppMethodBeat.i(133913);
                LogUtils.e(t);
                onError.invoke(false);
                AppMethodBeat.o(133913);
            }
        });
    }

    @Override
    public void addCheckResult(boolean defHistory, @NonNull AddCheckResultRequestBody body, @NonNull VoidCallback onSuccess, @NonNull VoidCallback showLoading, @NonNull VoidCallback hideLoading) {
        if (defHistory) {
            uploadMediaFile(body.getVideoPath(), body.getOrderNo(), showLoading, hideLoading,
                    () -> reportCheckResult(body.copy(body.getSn(), body.getFaceId(), body.getOrderNo(), body.getSeqNo(), 0, body.getVideoPath(), body.getResult(), body.getMerchantId()), onSuccess),
                    () -> {
                        FaceVerify.handleError(4);
                        // The retry passes defHistory false, so it goes straight to
                        // reportCheckResult and the recursion stops after one level;
                        // handleError(4) has already run by then.
                        addCheckResult(false, body.copy(body.getSn(), body.getFaceId(), body.getOrderNo(), body.getSeqNo(), 2, body.getVideoPath(), body.getResult(), body.getMerchantId()), onSuccess, showLoading, hideLoading);
                    });
        } else {
            reportCheckResult(body, onSuccess);
        }
    }

    @Override
    public void uploadMediaFile(@Nullable String mediaFilePath, @Nullable String orderNo, @NonNull VoidCallback showLoading, @NonNull VoidCallback hideLoading, @NonNull VoidCallback onSuccessCallback, @NonNull VoidCallback onFailureCallback) {
        if (mediaFilePath == null) {
            onFailureCallback.invoke();
            return;
        }
        final File mediaFile = new File(mediaFilePath);
        if (!mediaFile.exists() || !mediaFile.canRead() || mediaFile.length() <= 0) {
            onFailureCallback.invoke();
            return;
        }
        // The MIME type is looked up from the file extension, and an unrecognised extension falls
        // back to video/mp4. For example, "clip.mp4" goes to the video endpoint, while "face.jpg"
        // maps to image/jpeg and goes to the photo endpoint in the parent class.
        final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(mediaFile));
        final RequestBody mediaFileBody = RequestBody.create(MediaType.parse(mimeType == null ? "video/mp4" : mimeType), mediaFile);
        final MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", mediaFile.getName(), mediaFileBody);
        // A null orderNo is sent as an empty seriNo field.
        final MultipartBody.Part seriNoPart = MultipartBody.Part.createFormData("seriNo", orderNo == null ? "" : orderNo);
        showLoading.invoke();
        uploadMediaFile(seriNoPart, filePart).enqueue(new Callback<ResponseBean<UploadBean>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<UploadBean>> call, @NonNull Response<ResponseBean<UploadBean>> response) {
                AppMethodBeat.i(133915);
                // hideLoading runs first in both callbacks, so every showLoading is matched by
                // exactly one hideLoading whatever the outcome.
                hideLoading.invoke();
                if (response.isSuccessful()) {
                    final ResponseBean<UploadBean> bean = response.body();
                    if (bean != null && bean.isSuccess0()) {
                        final UploadBean uploadBean = bean.getData();
                        if (uploadBean != null) {
                            // The returned data is only logged; success does not depend on it
                            // being present.
                            LogUtils.d(uploadBean.getUrl() + " >> " + uploadBean.getHref());
                        }
                        // The local file is deleted only in non-debug builds, so debug builds keep
                        // the file after a successful upload.
                        if (!AppUtils.isAppDebug()) {
                            FileUtils.delete(mediaFilePath);
                        }
                        onSuccessCallback.invoke();
                        AppMethodBeat.o(133915);
                        return;
                    }
                }
                // A non-2xx status or a null or unsuccessful body all land here, without logging,
                // unlike the transport-error path below.
                onFailureCallback.invoke();
                AppMethodBeat.o(133915);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<UploadBean>> call, @NonNull Throwable t) {
                AppMethodBeat.i(133917);
                hideLoading.invoke();
                LogUtils.e(t);
                onFailureCallback.invoke();
                AppMethodBeat.o(133917);
            }
        });
    }
}
