/*
 * Uploads selected face photos from a liveness run to a backend, sending one HTTP request per
 * photo. uploadStImages reads image files from a directory, while uploadYkImages takes the byte
 * arrays held by DetectImgContorller. Both pick fixed positions in their lists, wait 500 ms on a
 * Handler, and pass each chosen Bitmap with a photo name to submitAiImage. That method compresses
 * and Base64-encodes the bitmap, fills a SubmitImageInfo with the merchant id from YkSettings,
 * builds the URL from the environment's base URL plus user name and session id, and sends it
 * asynchronously, only logging the result.
 */
package com.ixdevo.sensetime.ai;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.lib_img_detect.DetectImgContorller;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.SubmitImageInfo;
import com.ixdevo.sensetime.network.RetrofitNetwork;
import com.ixdevo.sensetime.network.URL;
import com.ixdevo.sensetime.tool.StTool;
import com.ixdevo.sensetime.tool.YkSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传AI照片
 */
public class AiImageUploader {
    /**
     * @param submitPath 人脸照片目录
     *                   只上传其中第2至第4张照片
     */
    public static void uploadStImages(final String submitPath) {
        AppMethodBeat.i(83574);
        final File file = new File(submitPath);
        // A path that does not exist ends the call at once, with nothing uploaded.
        if (!file.exists()) {
            AppMethodBeat.o(83574);
            return;
        }
        // Files are taken in the order listFiles returns them, and the position-based picks below
        // depend on that order.
        File[] fileArr = file.listFiles();
        final List<String> imageFile = new ArrayList<>();
        for (File f : fileArr) {//遍历取出图片集合
            // The suffix test has no dot and is case-sensitive, so any name ending in jpg
            // qualifies, while .jpeg or .JPG files are skipped.
            if (f.getName().endsWith("jpg")) {
                imageFile.add(f.getAbsolutePath());
            }
        }

        LogUtils.iTag("AiAnalyze", " \u4eba\u8138\u7167\u7247\u96c6\u5408 >>> " + imageFile.size());
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread. The list is final so that the delayed task can
        // read it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(83491);
                // Index 0 is never uploaded. With 2 files only index 1 is sent, with 4 or more
                // indexes 1 to 3 are sent, and any further files are ignored.
                if (imageFile.size() >= 2) {//张嘴
                    Bitmap bt = BitmapFactory.decodeFile(imageFile.get(1));
                    submitAiImage(bt, "face_open_mouth_pic");
                }
                if (imageFile.size() >= 3) {//点头
                    Bitmap bt = BitmapFactory.decodeFile(imageFile.get(2));
                    submitAiImage(bt, "face_nod_head_pic");
                }
                if (imageFile.size() >= 4) {//摇摇头
                    Bitmap bt = BitmapFactory.decodeFile(imageFile.get(3));
                    submitAiImage(bt, "face_shake_head_pic");
                }
                AppMethodBeat.o(83491);
            }
        }, 500);
        AppMethodBeat.o(83574);
    }


    /**
     * 提交AI照片
     */
    public static void uploadYkImages() {

        AppMethodBeat.i(83584);
        final List<byte[]> saveImgs = DetectImgContorller.getInstence().getSaveImgs();
        // With fewer than 2 saved frames nothing is uploaded and the controller's stored images
        // are not cleared.
        if (saveImgs == null || saveImgs.size() < 2) {
            AppMethodBeat.o(83584);
            return;
        }
        // The detect images are cleared right away, before the delayed task runs; the task works
        // on the list reference fetched above.
        DetectImgContorller.getInstence().clearDetectImgs();
        LogUtils.iTag("AiAnalyze", "uploadYkImages \u4eba\u8138\u7167\u7247\u96c6\u5408 >>> " + saveImgs.size());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(83518);
                // The thresholds do not all follow the index. With 7 frames, indexes 2, 3 and 4
                // are sent; 9 frames add index 6; index 8 needs 10 frames. Indexes 0, 1, 5, 7 and
                // 9 onward are never sent.
                if (saveImgs.size() >= 3) {//第一次眨眼
                    Bitmap bt = StTool.convertFrontFaceBitmap(saveImgs.get(2));
                    submitAiImage(bt, "face_recognize_face_blink_one");
                }
                if (saveImgs.size() >= 4) {//第二次眨眼
                    Bitmap bt = StTool.convertFrontFaceBitmap(saveImgs.get(3));
                    submitAiImage(bt, "face_recognize_face_blink_two");
                }
                if (saveImgs.size() >= 6) {//张嘴
                    Bitmap bt = StTool.convertFrontFaceBitmap(saveImgs.get(4));
                    submitAiImage(bt, "face_recognize_face_open_mouth");
                }
                if (saveImgs.size() >= 8) {//第一次侧脸
                    Bitmap bt = StTool.convertFrontFaceBitmap(saveImgs.get(6));
                    submitAiImage(bt, "face_recognize_face_beside_one");
                }
                if (saveImgs.size() >= 10) {//第二次侧脸
                    Bitmap bt = StTool.convertFrontFaceBitmap(saveImgs.get(8));
                    submitAiImage(bt, "face_recognize_face_beside_two");
                }
                // Runs after the uploads are queued, even when none of the size checks passed.
                DetectImgContorller.getInstence().clearImgs();
                AppMethodBeat.o(83518);
            }
        }, 500);
        AppMethodBeat.o(83584);
    }


    /**
     * @param bt        图片
     * @param imageName 图片名称
     *                  提交Ai图片接口
     */
    private static void submitAiImage(Bitmap bt, final String imageName) {
        AppMethodBeat.i(83591);
        // A null bitmap, for example from a failed decodeFile, is skipped without any log entry.
        if (null == bt) {
            AppMethodBeat.o(83591);
            return;
        }
        LogUtils.iTag("AiAnalyze", " \u51c6\u5907\u4e0a\u4f20 >>> " + imageName + " bitmap = " + bt.getHeight() + "|" + bt.getWidth());
        SubmitImageInfo submitInfo = new SubmitImageInfo();
        YkSettings ykSettings;

        String imgBase64;
        try {
            // The bitmap is compressed toward a 300 * 1024 byte limit before Base64 encoding,
            // which matches the jpg extension set below.
            imgBase64 = EncodeUtils.base64Encode2String(
                    ImageUtils.compressByQuality(bt, 300 * 1024L));
            ykSettings = YkSettings.ST_SETTINGS;
            submitInfo.setMerchant_id(ykSettings.getMerchantId());
            submitInfo.setPhoto_name(imageName);
            submitInfo.setExt("jpg");
            submitInfo.setData(imgBase64);
        } catch (Exception e) {
            LogUtils.eTag("AiAnalyze", e.getMessage(), e);
            AppMethodBeat.o(83591);
            return;
        }

        String userName = ykSettings.getUserName();
        String sessionId = ykSettings.getSessionId();


        // Yields the environment's base URL followed by
        // /leposweb/level/submint_apply_photo.do?username=<name>&sessionid=<id>, with both values
        // appended as they are.
        StringBuilder url = new StringBuilder(URL.BASE_URL.getBaseUrl(ykSettings.getEnvironment()))
                .append("/leposweb/level/submint_apply_photo.do?")
                .append("username=")
                .append(userName)
                .append("&sessionid=")
                .append(sessionId);

        // enqueue returns at once and the callbacks run later and only log. The caller never
        // learns whether the upload succeeded, and nothing is retried.
        RetrofitNetwork.baseService().submitAiImage(url.toString(), submitInfo)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        AppMethodBeat.i(83532);
                        // A response without a body, as Retrofit gives for an unsuccessful HTTP
                        // status, is logged as an error instead of reading code and msg.
                        if (null != response && null != response.body()) {
                            LogUtils.iTag("AiAnalyze", imageName + "\u63d0\u4ea4  " + response.body().getCode() + response.body().getMsg());
                        } else {
                            LogUtils.iTag("AiAnalyze", imageName + "\u63d0\u4ea4 error");
                        }
                        AppMethodBeat.o(83532);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        AppMethodBeat.i(83533);
                        LogUtils.iTag("AiAnalyze", imageName + "\u63d0\u4ea4 failure =" + t.toString());
                        AppMethodBeat.o(83533);
                    }
                });
        AppMethodBeat.o(83591);
    }

}
