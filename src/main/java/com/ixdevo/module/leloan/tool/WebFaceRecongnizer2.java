/*
 * Drives ID-card capture and face liveness checks for a web view fragment and reports results
 * through a LeloanProgressCallBack. For ID cards, startScanIdCard asks for camera permission,
 * startGetLicense checks the cached quality license and fetches one on a worker thread through
 * getLicense when none is valid, and goDetect parks the request on the fragment and asks it to
 * launch capture; the fragment later hands the ActivityResult to goOnIdDetect, which uploads the
 * image and reports the parsed fields or calls onScanIdCardFail. For liveness, openFaceRecognize
 * asks for permission, startLivenessInFragment gets a token from the server and runs preDetect
 * then startDetect, and verify uploads the detection data. The fragment, listener, license manager
 * and MegLiveManager are shared across these steps, and destroy clears the fragment and the static
 * instance.
 */
package com.ixdevo.module.leloan.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.megvii.demo.utils.Configuration;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.bean.BaseResponse;
import com.ixdevo.module.leloan.bean.IdCardDetectData;
import com.ixdevo.module.leloan.bean.IdCardFrontResp;
import com.ixdevo.module.leloan.bean.TokenResp;
import com.ixdevo.module.leloan.constants.LeLoanConst;
import com.ixdevo.module.leloan.contact.GenerateSign;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.module.leloan.utils.ReadWriterCameraPermission;
import com.ixdevo.module.leloan.v3.HandlerUtilsKt;
import com.ixdevo.module.leloan.v3.loading.LeloanLoadingDialog;
import com.ixdevo.risk.android.YkBdrc;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances are made per fragment through getInstance; the static Inst only remembers the most
 * recent one.
 */
public class WebFaceRecongnizer2 {

    private static final String TAG = "WebFacesRecognizer2";

    //region 单例
    private static volatile WebFaceRecongnizer2 Inst;

    /**
     * 获取webFacesRecognizer实例对象
     *
     * @return webFacesRecognizer实例对象
     */
    public static WebFaceRecongnizer2 getInstance(LeloanWebviewFragment fragment) {
        // Most methods open with AppMethodBeat.i(id) and call AppMethodBeat.o(id) with the same
        // number on each return path, so early returns repeat the o call to keep the pair
        // balanced.
        AppMethodBeat.i(22771);
        // Each call constructs a new instance bound to the given fragment and overwrites Inst; an
        // earlier instance keeps working for whoever still holds it.
        WebFaceRecongnizer2 result = WebFaceRecongnizer2.Inst = new WebFaceRecongnizer2(fragment);
        AppMethodBeat.o(22771);
        return result;
    }

    //endregion
    private LeloanProgressCallBack mProgressListener;

    /**
     * The listener receives ID-card and face results; while it is null those results are dropped
     * without any error.
     */
    public void setProgressListener(LeloanProgressCallBack mProgressListener) {
        this.mProgressListener = mProgressListener;
    }

    /**
     * Turns captured image bytes into the string handed to the listener (logged as base64) and is
     * reset by destroy.
     */
    private WebRecognizeUploadModel mUploadModel = new WebRecognizeUploadModel();


    /**
     * Replaced on each startGetLicense call and then read by getLicense on the worker thread.
     */
    private IDCardQualityLicenseManager mIdCardLicenseManager;

    LeloanWebviewFragment fragment;
    private WebFaceRecongnizer2(LeloanWebviewFragment fragment) {
        AppMethodBeat.i(22772);
        this.fragment = fragment;



        // The signature covers a window from the current time in seconds to 1080000 ms later, that
        // is 1080 seconds, and the window starts when this instance is constructed.
        sign = GenerateSign.appSign("YOUR_API_KEY","YOUR_API_SECRET",System.currentTimeMillis() / 1000,(System.currentTimeMillis()+1080000)/1000);
        // One liveness manager is kept per instance so preDetect and the later startDetect act on
        // the same object.
        megLiveManager = MegLiveManager.getInstance();
        AppMethodBeat.o(22772);
    }



    public void destroy(){
        AppMethodBeat.i(22773);
        // The upload model is reset, then both the static reference and the fragment reference are
        // dropped.
        this.mUploadModel.initData();
        Inst = null;
        fragment = null;
        AppMethodBeat.o(22773);
    }


    /**
     * 打开一个身份证拍照的界面
     * @param idCardSide 1正面  2 反面
     */
    public void startScanIdCard(int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        AppMethodBeat.i(22774);
        // A fragment with no activity is not attached, so the scan is abandoned without notifying
        // the listener.
        if (fragment.getActivity() == null){
            AppMethodBeat.o(22774);
            return;
        }

        // Orientation and card side are stored in Configuration before capture starts; per the
        // method doc, side 1 is the front and side 2 the back.
        Configuration.setIsVertical(fragment.getActivity(), true);
        Configuration.setCardType(fragment.getActivity(), idCardSide);

        // The permission check runs on the UI thread, and the license step is handed to it as the
        // follow-up Runnable.
        fragment.getMactivity().runOnUiThread(()->{
            AppMethodBeat.i(22809);
            ReadWriterCameraPermission.checkPermission(fragment, new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(22612);
                    startGetLicense(fragment, idCardSide, fqKey, fqToken, step, productId, thirdId, sessionid, username);
                    AppMethodBeat.o(22612);
                }
            });
            AppMethodBeat.o(22809);
        });
        AppMethodBeat.o(22774);
    }



    @SuppressLint("CheckResult")
    public void startGetLicense(LeloanWebviewFragment activity, int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        AppMethodBeat.i(22775);
        // A new license manager is built against the fragment's activity on every call.
        mIdCardLicenseManager = new IDCardQualityLicenseManager(activity.getMactivity());
        long expireTime;
        try {
            // 当初始化成功，并且摄像头权限申请成功后调用
            expireTime = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
            AppMethodBeat.o(22775);
            return;
        }

        // With a valid license capture starts at once; otherwise the license is fetched on a new
        // thread because getLicense makes a network request, which Android does not allow on the
        // main thread.
        if(expireTime > 0) {
            goScanIdCard(activity,idCardSide,fqKey,fqToken,step,productId,thirdId,sessionid,username);
        }else {
            Toast.makeText(activity.getMactivity(), "正在授权请稍候...", Toast.LENGTH_SHORT).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(22615);
                    try {
                        getLicense(activity,idCardSide,fqKey,fqToken,step,productId,thirdId,sessionid,username);
                    } catch (Exception e) {
                        // Exceptions from getLicense are only printed, so the user is left with
                        // the authorizing toast alone.
                        e.printStackTrace();
                    }
                    AppMethodBeat.o(22615);
                }
            }).start();
        }
        AppMethodBeat.o(22775);
    }

    @SuppressLint("CheckResult")
    private void goScanIdCard(LeloanWebviewFragment fragment, int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        AppMethodBeat.i(22778);
        LeloanLogger.i("tag","goScanIdCard");
        // goScanIdCard only logs and delegates, so both license paths end in goDetect.
        goDetect(fragment,idCardSide,fqKey,fqToken,step,productId,thirdId,sessionid,username);
        AppMethodBeat.o(22778);
    }

    @SuppressLint("CheckResult")
    private void goDetect(LeloanWebviewFragment fragment, int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        AppMethodBeat.i(22782);
        LeloanLogger.i("tag","goDetect");
        // The request parameters are stored on the fragment so they are still available when the
        // capture result comes back; goOnIdDetect receives them as IdCardDetectData.
        fragment.setIdCardDetectData(new IdCardDetectData(idCardSide,fqKey,fqToken,step,productId,thirdId,sessionid,username));
        fragment.launchDetect();
        AppMethodBeat.o(22782);
    }

    public void onScanIdCardFail(int idCardSide, LeloanWebviewFragment fragment, String msg) {
        AppMethodBeat.i(22784);
        // Side 1 reports a failed front scan and side 2 a failed back scan, both with empty
        // strings; any other side skips the listener but still records statistics and shows the
        // toast.
        if(idCardSide == 1) {

            if (mProgressListener != null) {
                LeloanLogger.d(TAG, "process calling onIdCardFrontScanned fail");
                mProgressListener.onIdCardFrontScanned(false, "", "", "", "");
            }
        } else if(idCardSide == 2) {
            if (mProgressListener != null) {
                LeloanLogger.d(TAG, "process calling onIdCardBackScanned fail");
                mProgressListener.onIdCardBackScanned(false, "", "", "");
            }
        }
        Staticstics.submit("2", "1", msg, "1");
        LeLoanTool.showCenterToast(fragment.getActivity(), msg);
        AppMethodBeat.o(22784);
    }

    /**
     * 规范身份证日期格式
     */
    public String formatData(String date) {
        AppMethodBeat.i(22787);
        try {
            char[] chars = date.toCharArray();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < chars.length; i++) {
                stringBuffer.append(chars[i]);
                // Shorter input gets fewer or trailing hyphens: "abcde" becomes "abcd-e" and
                // "abcdef" becomes "abcd-ef-"; longer input keeps its extra characters after the
                // second hyphen.
                if (i == 3 || i == 5) {
                    stringBuffer.append("-");
                }
            }
            date = new String(stringBuffer);
        } catch (Exception e) {
            // A null date throws here, so a toast is shown through the fragment's context and the
            // original value is returned unchanged.
            e.printStackTrace();

            Toast.makeText(fragment.getContext(),"日期格式转换有误",Toast.LENGTH_SHORT).show();
            AppMethodBeat.o(22787);
            return date;
        }
        AppMethodBeat.o(22787);
        return date;
    }

    //region 活体
    MegLiveManager megLiveManager;
    private String sign;
    /**
     * Runs on the worker thread started by startGetLicense: it registers the license manager,
     * downloads a license for this device's UUID, then checks the cache again and switches to the
     * UI thread to either continue to capture or report failure.
     */
    private void getLicense(LeloanWebviewFragment activity, int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        AppMethodBeat.i(22791);
        Manager manager = new Manager(activity.getMactivity(), false);
        manager.registerLicenseManager(mIdCardLicenseManager);
        String uuid = Configuration.getUUID(activity.getMactivity());
        manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));

        // Success is judged by re-reading the cached license after the download rather than by any
        // result from takeLicenseFromNetwork.
        long expire = mIdCardLicenseManager.checkCachedLicense();

        if(expire > 0) {
            activity.getMactivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(22624);
                    goScanIdCard(activity,idCardSide,fqKey,fqToken,step,productId,thirdId,sessionid,username);
                    Toast.makeText(activity.getMactivity(), "授权成功", Toast.LENGTH_SHORT).show();
                    AppMethodBeat.o(22624);
                }
            });
        }else {
            activity.getMactivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(22634);
                    Toast.makeText(activity.getMactivity(), "授权失败", Toast.LENGTH_SHORT).show();
                    AppMethodBeat.o(22634);
                }
            });
        }
        AppMethodBeat.o(22791);
    }

    @SuppressLint("CheckResult")
    public void openFaceRecognize(Activity activity, String desc, String agreementUrl, boolean isShowtip, String fqKey, String fqToken, String data, String productId, String thirdId) {

        AppMethodBeat.i(22792);
        // With a null activity nothing happens; the permission check below uses the fragment
        // rather than this activity.
        if (activity == null){
            AppMethodBeat.o(22792);
            return;
        }

        // The permission check is started on the UI thread, and after it the liveness start is
        // posted to the UI thread again so it runs on the main thread whatever thread the
        // permission callback uses.
        HandlerUtilsKt.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(22665);
                Runnable runnable = ()->{
                    AppMethodBeat.i(22666);
                    startLivenessInFragment(activity, isShowtip, fqKey, fqToken, productId, thirdId);
                    AppMethodBeat.o(22666);
                };
                ReadWriterCameraPermission.checkPermission(fragment, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(22643);
                        HandlerUtilsKt.runOnUiThread(runnable);
                        AppMethodBeat.o(22643);
                    }
                });
                AppMethodBeat.o(22665);
            }
        });

        AppMethodBeat.o(22792);
    }

    public void startLivenessInFragment(Activity activity, boolean isShowtip, String fqKey, String fqToken, String productId, String thirdId){
        AppMethodBeat.i(22797);
        // With a null activity nothing happens and no dialog is shown.
        if (activity != null) {
            LeloanLoadingDialog dialog = new LeloanLoadingDialog(activity, "正在鉴权,请稍候");
            dialog.show();
            // isShowtip picks the liveness type; the same string is sent for the token and later
            // passed to verify as md.
            String livenessType = isShowtip ? "meglive" : "still";
            LeloanNetWork.getLeloanApi(P2PHost.getHostKS(), LeloanService.class)
                        .getKsToken(fqKey,fqToken,livenessType,thirdId, productId,LeloanIml.getChannelId(), YkBdrc.getTokenKey())
                        .enqueue(new Callback<TokenResp>() {
                    @Override
                    public void onResponse(Call<TokenResp> call, Response<TokenResp> response) {
                        AppMethodBeat.i(22704);
                        // Each failed check dismisses the loading dialog and shows its own
                        // message; only a non-empty app token keeps the dialog up until
                        // onPreFinish.
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().isSuccess()) {
                                    TokenResp.KsTokenInfo ksTokenInfo = response.body().getData();
                                    if (ksTokenInfo != null) {
                                        String identifyProduct = ksTokenInfo.getToken2App();
                                        if (!TextUtils.isEmpty(identifyProduct)) {
                                            //活体 验证
                                            megLiveManager.preDetect(activity, identifyProduct, "zh", "https://api.megvii.com", new PreCallback() {
                                                @Override
                                                public void onPreStart() {
                                                    // 初始化开始
                                                    AppMethodBeat.i(22685);
                                                    LeloanLogger.d(TAG, "onPreStart ");
                                                    AppMethodBeat.o(22685);
                                                }

                                                @Override
                                                public void onPreFinish(String token, int code, String msg) {
                                                    // 初始化完成  传回初始化是否成功。
                                                    AppMethodBeat.i(22688);
                                                    // The dialog is dismissed before the result is
                                                    // checked, so it closes whether or not pre-detection
                                                    // succeeded.
                                                    dialog.dismiss();
                                                    LeloanLogger.d(TAG,String.format("code %s msg %s",code,msg));
                                                    // Only code 1000 counts as success; the message gets
                                                    // suffix 1 here and suffix 2 after detection, so the
                                                    // two failures show different text.
                                                    if (code != 1000) {
                                                        LeLoanTool.showCenterToast(fragment.requireActivity(),LeLoanConst.wrapUnderstandableTip(msg+"1"));
                                                        AppMethodBeat.o(22688);
                                                        return;
                                                    }
                                                    // Detection starts only after a successful
                                                    // pre-detection, with the vertical detection type
                                                    // set to 0.
                                                    megLiveManager.setVerticalDetectionType(0);
                                                    megLiveManager.startDetect(new DetectCallback() {
                                                        @Override
                                                        public void onDetectFinish(String token, int code, String msg, String checkData) {
                                                            // 识别完成回调 传递 状态码  消息  加密后的数据，将其发送到您的server，
                                                            AppMethodBeat.i(22681);
                                                            // A failed detection only shows a tip; on success
                                                            // verify is posted to the UI thread because it
                                                            // creates and shows a dialog.
                                                            if (code != 1000) {
                                                                LeLoanTool.showCenterToast(fragment.requireActivity(),LeLoanConst.wrapUnderstandableTip(msg+"2"));
                                                                AppMethodBeat.o(22681);
                                                                return;
                                                            }
                                                            HandlerUtilsKt.runOnUiThread(()->{
                                                                AppMethodBeat.i(22682);
                                                                // checkData is turned into bytes with the platform
                                                                // default charset, and verify turns it back into a
                                                                // string with the same charset.
                                                                verify(token, livenessType, checkData.getBytes(), fqKey, fqToken, productId, thirdId);
                                                                AppMethodBeat.o(22682);
                                                            });
                                                            AppMethodBeat.o(22681);
                                                        }
                                                    });

                                                    AppMethodBeat.o(22688);
                                                }
                                            });

                                        } else {
                                            dialog.dismiss();
                                            LeLoanTool.showCenterToast(activity, "网络连接失败:token无法获取");
                                        }
                                    } else {
                                        dialog.dismiss();
                                        LeLoanTool.showCenterToast(activity, "网络连接失败:data无法获取");
                                    }
                                } else {
                                    dialog.dismiss();
                                    LeLoanTool.showCenterToast(activity, "网络连接失败:" + response.body().getErrorMsg());
                                }
                            } else {
                                dialog.dismiss();
                                LeLoanTool.showCenterToast(activity, "鉴权失败，返回体数据为空");
                            }
                        } else {
                            dialog.dismiss();
                            LeLoanTool.showCenterToast(activity, "鉴权失败，返回体为空");
                        }
                        AppMethodBeat.o(22704);
                    }
                    @Override
                    public void onFailure(Call<TokenResp> call, Throwable t) {
                        AppMethodBeat.i(22706);
                        dialog.dismiss();
                        LeLoanTool.showCenterToast(activity, "鉴权失败");
                        AppMethodBeat.o(22706);
                    }
                });
        }
        AppMethodBeat.o(22797);
    }
    /**
     * Shows a loading dialog, decodes the detection data on a background task, then goes back to
     * the UI thread to enqueue the upload; the dialog is dismissed in every callback, and only a
     * successful response notifies the listener.
     */
    final void verify(String token, String md, byte[] checkData, String fqKey, String fqToken, String productId, String thirdId) {
        AppMethodBeat.i(22799);
        LeloanLoadingDialog loading = new LeloanLoadingDialog(fragment.getMactivity(), "正在进行人脸比对");
        loading.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(22731);
                // The byte round trip gives back the string that onDetectFinish produced, since
                // both directions use the default charset.
                String picData = new String(checkData);
                HandlerUtilsKt.runOnUiThread(()->{
                    AppMethodBeat.i(22732);
                    LeloanNetWork.getLeloanApi(P2PHost.getHostKS(), LeloanService.class)
                            .uploadKsLiveData(fqKey, fqToken, productId,LeloanIml.getChannelId(),YkBdrc.getTokenKey(), thirdId, token, md, picData)
                            .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            AppMethodBeat.i(22725);
                            loading.dismiss();
                            // A null response and a null body both show the slow-network tip,
                            // while a body that reports failure shows its own error message.
                            if(response == null){
                                LeLoanTool.showCenterToast(fragment.getActivity(),LeLoanConst.wrapUnderstandableFaceCheckStageTip(fragment.getActivity().getString(R.string.net_work_slow)));
                                AppMethodBeat.o(22725);
                                return;
                            }
                            if (response.body() == null){
                                LeLoanTool.showCenterToast(fragment.getActivity(),LeLoanConst.wrapUnderstandableFaceCheckStageTip(fragment.getActivity().getString(R.string.net_work_slow)));
                                AppMethodBeat.o(22725);
                                return;
                            }
                            if (!response.body().isSuccess()){
                                LeLoanTool.showCenterToast(fragment.getActivity(),LeLoanConst.wrapUnderstandableFaceCheckStageTip(response.body().getErrorMsg()));
                                AppMethodBeat.o(22725);
                                return;
                            }

                            // successFaceRecognition is the listener's only face callback, so
                            // failures are visible to the user only through the toasts.
                            if (mProgressListener != null) {
                                mProgressListener.successFaceRecognition();
                            }
                            AppMethodBeat.o(22725);
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            AppMethodBeat.i(22726);
                            loading.dismiss();
                            LeLoanTool.showCenterToast(fragment.getActivity(), LeLoanConst.wrapUnderstandableFaceCheckStageTip(fragment.getActivity().getString(R.string.net_work_slow)));
                            AppMethodBeat.o(22726);
                        }
                    });
                    AppMethodBeat.o(22732);
                });
                AppMethodBeat.o(22731);
            }
        });
        AppMethodBeat.o(22799);
    }
    //endregion


    public void goOnIdDetect(ActivityResult it,IdCardDetectData data) {
        // Only RESULT_OK is handled; cancelled or other result codes return without a toast or a
        // listener call.
        AppMethodBeat.i(22806);
        String productId = data.productId;
        String thirdId = data.thirdId;
        String fqKey = data.fqKey;
        String fqToken = data.fqToken;
        int idCardSide =data.idCardSide;

        if(it.getResultCode() == Activity.RESULT_OK) {
            Intent i = it.getData();
            // The capture screen returns the image as a byte array extra; a missing extra and an
            // empty array each get their own toast.
            if(!i.hasExtra("idcardimg_bitmap")) {
                Toast.makeText(fragment.getMactivity(), "sdk 返回数据为空", Toast.LENGTH_SHORT).show();
                AppMethodBeat.o(22806);
                return;
            }
            byte[] result_data = i.getByteArrayExtra("idcardimg_bitmap");
            if(result_data == null || result_data.length == 0) {
                Toast.makeText(fragment.getMactivity(), "sdk 返回图片为空", Toast.LENGTH_SHORT).show();
                AppMethodBeat.o(22806);
                return;
            }

            // The image is sent as the file part named idcardimg.jpg, with the product, channel,
            // third id and token key as separate form fields.
            MultipartBody.Part idCardImgPart =
                    MultipartBody.Part.createFormData("file", "idcardimg.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), result_data));

            MultipartBody.Part appIdPart = MultipartBody.Part.createFormData("productId", productId);
            MultipartBody.Part channelId = MultipartBody.Part.createFormData("channelId", LeloanIml.getChannelId());
            MultipartBody.Part thirId = MultipartBody.Part.createFormData("thirdId", thirdId);
            MultipartBody.Part youkaTokenKey = MultipartBody.Part.createFormData("tokenKey", YkBdrc.getTokenKey());
            MultipartBody.Part bizType;
            // Side 1 is sent as bizType KS0001 and every other side value as KS0002.
            if(idCardSide == 1) {
                bizType = MultipartBody.Part.createFormData("bizType", "KS0001");
            } else {
                bizType = MultipartBody.Part.createFormData("bizType", "KS0002");
            }
            LeloanNetWork.getLeloanApi(P2PHost.getHostKS(), LeloanService.class).uploadBankCardImageNew(fqKey, fqToken, idCardImgPart, appIdPart,channelId, thirId, youkaTokenKey, bizType).enqueue(new Callback<IdCardFrontResp>() {
                @Override
                public void onResponse(Call<IdCardFrontResp> call, Response<IdCardFrontResp> response) {
                    AppMethodBeat.i(22751);
                    if(response == null){
                        onScanIdCardFail(idCardSide,fragment,"身份证无法识别请重试");
                        AppMethodBeat.o(22751);
                        return;
                    }
                    if(response.body() == null){
                        onScanIdCardFail(idCardSide,fragment,"身份证无法识别请重试");
                        AppMethodBeat.o(22751);
                        return;
                    }
                    // When the upload succeeds but no listener is set, the parsed data is
                    // discarded; a null body or failure goes through onScanIdCardFail instead.
                    if(response.body().success){
                        if(mProgressListener != null){
                            IdCardFrontResp.IdCardFrontInfo frontInfo = response.body().getData();
                            LeloanLogger.d(TAG, "process calling onIdCardFrontScanned");

                            // The image bytes are converted by the upload model and the result is
                            // passed to the listener as the image path.
                            String path = mUploadModel.getPicData(result_data);
                            LeloanLogger.d(TAG, "frontImagePath path base64 =" + path);

                            // Both sides read from the same IdCardFrontInfo: the front reports
                            // name, nationality and ID number, the back reports issuer and
                            // validity.
                            if(idCardSide == 1) {
                                mProgressListener.onIdCardFrontScanned(true, path,
                                        frontInfo.getName(), frontInfo.getNationality(), frontInfo.getIdNo()
                                );
                            } else {
                                // The validity range is joined with a hyphen, so start "A" and end
                                // "B" are reported as "A-B".
                                mProgressListener.onIdCardBackScanned(true, path,
                                        frontInfo.getIssuedBy(), frontInfo.getValidDateStart() + "-" + frontInfo.getValidDateEnd()
                                );

                            }
                        }
                    }else{
                        // The server's error message is shown to the user and recorded in
                        // statistics by onScanIdCardFail.
                        onScanIdCardFail(idCardSide,fragment,response.body().getErrorMsg());
                    }
                    AppMethodBeat.o(22751);
                }

                @Override
                public void onFailure(Call<IdCardFrontResp> call, Throwable t) {
                    AppMethodBeat.i(22752);
                    // A transport failure is reported with a generic network-error message for the
                    // same side.
                    onScanIdCardFail(idCardSide,fragment,"网络异常");
                    AppMethodBeat.o(22752);
                }
            });
        }
        AppMethodBeat.o(22806);
    }


}
