/*
 * Uploads loan-application data over Retrofit: an image file as multipart, ID card image paths, ID
 * card OCR fields, liveness image paths and bank card details, and it also base64-encodes a local
 * image. Each upload method builds the service with LeloanNetWork for P2PHost's host, enqueues one
 * asynchronous call and returns at once. The result reaches the caller only through
 * UploadCallback: onSucc when the body's success flag is set, and onFail with the server's
 * message, a fixed text for a null body, or a network message when the call fails. Only uploadPic
 * hands back a server path; the others pass an empty string. The front and back URL fields are
 * only stored and returned through their accessors; no method here reads them.
 */
package com.ixdevo.module.leloan.tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.ixdevo.module.base.LeposBase64;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.bean.UploadBankCardBean;
import com.ixdevo.module.leloan.bean.UploadIdCardOrcInfo;
import com.ixdevo.module.leloan.bean.UploadIdCardPathBean;
import com.ixdevo.module.leloan.bean.UploadImageInfo;
import com.ixdevo.module.leloan.bean.UploadOrcImagesBean;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.utils.LeloanLogger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图片上传  和  ocr 信息上传,银行卡上传
 */
public class WebRecognizeUploadModel2 {
    private static final String TAG = "WebRecognizeUploadModel2";
    /**
     * Holds the activity passed most recently to uploadPic, uploadIdCardPath or
     * uploadIdCardOrcInfo. Each of those calls overwrites it, so it reflects only the latest
     * caller.
     */
    private Activity activity;

    public String getIdCardBackUrl() {
        return mIdCardBackUrl;
    }

    public void setIdCardBackUrl(String mIdCardBackUrl) {
        this.mIdCardBackUrl = mIdCardBackUrl;
    }

    /**
     * Starts as an empty string rather than null, so getIdCardBackUrl returns "" until a caller
     * sets it.
     */
    private String mIdCardBackUrl = "";

    public String getIdCardFrontUrl() {
        return mIdCardFrontUrl;
    }

    public void setIdCardFrontUrl(String mIdCardFrontUrl) {
        this.mIdCardFrontUrl = mIdCardFrontUrl;
    }

    /**
     * Starts as an empty string like the back URL, and is changed only through setIdCardFrontUrl.
     */
    private String mIdCardFrontUrl = "";

    /**
     * Delegates to the private overload and supplies a fixed remark string, so public callers
     * cannot choose the remark.
     */
    public void uploadPic(Activity activity, String token, String openId, String imagePath, String productId, String channelId, String tokenKey, String thirdId,
                          UploadCallback uploadCallback) {
        uploadPic(activity, token, openId, "\u4e0a\u4f20\u56fe\u7247", imagePath, productId, channelId, tokenKey, thirdId, uploadCallback);
    }

    /**
     * @param activity
     * @param imagePath      路径
     * @param uploadCallback
     */
    private void uploadPic(Activity activity, String token, String openId, String remark, String imagePath, String productId, String channelId, String tokenKey,
                           String thirdId, final UploadCallback uploadCallback) {
        // The file is not checked for existence here; RequestBody reads it later, when the
        // enqueued call is sent.
        this.activity = activity;
        //创建File对象，用于存储选择的照片
        File file = new File(imagePath);
        //构建okhttp中类型化数据的媒体类型
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name "file" and the file's own name are sent together, so the server
        // receives the original file name, for example "a.jpg" for the path "/x/a.jpg".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The remark is sent as a RequestBody rather than a Part, matching how uploadSingleImg
        // takes it. The ID fields below are plain text form parts.
        RequestBody remarkBody = RequestBody.create(MediaType.parse("multipart/form-data"), remark);
        MultipartBody.Part productIdPart = MultipartBody.Part.createFormData("productId", productId);
        MultipartBody.Part channelIdPart = MultipartBody.Part.createFormData("channelId", channelId);
        MultipartBody.Part tokenKeyPart = MultipartBody.Part.createFormData("tokenKey", tokenKey);
        MultipartBody.Part thirdIdPart = MultipartBody.Part.createFormData("thirdId", thirdId);
        // A service instance is obtained on every call, using whatever host P2PHost returns at
        // that moment.
        LeloanService ls = LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class);


        //图片上传
        Call<UploadImageInfo> call = ls.uploadSingleImg(token, openId, remarkBody,
                filePart, productIdPart, channelIdPart, tokenKeyPart, thirdIdPart);

        // enqueue runs the request asynchronously, so uploadPic returns before any callback method
        // is called.
        call.enqueue(new Callback<UploadImageInfo>() {
            @Override
            public void onResponse(Call<UploadImageInfo> call, Response<UploadImageInfo> response) {
                // Retrofit leaves body() null for a non-2xx HTTP status or an empty body, and that
                // case is reported as a failure further down.
                if (response.body() != null) {
                    LeloanLogger.d(TAG, "uploadPic onSucceed: " + response.body().toString());
                    if (response.body().success) {
                        LeloanLogger.d(TAG, "uploadPic onSucceed ");
                        if (uploadCallback != null) {
                            LeloanLogger.d(TAG, "uploadPic calling ");
                            // On success the server-side path from data is handed to the caller,
                            // which is the result the other upload methods later take as
                            // imagePath.
                            uploadCallback.onSucc(response.body().data.path);
                        } else {
                            LeloanLogger.d(TAG, "uploadPic call back is null ");
                        }

                    } else {
                        LeloanLogger.d(TAG, "uploadPic is not onSucceed ");
                        if (uploadCallback != null) {
                            // The error message and error code are joined with no separator. For
                            // example, errorMsg "fail" with errorCode 12 gives "fail12".
                            uploadCallback.onFail(response.body().errorMsg + response.body().errorCode);
                        }

                    }
                } else {
                    if (uploadCallback != null) {
                        uploadCallback.onFail("response.body()\u4e3a\u7a7a");
                    }
                    LeloanLogger.d(TAG, "response.body() is null");
                }
            }

            @Override
            public void onFailure(Call<UploadImageInfo> call, Throwable t) {
                if (uploadCallback != null) {
                    // A transport failure such as a timeout or no connection is reported with a
                    // localized resource string. The Throwable itself is not passed on.
                    uploadCallback.onFail(activity.getString(R.string.net_work_slow));
                }
            }
        });
    }


    /**
     * 上报图片路径信息
     *
     * @param activity      activity
     * @param productId     productId
     * @param channelId     channelId
     * @param applicationId applicationId
     * @param smsCode       smsCode
     * @param idCardNo      身份证号
     */
    public void uploadIdCardPath(Activity activity, String token, String openId, String imagePath, String productId, String channelId, String applicationId, String smsCode,
                                 String idCardNo, String remark, String files,
                                 final UploadCallback uploadCallback) {
        //弹出对话框让用户等待
        this.activity = activity;

        // The progress bar is shown before the request is sent. Both onResponse and onFailure
        // close it first, so it is dismissed on every outcome.
        LeLoanTool.showCommonProgressBar(activity, activity.getString(R.string.ocring_please_wait));

        // imagePath fills both of the first two path arguments of the service call.
        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class).uploadIdCardPath(token, openId, imagePath, imagePath, productId, channelId, applicationId, smsCode,
                idCardNo, remark, files).enqueue(new Callback<UploadIdCardPathBean>() {
            @Override
            public void onResponse(Call<UploadIdCardPathBean> call, Response<UploadIdCardPathBean> response) {
                LeLoanTool.closeCommonProgressBar();
                if (response.body() != null) {
                    if (response.body().success) {
                        LeloanLogger.d(TAG, "uploadIdCardUrl onSucceed ");
                        if (uploadCallback != null) {
                            // Success carries no data, so an empty string is passed in place of a
                            // path.
                            uploadCallback.onSucc("");
                        }
                    } else {
                        if (uploadCallback != null) {
                            // Unlike uploadPic, only errorMsg is passed here; the error code is
                            // left out.
                            uploadCallback.onFail(response.body().errorMsg);
                        }
                        LeloanLogger.d(TAG, "uploadIdCardUrl code not 0 ");
                    }
                } else if (uploadCallback != null) {
                    uploadCallback.onFail("response.body()\u4e3anull");
                }
            }

            @Override
            public void onFailure(Call<UploadIdCardPathBean> call, Throwable t) {
                LeLoanTool.closeCommonProgressBar();
                if (uploadCallback != null) {
                    uploadCallback.onFail(activity.getString(R.string.path_upload_fail_net_work_slow));
                }
            }
        });
    }


    /**
     * 上报图片信息中的  ocr 信息  name, idCardNo  birthday   address  gender
     * nation   issueAuthority  validStart  validEnd
     *
     * @param activity        activity
     * @param name            身份证 姓名
     * @param idCardNo        身份证 号码
     * @param gender          身份证 性别
     * @param nation          身份证 民族
     * @param birthday        身份证 出生日期
     * @param address         身份证地址
     * @param issueAuthority  签发机关
     * @param validEnd        有效期止
     * @param validStart      有效期起
     * @param uploadCallback  上报信息接口结果回调
     */
    public void uploadIdCardOrcInfo(Activity activity,
                                    String token,
                                    String openId,
                                    String productId,
                                    String channelId,
                                    String applicationId,
                                    String smsCode,
                                    String name,
                                    String idCardNo,
                                    String gender,
                                    String nation,
                                    String birthday,
                                    String address,
                                    String validStart,
                                    String issueAuthority,
                                    String validEnd,
                                    final UploadCallback uploadCallback) {
        // The wait message is read from resources before anything else, so activity must be
        // non-null for this method.
        String loading_please_wait = activity.getString(R.string.uploading_info_please_wait);
        this.activity = activity;
        // The dialog opened here is closed at the start of both callback branches below, before
        // the caller is notified.
        LeLoanTool.showCommonProgressBar(activity, loading_please_wait);

        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class).uploadIdCardOrcInfo(
                token,
                openId,
                productId,
                channelId,
                applicationId,
                smsCode,
                name,
                idCardNo,
                gender,
                nation,
                birthday,
                address,
                validStart,
                issueAuthority,
                validEnd).enqueue(new Callback<UploadIdCardOrcInfo>() {
            @Override
            public void onResponse(Call<UploadIdCardOrcInfo> call, Response<UploadIdCardOrcInfo> response) {
                LeLoanTool.closeProgressDialog();
                if (response.body() != null) {
                    if (response.body().success) {
                        LeloanLogger.d(TAG, "uploadOcrInfo isSucceed");
                        if (uploadCallback != null) {
                            uploadCallback.onSucc("");
                            LeloanLogger.d(TAG, "uploadOcrInfo calling back");
                        }

                    } else {
                        LeloanLogger.d(TAG, "uploadOcrInfo not success");
                        if (uploadCallback != null) {
                            // Failure text is errorMsg followed directly by errorCode, the same
                            // format used by uploadPic and uploadBankCardInfo.
                            uploadCallback.onFail(response.body().errorMsg + response.body().errorCode);
                        }
                    }
                } else if (uploadCallback != null) {
                    uploadCallback.onFail("response.body() \u4e3a\u7a7a");
                }
            }

            @Override
            public void onFailure(Call<UploadIdCardOrcInfo> call, Throwable t) {
                LeLoanTool.closeProgressDialog();
                // The Throwable's text goes only to the log; the caller receives a fixed message
                // without it.
                LeloanLogger.d(TAG, "uploadOcrInfo fail =\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" + t.toString());
                if (uploadCallback != null) {
                    uploadCallback.onFail("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\u8bf7\u91cd\u8bd5");
                }
            }
        });
    }


    /**
     * 上报活体图片路径
     *
     * @param openId        openId
     * @param productId     productId
     * @param channelId     channelId
     * @param applicationId applicationId
     * @param smsCode       smsCode
     * @param idCardNo      idCardNo
     * @param remark        remark
     * @param files         files
     */
    public void uploadOrcImagPath(String token, String openId, String imagePath, String productId, String channelId, String applicationId, String smsCode,
                                  String idCardNo, String remark, String files, final UploadCallback callback) {
        // No activity or progress bar is involved here. The callback is invoked directly on every
        // outcome, so callers must pass a non-null one.
        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class)
                .uploadOrcImagesPath(token, openId, imagePath, imagePath, productId, channelId, applicationId, smsCode,
                        idCardNo, remark, files)
                .enqueue(new Callback<UploadOrcImagesBean>() {
                    @Override
                    public void onResponse(Call<UploadOrcImagesBean> call, Response<UploadOrcImagesBean> response) {
                        if (response.body() != null) {
                            if (response.body().success) {
                                // Success carries no path, so an empty string is passed, as in the
                                // other reporting methods.
                                callback.onSucc("");
                            } else {
                                callback.onFail(response.body().errorMsg + response.body().errorCode);
                            }
                        } else {
                            callback.onFail("response.body()\u4e3anull");
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadOrcImagesBean> call, Throwable t) {
                        // Network failures get a fixed message; the Throwable is neither logged
                        // nor forwarded.
                        callback.onFail("\u7f51\u7edc\u5f02\u5e38,\u6d3b\u4f53\u56fe\u7247\u8def\u5f84\u4e0a\u9001\u5931\u8d25...");
                    }
                });
    }

    /**
     * 上报银行卡信息
     *
     * @param openId            openId
     * @param bankCardNo        银行卡号
     * @param bankName          银行卡开户银行
     * @param phoneNum          银行预留手机号
     * @param uploadCallback    接口上送回调
     */
    public void uploadBankCardInfo(String token, String openId, String productId, String channelId,
                                   String applicationId, String smsCode, String bankCardNo, String bankName, String phoneNum,
                                   final UploadCallback uploadCallback) {
        // The request runs without any dialog, and the callback may be null, since every branch
        // checks it before use.
        LeloanNetWork.getLeloanApi(P2PHost.getHost(), LeloanService.class)
                .uploadBankCardInfo(token, openId, productId, channelId, applicationId, smsCode,
                        bankCardNo, bankName, phoneNum)
                .enqueue(new Callback<UploadBankCardBean>() {
                    @Override
                    public void onResponse(Call<UploadBankCardBean> call, Response<UploadBankCardBean> response) {
                        if (response.body() != null) {
                            if (response.body().success) {
                                LeloanLogger.d(TAG, "uploadBankCardUrl onSucceed ");
                                if (uploadCallback != null) {
                                    uploadCallback.onSucc("");
                                }
                            } else {
                                if (uploadCallback != null) {
                                    uploadCallback.onFail(response.body().errorMsg + response.body().errorCode);
                                }
                                LeloanLogger.d(TAG, "uploadBankCardUrl code not 0 ");
                            }
                        } else if (uploadCallback != null) {
                            uploadCallback.onFail("response.body()\u4e3anull");
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadBankCardBean> call, Throwable t) {
                        if (uploadCallback != null) {
                            // A fixed message is returned for any transport failure, whatever its
                            // cause.
                            uploadCallback.onFail("\u7f51\u7edc\u6709\u70b9\u6162\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        }
                    }
                });
    }


    /**
     * Decodes the image at path, compresses it with ImageUtils to at most 200 * 1024 = 204800
     * bytes, and returns the bytes encoded by LeposBase64. A null path returns null with no
     * decoding.
     */
    public String getPicDataBase64(String path) {
        if (path == null) {
            return null;
        }
        //获得data数据模型
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //压缩   200k
        byte[] bytes = ImageUtils.compressByQuality(bitmap, 200 * 1024L, true);
        // The whole compressed array, from offset 0 to its length, is encoded.
        String base64 = LeposBase64.encode(bytes, 0, bytes.length);
        return base64;
    }

    /**
     * 上传结果回调
     */
    public interface UploadCallback {

        //上传成功后的回调
        void onSucc(String path);

        //上传失败的回调
        void onFail(String message);
    }


}
