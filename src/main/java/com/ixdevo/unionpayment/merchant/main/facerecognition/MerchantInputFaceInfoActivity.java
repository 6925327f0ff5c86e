/*
 * Runs a face liveness check for merchant authentication, uploads the first captured image, asks
 * the server to verify it and, on success, posts a FaceAuthSuccessEvent with the auth type from
 * the intent, then closes. assignView sets a default announcement, makes the button request
 * permissions before starting liveness, initialises StApi and registers an application-wide
 * lifecycle callback. That callback sets hasLive when a FaceLivenessActivity is created; the next
 * onResume then calls finishUi on any DispatchFragment found and clears the flag. The callback is
 * unregistered in onDestroy.
 */
package com.ixdevo.unionpayment.merchant.main.facerecognition;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixdevo.liveness.FaceLivenessActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.ui.DispatchFragment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.FaceAuthSuccessEvent;
import com.ixdevo.unionpayment.merchant.main.StApi;
import com.ixdevo.unionpayment.merchant.model.ActiveVerifyData;
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;

public class MerchantInputFaceInfoActivity extends BaseCompatActivity {
    /**
     * Read from the intent extra, -1 when absent, and passed unchanged into the success event.
     */
    private int mAuthType;
    /**
     * Set by checkLive when the liveness screen is created and cleared on every onResume, so it
     * marks a return from that screen.
     */
    private boolean hasLive = false;

    /**
     * Registered on the Application, so it sees activities created anywhere in the process; only
     * creation is acted on.
     */
    private final Application.ActivityLifecycleCallbacks checkLive = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof FaceLivenessActivity) {
                hasLive = true;
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    };

    /**
     * Started without a request code; the outcome is reported through the posted event, not an
     * activity result.
     */
    public static void open(Context context, int authType) {
        Intent intent = new Intent(context, MerchantInputFaceInfoActivity.class);
        intent.putExtra("extra_face_auth_type", authType);
        context.startActivity(intent);
    }

    /**
     * The name fills the placeholder in the announcement format string.
     */
    private void updateAnnouncement(String name) {
        TextView tv = findViewById(R.id.tv_announcement);
        tv.setText(getString(R.string.merchant_auth_input_face_info, name));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback updates the announcement with the supplied name; returning null satisfies
        // the Kotlin function type that expects Unit.
        ScanS0StateKt.scanS0State(this, name -> {
            updateAnnouncement(name);
            return null;
        });
    }

    @Override
    protected void assignView(Bundle pSavedInstanceState) {
        mAuthType = getIntent().getIntExtra("extra_face_auth_type", -1);
        // Default name shown until scanS0State supplies one.
        updateAnnouncement("法人");
        findViewById(R.id.allTaskOpenBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liveness starts only when permissions are granted; a denial does nothing.
                PermissionTool.INSTANCE.requestPermissions(MerchantInputFaceInfoActivity.this, PermissionScene.LIVE_CERTIFICATION, granted -> {
                    if (granted) {
                        startLiveness();
                    }
                    return null;
                });
            }
        });
        StApi.create();
        // Must be paired with the unregister in onDestroy, or the Application keeps a reference to
        // this activity.
        getApplication().registerActivityLifecycleCallbacks(checkLive);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The fragment is found by its class-name tag and is only closed when this resume
            // follows a liveness run.
            Fragment fragment = getFragmentManager().findFragmentByTag(DispatchFragment.class.getName());
            if (fragment instanceof DispatchFragment && hasLive) {
                ((DispatchFragment) fragment).finishUi();
            }
        } catch (Exception e) {
            // Errors while closing the fragment are printed and otherwise ignored so the resume
            // carries on.
            e.printStackTrace();
        }
        // Reset so a later resume that does not follow liveness leaves the fragment alone.
        hasLive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getApplication().unregisterActivityLifecycleCallbacks(checkLive);
    }

    /**
     * 开始进行调用
     */
    private void startLiveness() {
        // The callback hands the liveness response to processLiveResp; null is returned for the
        // Kotlin Unit type.
        StApi.sendRequest(this, resp -> {
            processLiveResp(resp);
            return null;
        });
    }

    /**
     * 活体检测之后的处理
     */
    private void processLiveResp(@Nullable InteractiveLiveness.Resp data) {
        // A null response is ignored without any message.
        if (data == null) {
            return;
        }
        if (!data.isSuccessful()) {
            showErrorToast(data.getMsg());
            return;
        }

        // Only the first captured image is used; when its path is empty the response message is
        // shown instead.
        if (!TextUtils.isEmpty(data.getFirstImagePath())) {
            uploadBitmap(ImageUtils.getBitmap(data.getFirstImagePath()));
        } else {
            showErrorToast(data.getMsg());
        }
    }

    /**
     * 上传图片后进行识别验证
     */
    private void uploadBitmap(Bitmap data) {
        // Uploads under the merchant id from Repository, with "上传中" as the progress text.
        ApiHelper.uploadPicture(Repository.getInstance().getMerchantId(), data)
                .subscribe(new ApiObserver<UploadPicRsp>(this, "上传中") {
                    @Override
                    public void onSuccess(UploadPicRsp uploadRsp) {
                        if (!uploadRsp.isSucceed()) {
                            MerchantInputFaceInfoActivity.this.showErrorToast(uploadRsp.getMessage());
                            return;
                        }

                        // The temporary URL from the upload is what the verification call checks.
                        String pictureTmpUrl = uploadRsp.getData().getPictureTmpUrl();
                        ApiHelper.activeVerify(pictureTmpUrl)
                                .subscribe(new ApiObserver<LeposBaseRsp<ActiveVerifyData>>(MerchantInputFaceInfoActivity.this, "识别中") {
                                    @Override
                                    public void onSuccess(LeposBaseRsp<ActiveVerifyData> verifyRsp) {
                                        // A null or unsuccessful verification returns silently and
                                        // keeps the screen open so the user can retry.
                                        if (verifyRsp == null) {
                                            return;
                                        }

                                        if (!verifyRsp.isSucceed()) {
                                            return;
                                        }
                                        EventEngineUtil.post(new FaceAuthSuccessEvent(mAuthType));
                                        MerchantInputFaceInfoActivity.this.finish();
                                    }

                                    @Override
                                    protected void onFailure(@NonNull BaseView baseView, String msg) {
                                        // A failed verification request shows its message and
                                        // closes the screen without posting the event.
                                        MerchantInputFaceInfoActivity.this.showErrorToast(msg);
                                        MerchantInputFaceInfoActivity.this.finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_merchant_auth_input_face_info;
    }
}
