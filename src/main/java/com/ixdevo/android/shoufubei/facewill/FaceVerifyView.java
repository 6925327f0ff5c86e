/*
 * Contract the host app implements to drive the verification flow: settings inherited from
 * FaceVerifySettings, the host FragmentActivity, and asynchronous deposit, signature, upload,
 * check-result and bind operations that report back through the callbacks they are given. Defaults
 * cover returning home, result-page overriding, error logging and routing the face SDK's log
 * output. FaceVerify reads the app ID and key license from the registered instance.
 */
package com.ixdevo.android.shoufubei.facewill;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public interface FaceVerifyView extends FaceVerifySettings {

    /**
     * 回退时需要回到的主界面Activity
     *
     * @return 主界面Activity类名
     */
    @Nullable
    default Class<? extends Activity> getHomeActivityClass() {
        // A null class makes backToHome do nothing.
        return null;
    }


    /**
     * 是否覆盖掉事前录像结果页，由接入方自己处理
     *
     * @param faceWillCode    结果状态码
     * @param faceWillMessage 结果信息
     * @return 是否覆盖
     */
    default boolean shouldOverridingFaceWillResult(int faceWillCode, @Nullable String faceWillMessage) {
        return false;
    }

    /**
     * 获取当前环境FragmentActivity
     *
     * @return FragmentActivity
     */
    @NonNull
    FragmentActivity getActivity();

    /**
     * 校验POS的事前视频上传结果
     *
     * @param operateUri 运维页面
     * @param success    成功回调
     * @param fail       回调
     */
    void checkDeposit(@NonNull String operateUri, @NonNull ValueCallback<PosCheckDepositBean> success, @NonNull ValueCallback<Boolean> fail);

    /**
     * 校验是否有签名
     *
     * @param voiceRate 参数
     * @param success    回调
     * @param failure    回调
     */
    void checkSignatureExists(@Nullable String voiceRate, @NonNull ValueCallback<Boolean> success, @NonNull VoidCallback failure);

    /**
     * 上传视频
     *
     * @param orderCode 订单码
     * @param filePath  文件路径
     * @param success   成功回调
     * @param failure   失败回调
     * @param fail      回调
     * @param cancel    回调
     */
    void uploadMediaFile(@Nullable String orderCode, @Nullable String filePath, @NonNull VoidCallback success, @NonNull VoidCallback failure, @NonNull VoidCallback fail, @NonNull VoidCallback cancel);

    /**
     * 新增核对结果
     *
     * @param isSuccess           是否成功
     * @param addCheckResultParam 参数
     * @param success             成功回调
     * @param failure             失败回调
     * @param fail                回调
     */
    void addCheckResult(boolean isSuccess, @NonNull AddCheckResultRequestBody addCheckResultParam, @NonNull VoidCallback success, @NonNull VoidCallback failure, @NonNull VoidCallback fail);

    /**
     * POS绑定
     *
     * @param orderCode 订单码
     */
    void bindPos(@Nullable String orderCode);

    /**
     * The default only logs a label for codes 0, 1, 2, 4 and 5; code 3 and any other value fall
     * through silently. Override this method to act on errors.
     */
    default void handleError(int error) {
        switch (error) {
            case 0://检查预录像标志
                LogCat.d("handleError: CHECK_DEPOSIT");
                break;
            case 1://检查签名是否上传
                LogCat.d("handleError: CHECK_SIGNATURE");
                break;
            case 2://添加核对结果
                LogCat.d("handleError: ADD_CHECK_RESULT");
                break;
            case 4://上传视频
                LogCat.d("handleError: UPLOAD_VIDEO");
                break;
            case 5://上传签名
                LogCat.d("handleError: UPLOAD_SIGNATURE");
                break;
        }

    }

    /**
     * Maps the SDK's log levels onto LogCat: verbose, debug and info go to LogCat.d, warn to
     * LogCat.w and error to LogCat.e, each written as tag=<tag>,msg=<msg>.
     */
    @Nullable
    default WLogger.LogInterface customWLoggerILog() {
        return new WLogger.LogInterface() {
            @Override
            public void v(String tag, String msg) {
                AppMethodBeat.i(12118);
                LogCat.d("tag=" + tag + ",msg=" + msg);
                AppMethodBeat.o(12118);
            }

            @Override
            public void d(String tag, String msg) {
                AppMethodBeat.i(12121);
                LogCat.d("tag=" + tag + ",msg=" + msg);
                AppMethodBeat.o(12121);
            }

            @Override
            public void w(String tag, String msg) {
                AppMethodBeat.i(12125);
                LogCat.w("tag=" + tag + ",msg=" + msg);
                AppMethodBeat.o(12125);
            }

            @Override
            public void i(String tag, String msg) {
                AppMethodBeat.i(12128);
                LogCat.d("tag=" + tag + ",msg=" + msg);
                AppMethodBeat.o(12128);
            }

            @Override
            public void e(String tag, String msg) {
                AppMethodBeat.i(12131);
                LogCat.e("tag=" + tag + ",msg=" + msg);
                AppMethodBeat.o(12131);
            }
        };
    }

    /**
     * Finishes every activity above the home class and keeps the home activity itself, which is
     * what the false argument means; with no home class, nothing is finished.
     */
    default void backToHome() {
        Class<? extends Activity> clazz = getHomeActivityClass();
        if (null != clazz)
            ActivityUtils.finishToActivity(clazz, false);
    }
}
