/*
 * Wraps the image-upload and identity-verification requests of a loan flow around one piece of
 * session state. getUploadPicToken must succeed first: it stores the upload token together with
 * the username and session id. uploadPic and uploadFaceppPic need that token to send Base64 JPEG
 * data to the image host and get back a URL. Such URLs are then submitted to the other host
 * through uploadIdCardUrl, uploadBankCardUrl or uploadLivenessUrl, which refuse to run unless
 * isAuthValid sees all three stored values. Outcomes reach the caller through GetTokenCallback or
 * UploadCallback, and initData clears the stored state.
 */
package com.ixdevo.module.leloan.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.ixdevo.android.retrofit.RxHttpUtils;
import com.ixdevo.module.base.LeposBase64;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.info.BaseInfo;
import com.ixdevo.module.leloan.info.GetTokenInfo;
import com.ixdevo.module.leloan.info.LeloanCheckUploadInfo;
import com.ixdevo.module.leloan.info.UpLoadImageInfo;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.utils.LeloanLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are per instance, so a token fetched through one instance is not visible to another; keep
 * the same instance for the whole token-then-upload sequence.
 */
public class WebRecognizeUploadModel {

    private static final String TAG = "WebRecognizeUploadModel";

    private static final String PIC_FORMAT = "jpg";

    /**
     * Empty until getUploadPicToken succeeds; the two image uploads check only this value, while
     * the URL submissions also need the username and session through isAuthValid.
     */
    private String mToken = "";
    /**
     * Username and session id are copied from the arguments of the same successful token request,
     * so they are stored together with the token they belong to.
     */
    private String mUsername = "";
    private String mSessionid = "";

    /**
     * Read and written only through the getters and setters; uploadIdCardUrl takes its URLs as
     * arguments and does not use these fields.
     */
    private String mIdCardBackUrl = "";
    private String mIdCardFrontUrl = "";

    interface FaceppCallBack {
        void onSucc(Response<String> response);

        void onFail(Throwable t);
    }

    /**
     * onSucc gets the token just stored in mToken; onFail gets either the server message or the
     * localized slow-network text.
     */
    public interface GetTokenCallback {
        void onSucc(String token);

        void onFail(String meg);
    }

    /**
     * onSucc receives the uploaded image URL from the image uploads, but an empty string from the
     * three URL submissions, whose responses carry no URL.
     */
    public interface UploadCallback {
        void onSucc(String idCardFrontUrl);

        void onFail(String meg);
    }

    /**
     * Starts with every field empty, so isAuthValid is false until a token fetch succeeds.
     */
    public WebRecognizeUploadModel() {
        initData();
    }

    /**
     * 获取某个用户的上传图片token
     *
     * @param activity
     * @param username
     * @param sessionid
     */
    public void getUploadPicToken(final Activity activity, final String username, final String sessionid, final GetTokenCallback callback) {
        // A null activity returns without calling the callback, because the activity is needed
        // later to load the failure text.
        if (activity == null) {
            return;
        }

        // Token requests go to the P2P host, not to the image host used by the uploads.
        LeloanService loanCPApi = LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class);
        loanCPApi.getUplodeImgToken(username, sessionid).enqueue(new Callback<GetTokenInfo>() {
            @Override
            public void onResponse(Call<GetTokenInfo> call, Response<GetTokenInfo> response) {
                // A null body, which Retrofit gives for a non-2xx status, falls to the
                // slow-network branch below.
                if (response.body() != null) {
                    if (response.body().isSucceed()) {
                        LeloanLogger.d(TAG, "getUploadPicToken  success");

                        // Token, session and username are stored only on a successful body, so a
                        // failed fetch leaves any earlier values in place.
                        mToken = response.body().getData().getToken();
                        mSessionid = sessionid;
                        mUsername = username;
                        if (callback != null) {
                            LeloanLogger.d(TAG, "getUploadPicToken  callbacking");
                            callback.onSucc(mToken);
                        } else {
                            LeloanLogger.d(TAG, "getUploadPicToken  callback is null");
                        }
                    } else {
                        // A body that reports failure passes the server's own message; a missing
                        // body or a transport failure both use the slow-network string.
                        if (callback != null) {
                            callback.onFail(response.body().getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onFail(activity.getString(R.string.net_work_slow));
                }
            }

            @Override
            public void onFailure(Call<GetTokenInfo> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(activity.getString(R.string.net_work_slow));
                }
            }
        });
    }


    /**
     * True only when all three values are non-empty; before any successful token fetch or after
     * initData it is false.
     */
    public boolean isAuthValid() {
        return !TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mSessionid) && !TextUtils.isEmpty(mUsername);
    }

    /**
     * 上传普通图片
     *
     * @param activity
     * @param filePath
     * @param callback
     */
    public void uploadPic(final Activity activity, final String filePath, final UploadCallback callback) {
        // As in the token fetch, a null activity ends the call with no callback.
        if (activity == null) {
            return;
        }

        // Only the token is needed here; the username and session are not sent with the image.
        if (TextUtils.isEmpty(mToken)) {
            LeloanLogger.d(TAG, "token is empty");
            if (callback != null) {
                callback.onFail(activity.getString(R.string.net_work_slow));
            }
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            LeloanLogger.d(TAG, "path is invalid");
            if (callback != null) {
                callback.onFail(activity.getString(R.string.net_work_slow));
            }
            return;
        }

        LeloanLogger.d(TAG, "uploadPic begin ");

        // compress and encode
        final String imageBase64 = getPicData(filePath);

        if (!TextUtils.isEmpty(imageBase64)) {
            LeloanLogger.d(TAG, "imageBase64 is not empty ");

            // Image data goes to the separate image host from LeloanYkUrl, authorised by the token
            // and tagged with the fixed jpg format.
            LeloanService loanCPApi = RxHttpUtils.createApi(LeloanYkUrl.getBaseUrl(), LeloanService.class);

            loanCPApi.loanUploadImg(mToken, imageBase64, PIC_FORMAT).enqueue(new Callback<UpLoadImageInfo>() {
                @Override
                public void onResponse(Call<UpLoadImageInfo> call, Response<UpLoadImageInfo> response) {
                    LeloanLogger.i("tag", "onResponse: " + response);
                    if (response.body() != null) {
                        if (response.body().isSucceed()) {
                            LeloanLogger.d(TAG, "uploadPic onSucceed ");

                            if (callback != null) {
                                LeloanLogger.d(TAG, "uploadPic calling ");
                                // The URL from the response body is the value the URL submissions
                                // below accept.
                                callback.onSucc(response.body().getUrl());
                            } else {
                                LeloanLogger.d(TAG, "uploadPic call back is null ");
                            }
                        } else {
                            LeloanLogger.d(TAG, "uploadPic is not onSucceed ");
                            if (callback != null) {
                                callback.onFail(response.body().getMsg());
                            }
                        }
                    } else {
                        LeloanLogger.d(TAG, "response.body() is null");
                        if (callback != null) {
                            callback.onFail(activity.getString(R.string.net_work_slow));
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpLoadImageInfo> call, Throwable t) {
                    LeloanLogger.i("tag", "call : " + call);
                    LeloanLogger.d(TAG, "meg = " + t.getMessage());
                    if (callback != null) {
                        callback.onFail(activity.getString(R.string.net_work_slow));
                    }
                }
            });
        } else {
            // An undecodable image gets the same slow-network message as a network error, so the
            // caller cannot tell them apart by the text.
            LeloanLogger.d(TAG, "imageBase64 is empty ");
            if (callback != null) {
                callback.onFail(activity.getString(R.string.net_work_slow));
            }
        }
    }

    /**
     * 上传faceplus图片
     *
     * @param activity
     * @param imageBase64
     * @param callback
     */
    public void uploadFaceppPic(final Activity activity, final String imageBase64, final UploadCallback callback) {
        // Sends already-encoded Base64 data through the same request as uploadPic, skipping the
        // file read and compression, so the caller decides the image size.
        if (activity == null) {
            return;
        }

        if (TextUtils.isEmpty(mToken)) {
            LeloanLogger.d(TAG, "token is empty");
            if (callback != null) {
                callback.onFail(activity.getString(R.string.net_work_slow));
            }
            return;
        }

        LeloanLogger.d(TAG, "uploadPic begin ");

        if (!TextUtils.isEmpty(imageBase64)) {
            LeloanLogger.d(TAG, "imageBase64 is not empty ");

            LeloanService loanCPApi = RxHttpUtils.createApi(LeloanYkUrl.getBaseUrl(), LeloanService.class);

            loanCPApi.loanUploadImg(mToken, imageBase64, PIC_FORMAT).enqueue(new Callback<UpLoadImageInfo>() {
                @Override
                public void onResponse(Call<UpLoadImageInfo> call, Response<UpLoadImageInfo> response) {
                    LeloanLogger.i("tag", "");
                    if (response.body() != null) {
                        if (response.body().isSucceed()) {
                            LeloanLogger.d(TAG, "uploadPic onSucceed ");

                            if (callback != null) {
                                LeloanLogger.d(TAG, "uploadPic calling ");
                                callback.onSucc(response.body().getUrl());
                            } else {
                                LeloanLogger.d(TAG, "uploadPic call back is null ");
                            }
                        } else {
                            LeloanLogger.d(TAG, "uploadPic is not onSucceed ");
                            if (callback != null) {
                                callback.onFail(response.body().getMsg());
                            }
                        }
                    } else {
                        LeloanLogger.d(TAG, "response.body() is null");
                        if (callback != null) {
                            callback.onFail(activity.getString(R.string.net_work_slow));
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpLoadImageInfo> call, Throwable t) {
                    LeloanLogger.d(TAG, "meg = " + t.getMessage());
                    if (callback != null) {
                        callback.onFail(activity.getString(R.string.net_work_slow));
                    }
                }
            });
        } else {
            LeloanLogger.d(TAG, "imageBase64 is empty ");
            if (callback != null) {
                callback.onFail(activity.getString(R.string.net_work_slow));
            }
        }
    }


    /**
     * 查询该身份证是否已被占用
     */
    public void checkIDHas(Callback<LeloanCheckUploadInfo> responseCallback) {
        // Sends the stored username and session without checking isAuthValid, so before a
        // successful token fetch both are empty strings; the caller's Retrofit callback receives
        // the response directly.
        LeloanService loanCPApi = RxHttpUtils.createApi(P2PHost.getHost(), LeloanService.class);
        loanCPApi.checkIdcardPic(mUsername, mSessionid).enqueue(responseCallback);
    }

    public String getIdCardBackUrl() {
        return mIdCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.mIdCardBackUrl = idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return mIdCardFrontUrl;
    }
    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.mIdCardFrontUrl = idCardFrontUrl;
    }

    /**
     * 上传身份证 的图片链接
     *
     * @param idCardFrontUrl
     * @param idCardBackUrl
     */
    public void uploadIdCardUrl(final Context context, String idCardFrontUrl, String idCardBackUrl, final UploadCallback callback) {

        if (context == null) {
            return;
        }

        // Validation failures report fixed English text instead of the localized string and return
        // before the progress bar is shown, so this path needs no close.
        if (TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardBackUrl) || !isAuthValid()) {
            if (callback != null) {
                callback.onFail("idCardFrontUrl or idCardBackUrl or session not valid");
            }
            return;
        }

        // The progress bar opened here is closed first thing in both onResponse and onFailure, so
        // every network outcome removes it before the callback runs.
        LeLoanTool.showCommonProgressBar(context, context.getString(R.string.ocring_please_wait));

        // faceRecognize carries the front and back URLs in its first two slots and leaves the face
        // slot and the last three empty; uploadLivenessUrl uses the same request with only the
        // face slot filled.
        LeloanService loanCPApi = LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class);
        //上传身份照
        loanCPApi.faceRecognize(mUsername, mSessionid, idCardFrontUrl,
                idCardBackUrl, "", "", "", "").enqueue(new Callback<BaseInfo>() {
            @Override
            public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {

                LeLoanTool.closeCommonProgressBar();

                if (response.body() != null) {
                    if (response.body().isSucceed()) {
                        LeloanLogger.d(TAG, "uploadIdCardUrl onSucceed ");

                        if (callback != null) {
                            // The response carries no URL, so success reports an empty string.
                            callback.onSucc("");
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(response.body().getMsg());
                        }

                        LeloanLogger.d(TAG, "uploadIdCardUrl code not 0 ");
                    }
                } else if (callback != null) {
                    // The progress bar has already been closed at the top of onResponse, so only
                    // the callback remains for a missing body.
                    callback.onFail(context.getString(R.string.net_work_slow));
                }
            }

            @Override
            public void onFailure(Call<BaseInfo> call, Throwable e) {
                LeloanLogger.d(TAG, "uploadIdCardUrl onFailure msg= " + e.getMessage());
                LeLoanTool.closeCommonProgressBar();
                if (callback != null) {
                    callback.onFail(context.getString(R.string.net_work_slow));
                }
            }
        });
    }

    /**
     * 上传银行卡 图片链接
     *
     * @param context
     * @param cardNo       银行卡卡号
     * @param bankCardUrl  银行卡图片url
     * @param uploadCallback
     */
    public void uploadBankCardUrl(final Context context, String cardNo, String bankCardUrl, final UploadCallback uploadCallback) {

        if (context == null) {
            return;
        }

        // The card number and the image URL must both be present along with a valid stored
        // session; the failure message is fixed text.
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankCardUrl) || !isAuthValid()) {
            if (uploadCallback != null) {
                uploadCallback.onFail("cardno or bankcardurl not valid");
            }
            return;
        }

        LeLoanTool.showCommonProgressBar(context, context.getString(R.string.ocring_please_wait));

        // Built through RxHttpUtils against the P2P host, while the ID-card and liveness
        // submissions use LeloanNetWork; the card number is sent next to the image URL.
        RxHttpUtils.createApi(P2PHost.getHost(), LeloanService.class)
                .uploadBankCardImg(mUsername, mSessionid, cardNo, bankCardUrl).enqueue(new Callback<BaseInfo>() {
            @Override
            public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {

                LeLoanTool.closeCommonProgressBar();

                if (response.body() != null) {
                    if (response.body().isSucceed()) {
                        LeloanLogger.d(TAG, "uploadBankCardUrl onSucceed ");

                        if (uploadCallback != null) {
                            uploadCallback.onSucc("");
                        }
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback.onFail(response.body().getMsg());
                        }

                        LeloanLogger.d(TAG, "uploadBankCardUrl code not 0 ");
                    }
                } else if (uploadCallback != null) {
                    uploadCallback.onFail(context.getString(R.string.net_work_slow));
                }
            }

            @Override
            public void onFailure(Call<BaseInfo> call, Throwable e) {
                LeloanLogger.d(TAG, "uploadBankCardUrl onFailure code not 0 ");

                LeLoanTool.closeCommonProgressBar();
                if (uploadCallback != null) {
                    uploadCallback.onFail(context.getString(R.string.net_work_slow));
                }
            }
        });
    }

    /**
     * 上传活体图片链接，
     *
     * @param faceUrl
     */
    public void uploadLivenessUrl(final Activity activity, String faceUrl, final UploadCallback uploadCallback) {

        // Logs before the null check, so a call with a null activity still appears in the log but
        // gets no callback.
        LeloanLogger.d(TAG, "uploadLivenessUrl begin ");

        if (activity == null) {
            return;
        }

        if (TextUtils.isEmpty(faceUrl) || !isAuthValid()) {
            if (uploadCallback != null) {
                uploadCallback.onFail("face Url or session not valid");
            }
            return;
        }

        LeloanService loanCPApi = LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class);
        // Unlike the ID-card and bank-card submissions, no progress bar is shown here, so the
        // callbacks have nothing to close.
        loanCPApi.faceRecognize(mUsername, mSessionid, "", "", faceUrl, "", "", "").enqueue(new Callback<BaseInfo>() {
            @Override
            public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {

                if (response.body() != null) {
                    if (response.body().isSucceed()) {
                        LeloanLogger.d(TAG, "uploadLivenessUrl onSucceed ");

                        if (uploadCallback != null) {
                            LeloanLogger.d(TAG, "uploadCallback calling back ");
                            uploadCallback.onSucc("");
                        }
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback.onFail(response.body().getMsg());
                        }

                        LeloanLogger.d(TAG, "uploadLivenessUrl code not 0 ");
                    }
                } else if (uploadCallback != null) {
                    uploadCallback.onFail(activity.getString(R.string.net_work_slow));
                }
            }

            @Override
            public void onFailure(Call<BaseInfo> call, Throwable t) {
                LeloanLogger.d(TAG, "uploadLivenessUrl onFailure code not 0 ");
                if (uploadCallback != null) {
                    uploadCallback.onFail(activity.getString(R.string.net_work_slow));
                }
            }
        });
    }


    /**
     * 获取图片的数据
     *
     * @param filePath
     * @return
     */
    public String getPicData(String filePath) {
        // Only null is rejected here; an empty path is passed on to the decoder.
        if (filePath == null) {
            return null;
        }

        Bitmap btp = BitmapFactory.decodeFile(filePath);

        // 200 * 1024L gives a limit of 204800 bytes; compressByQuality picks a JPEG quality aimed
        // at that size, and the true argument asks it to recycle the decoded bitmap.
        byte[] bytes = ImageUtils.compressByQuality(btp, 200 * 1024L, true);
        // an unreadable file yields no bitmap and no bytes
        if (bytes == null) {
            return null;
        }
        String imageBase64 = LeposBase64.encode(bytes, 0, bytes.length);

        return imageBase64;
    }

    /**
     * Encodes the given bytes as they are, with no decoding or compression, so the caller decides
     * the image size.
     */
    public String getPicData(byte[] picData) {

        String imageBase64 = LeposBase64.encode(picData, 0, picData.length);

        return imageBase64;
    }

    /**
     * Returns the Base64 text from getPicData(filePath), with the same 204800-byte limit, not a
     * byte array.
     */
    public String getPicBityArray(String filePath) {
        return getPicData(filePath);
    }

    /**
     * 获取图片的数据
     *
     * @param filePath
     * @return
     */
    public String getPicData(String filePath, int maxKb) {
        if (filePath == null) {
            return null;
        }

        Bitmap btp = BitmapFactory.decodeFile(filePath);

        // maxKb is widened to long before multiplying, so maxKb 150 gives 153600 bytes and a large
        // value such as 3,000,000 gives 3,072,000,000 instead of overflowing int.
        byte[] bytes = ImageUtils.compressByQuality(btp, (long) maxKb * 1024, true);
        // an unreadable file yields no bitmap and no bytes
        if (bytes == null) {
            return null;
        }
        String imageBase64 = LeposBase64.encode(bytes, 0, bytes.length);

        return imageBase64;
    }

    /**
     * Clears the token, session, username and both ID-card URLs; afterwards isAuthValid is false,
     * and both image uploads fail on the empty-token check until getUploadPicToken succeeds again.
     */
    public void initData() {
        mToken = "";
        mUsername = "";
        mSessionid = "";

        mIdCardBackUrl = "";
        mIdCardFrontUrl = "";
    }
}
