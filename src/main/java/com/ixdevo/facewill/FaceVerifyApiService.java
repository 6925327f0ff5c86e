/*
 * Base of the face-verification network layer. Subclasses supply the Retrofit calls for the
 * deposit check and result reporting, and this class adds the signature check and media upload
 * through an upload service built on demand by createUploadService. User, session and environment
 * values such as getUserId and getEnv come from outside this class. Every request is enqueued
 * asynchronously, so outcomes reach the caller only through the passed callbacks or
 * FaceVerify.handleError. A response counts as success only when the HTTP status is successful,
 * the body is non-null and isSuccess0 holds.
 */
package com.ixdevo.facewill;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.AddCheckResultRequestBody;
import com.ixdevo.android.shoufubei.facewill.FaceVerify;
import com.ixdevo.android.shoufubei.facewill.FaceVerifyView;
import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean;
import com.ixdevo.android.shoufubei.facewill.ValueCallback;
import com.ixdevo.android.shoufubei.facewill.VoidCallback;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FaceVerifyApiService implements FaceVerifyView {

    /**
     * Subclass-provided deposit-check call; FaceVerifyRepository.checkDeposit builds the body and
     * enqueues it.
     */
    @NonNull
    protected abstract Call<ResponseBean<PosCheckDepositBean>> checkDeposit(@NonNull CheckDepositRequestBody bean);

    /**
     * Subclass-provided reporting call that reportCheckResult enqueues.
     */
    @NonNull
    protected abstract Call<ResponseBean<Object>> addCheckResult(@NonNull AddCheckResultRequestBody body);

    @NonNull
    protected final String getDepositBaseUrl() {
        return "";
    }

    /**
     * Sends the Base64 signature along with the session values and reports whether the server says
     * it exists. Only a successful status with a success body reaches onSuccessCallback.
     */
    @Override
    public void checkSignatureExists(@Nullable String signatureBase64, @NonNull ValueCallback<Boolean> onSuccessCallback, @NonNull VoidCallback onFailureCallback) {
        createUploadService().checkSignatureExists(getUserId(), getUserName(), getSessionId(), AppUtils.getAppVersionCode(), getAppType(), getSourceApp(), signatureBase64).enqueue(new Callback<ResponseBean<Boolean>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<Boolean>> call, @NonNull Response<ResponseBean<Boolean>> response) {
                AppMethodBeat.i(133641);
                if (response.isSuccessful()) {
                    final ResponseBean<Boolean> bean = response.body();
                    if (bean != null && bean.isSuccess0()) {
                        // A null data field counts as false instead of failing, because
                        // Boolean.TRUE.equals accepts null.
                        final boolean signatureExists = Boolean.TRUE.equals(bean.getData());
                        onSuccessCallback.invoke(signatureExists);
                    } else {
                        onFailureCallback.invoke();
                    }
                    AppMethodBeat.o(133641);
                } else {
                    // The failure callback also runs on an HTTP error status here; transport
                    // errors go through onFailure.
                    onFailureCallback.invoke();
                    AppMethodBeat.o(133641);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<Boolean>> call, @NonNull Throwable t) {
                AppMethodBeat.i(133643);
                LogUtils.e(t);
                onFailureCallback.invoke();
                AppMethodBeat.o(133643);
            }
        });
    }

    /**
     * On success only onSuccessCallback runs. A non-2xx status, a null or unsuccessful body, or a
     * transport error all go to FaceVerify.handleError(2) instead, so the caller gets no failure
     * callback.
     */
    protected void reportCheckResult(@NonNull AddCheckResultRequestBody body, @NonNull VoidCallback onSuccessCallback) {
        addCheckResult(body).enqueue(new Callback<ResponseBean<Object>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<Object>> call, @NonNull Response<ResponseBean<Object>> response) {
                AppMethodBeat.i(133654);
                if (response.isSuccessful()) {
                    final ResponseBean<Object> bean = response.body();
                    if (bean != null && bean.isSuccess0()) {
                        onSuccessCallback.invoke();
                        AppMethodBeat.o(133654);
                        return;
                    }
                } else {
                    // Only the non-2xx case is logged; a 2xx response with a missing or
                    // unsuccessful body reaches the same error call without a log line.
                    LogUtils.d(response.code() + " >> " + response.message());
                }
                FaceVerify.handleError(2);
                AppMethodBeat.o(133654);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<Object>> call, @NonNull Throwable t) {
                AppMethodBeat.i(133656);
                LogUtils.e(t);
                FaceVerify.handleError(2);
                AppMethodBeat.o(133656);
            }
        });
    }

    /**
     * 将 MultipartBody 中的文件以 Base64 形式发送到文件服务器
     *
     * @param seriNoPart MultipartBody.Part seriNo
     * @param filePart   MultipartBody.Part file
     * @return Call<ResponseBean < UploadBean>>
     */
    @NonNull
    protected final Call<ResponseBean<UploadBean>> uploadMediaFile(@NonNull MultipartBody.Part seriNoPart, @NonNull MultipartBody.Part filePart) {
        // The serial part is written to an in-memory buffer and read back as UTF-8 text; if
        // writing fails, seriNo stays null and is still sent in the request body.
        final Buffer seriNoBuffer = new Buffer();
        String seriNo = null;
        try {
            seriNoPart.body().writeTo(seriNoBuffer);
            seriNo = seriNoBuffer.readByteString(seriNoPart.body().contentLength()).utf8();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final Buffer fileBuffer = new Buffer();
        String fileBase64 = null;
        try {
            filePart.body().writeTo(fileBuffer);
            // The whole file body is buffered in memory and then Base64-encoded; an IOException
            // leaves fileBase64 null.
            fileBase64 = fileBuffer.readByteString(filePart.body().contentLength()).base64();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final MediaType mediaType = filePart.body().contentType();
        // Only the top-level MIME type picks the endpoint: "video/mp4" has type "video" and goes
        // to uploadMediaFile, while "image/jpeg" or a missing content type goes to uploadPhoto.
        final boolean isUploadVideo = Objects.equals(mediaType != null ? mediaType.type() : null, "video");

        final UploadService uploadService = createUploadService();

        if (isUploadVideo) {
            return uploadService.uploadMediaFile(getUserId(), getUserName(), getSessionId(), AppUtils.getAppVersionCode(), getAppType(), getSourceApp(), new UploadRequestBody(seriNo, fileBase64));
        } else {
            return uploadService.uploadPhoto(getUserId(), getUserName(), getSessionId(), AppUtils.getAppVersionCode(), getAppType(), getSourceApp(), new UploadPhotoRequestBody(seriNo, fileBase64));
        }
    }

    /**
     * A new service is created on every call, using the base URL chosen by getUploadBaseUrl for
     * the current environment.
     */
    private UploadService createUploadService() {
        return DepositPosRepository.INSTANCE.createService(UploadService.class, 180L, getUploadBaseUrl());
    }

    @NonNull
    protected final String getUploadBaseUrl() {
        // Environment 0 and any value without its own case, 1 included, share the first host; 2
        // maps to the second host, and 3 and 4 both map to the third.
        switch (getEnv()) {
            default:
            case 0:
                return com.ixdevo.unionpayment.merchant.service.Config.host("https://files.example/");
            case 2:
                return com.ixdevo.unionpayment.merchant.service.Config.host("https://prod.example/");
            case 3:
            case 4:
                return com.ixdevo.unionpayment.merchant.service.Config.host("https://test.example/");
        }
    }
}
