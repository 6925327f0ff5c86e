/*
 * Shows the outcome screen of a face verification and hands the final result to the host's
 * listener. onCreate reads the upload flag and the local-error flag from the fragment arguments,
 * along with either the success payload or the error. setFragmentView then picks one of three
 * layouts from those flags. The complete and exit buttons and the back key go through
 * finishWithResult, while onStop and onDestroy go through returnResultIfNeeded; all of them mark
 * the shared FaceVerifyProcess as returned. Retry instead raises the process retry count and
 * switches back to the live-detection fragment.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 验证结果
 */
public class FaceResultFragment extends BaseFragment2 {
    private final String TAG = "FaceResultFragment";

    private ImageView successImage;
    private ImageView failImage;
    private TextView tipTypeView;
    private LinearLayout reasonLayout;
    private TextView reason1View;
    private TextView reason2View;
    private TextView reason3View;

    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;

    /**
     * Set by the first button or back-key action so later clicks and onStop/onDestroy send no
     * second result; retry sets it too, so leaving this page for the live fragment reports
     * nothing.
     */
    private boolean resultHandled;
    private FaceVerifyProcess verifyProcess;

    /**
     * Read from the arguments in onCreate; it chooses between the success and fail views and
     * decides which result builder the exit paths use.
     */
    private boolean uploadSuccess;
    private boolean faceLocalError;
    private boolean retried;

    /**
     * Success payload and its extras, filled only when uploadSuccess is true; buildSuccessResult
     * dereferences willResult.
     */
    private FaceWillResult willResult;
    private String willVideoPath;
    private String userImage;
    /**
     * Supplies the reason text of both fail views and the fail result; it stays null when the
     * upload succeeded without a local error.
     */
    private WbFaceInnerError innerError;

    @Override
    public void setFragmentView() {
        WLogger.d(TAG, "setFragmentView");
        setContentLayout(R.layout.wbcf_verify_result_layout);
        initBaseView();
        initViews();
    }

    private void initViews() {
        WLogger.d(this.TAG, "init");
        successImage = (ImageView) findView(R.id.verify_result_sucess);
        failImage = (ImageView) findView(R.id.verify_result_fail);

        tipTypeView = (TextView) findView(R.id.tip_type);
        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reason1View = (TextView) findView(R.id.reason);
        reason2View = (TextView) findView(R.id.reason2);
        reason3View = (TextView) findView(R.id.reason3);

        completeButton = (TextView) findClickableView(R.id.complete_button);
        retryButton = (TextView) findClickableView(R.id.retry_button);
        exitButton = (TextView) findClickableView(R.id.exit_button);

        // A local error wins over uploadSuccess, so it always gets the exit-only view even if the
        // upload flag is also true.
        if (faceLocalError) {
            // 本地错误 => 只能退出
            showQuitFailView();
        } else if (uploadSuccess) {
            showSuccessView();
        } else {
            showRetryFailView();
        }
    }

    // 显示失败原因，最多三条，以分号分隔
    private void showReasons(String msg) {
        WLogger.d(TAG, "to show msg=" + msg);
        // msg must not be null, or contains() throws NullPointerException; text without ';' fills
        // only the first line and hides the other two.
        if (msg.contains(";")) {
            int i = msg.indexOf(";");
            String reason1 = msg.substring(0, i);
            String temp = msg.substring(i + 1);
            WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                i = temp.indexOf(";");
                String reason2 = temp.substring(0, i);
                String temp2 = temp.substring(i + 1);
                WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp2);
                // Everything after the second ';' goes to the third line with any further ';'
                // removed, so "a;b;c;d" shows "a", "b", "cd".
                String reason3 = temp2.replaceAll(";", "");
                WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);

                reason1View.setText(reason1);
                reason2View.setText(reason2);
                reason3View.setText(reason3);
            } else {
                WLogger.d(TAG, "no more msg! reason2=" + temp);
                reason1View.setText(reason1);
                reason2View.setText(temp);
                // "a;b" shows two lines and hides the third; "a;" shows an empty second line.
                reason3View.setVisibility(View.GONE);
            }
        } else {
            reason1View.setText(msg);
            reason2View.setVisibility(View.GONE);
            reason3View.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the process as returned even when no listener is registered, delivers the result if a
     * listener exists, then finishes the host activity.
     */
    private void finishWithResult(boolean isSuccess) {
        verifyProcess.setResultReturned(true);
        if (verifyProcess.getResultListener() != null) {
            // A true flag needs willResult and a false flag needs innerError, matching what
            // onCreate stored.
            WbFaceVerifyResult r =
                isSuccess ? buildSuccessResult() : buildFailResult();
            verifyProcess.getResultListener().onFinish(r);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showSuccessView() {
        tipTypeView.setText(R.string.wbcf_verify_success);
        successImage.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    // 本地错误时，只显示退出按钮
    private void showQuitFailView() {
        WLogger.d(TAG, "goToFailView");
        tipTypeView.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        // With a local error no retry is offered; the exit button is restyled as the white-text
        // primary button instead.
        retryButton.setVisibility(View.GONE);

        exitButton.setText(R.string.wbcf_quit_verify);
        exitButton.setTextColor(getColorInt(R.color.wbcf_white));
        exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        exitButton.setVisibility(View.VISIBLE);
        showReasons(innerError.desc);
    }

    private void showRetryFailView() {
        WLogger.d(TAG, "showFailView");
        tipTypeView.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        // Retry shows only when the error's retry flag is "1" and the stored count is below three:
        // a count of 2 shows the button, a count of 3 hides it. A non-retryable error restyles
        // exit as the primary button.
        if ("1".equals(innerError.retry)) {
            int retryCount = verifyProcess.getRetryCount();
            if (retryCount < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        } else {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorInt(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        }

        exitButton.setVisibility(View.VISIBLE);
        showReasons(innerError.desc);
    }

    // 处于本页面时，返回结果
    private boolean returnResultIfNeeded() {
        WLogger.d(TAG, "checkIsNeedReturn");
        if (resultHandled) {
            WLogger.d(TAG, "click page btn,no more operates!");
            return false;
        }

        verifyProcess.setResultReturned(true);
        if (uploadSuccess) {
            if (verifyProcess.getResultListener() != null) {
                WbFaceVerifyResult
                    r = buildSuccessResult();
                verifyProcess.getResultListener().onFinish(r);
            }
        } else {
            if (verifyProcess.getResultListener() != null) {
                WbFaceVerifyResult
                    r = buildFailResult();
                verifyProcess.getResultListener().onFinish(r);
            }
        }
        return true;
    }

    /**
     * Run from onResume so the root view regains focus each time the page is shown and can receive
     * the back key.
     */
    private void registerBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of BACK is consumed, and only once; other keys and later
                // presses return false and fall through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!resultHandled) {
                        resultHandled = true;
                        // 点击返回,直接透传
                        if (uploadSuccess) finishWithResult(true);
                        else {
                            finishWithResult(false);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Converts the server result using the video path, then adds the process order number and the
     * user image string.
     */
    private com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult buildSuccessResult() {
        com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
            r = willResult.toWbFaceVerifyResult(willVideoPath);
        r.setOrderNo(verifyProcess.getOrderNo());
        r.setUserImageString(userImage);
        return r;
    }

    /**
     * Needs innerError, which onCreate sets only when the upload failed or a local error occurred.
     */
    private com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult buildFailResult() {
        com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
            r = innerError.toWbFaceVerifyResult();
        r.setOrderNo(verifyProcess.getOrderNo());
        return r;
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        // Used only by the retry branch, to tell the live fragment that this is a repeat attempt.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.complete_button) {
            WLogger.d(this.TAG, "complete_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                WLogger.d(TAG, "complete_button click return");
                finishWithResult(true);
            }
        } else if (id == R.id.retry_button) {
            WLogger.d(this.TAG, "retry_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                retried = true;
                // The first retry moves the count from 0 to 1; the next result page compares the
                // stored count with 3.
                int origin = verifyProcess.getRetryCount();
                WLogger.d(TAG, "origin retryCount=" + origin);
                int now = origin + 1;
                WLogger.d(TAG, "after click retryCount=" + now);
                verifyProcess.setRetryCount(now);

                KycWaSDK.getInstance().trackCustomKVEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + now, null);
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity())
                    .switchFragment(FaceVerifyActivity.Page.FaceLiveFragment, bundle);
            }
        } else if (id == R.id.exit_button) {
            WLogger.d(this.TAG, "exit_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                finishWithResult(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLogger.d(TAG, "onCreate");
        // Without arguments every flag stays false, so initViews would choose the retry-fail view.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            faceLocalError = bundle.getBoolean("faceLocalError");
            if (uploadSuccess) {
                willResult = (FaceWillResult) bundle.getParcelable("finalResult");
                userImage = bundle.getString("userImage");
                willVideoPath = bundle.getString("willVideoPath");
            }
            if (!uploadSuccess || faceLocalError) {
                // The error is read when the upload failed or a local error occurred; otherwise it stays null.
                innerError = (WbFaceInnerError) bundle.getParcelable("finalError");
            }
            // Null values are logged as empty text.
            String returnResult = willResult == null ? "" : willResult.toString();
            String error = innerError == null ? "" : innerError.toString();
            WLogger.d(TAG, "FaceResult收到的结果：" + "isUploadSuccess =" + uploadSuccess
                + "; isFaceLocalError=" + faceLocalError + ";willResult"
                + returnResult + ";error" + error);
        }
        // Shared singleton that holds the retry count, order number, result listener and the
        // returned/finish-handled flags used above.
        verifyProcess = FaceVerifyProcess.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d(TAG, "onResume");
        registerBackKeyListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        WLogger.d(TAG, "onStop");
        // 退到后台时若尚未返回结果,则回调给宿主并结束页面
        if (returnResultIfNeeded()) {
            WLogger.d(TAG, "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d(TAG, "onDestroy");
        // Once the process reports finishing as handled, nothing is sent from here; otherwise a
        // page whose result is still unhandled reports it on destroy without finishing the
        // activity.
        if (verifyProcess.isFinishHandled()) return;
        if (returnResultIfNeeded()) {
            WLogger.d(TAG, "onDestroy return");
        }
    }
}
