/*
 * Runs the first step of changing the bound phone number: proving ownership of the current number
 * by SMS. It reads the current mobile from Repository; if that is empty, it reloads merchant data
 * and updates the masked number once the data arrives. The send link runs the base class's captcha
 * and SMS flow with auth type "auth_old_mobile". Confirm checks the typed SMS code, and success
 * opens the new-number screen with the old number and verified code. Other links lead to ID-card
 * verification or offer to dial the business manager. Any RESULT_OK coming back from a child
 * screen closes this one with RESULT_OK, passing completion up the chain.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PhoneUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;
import com.ixdevo.util.ButtonEnableUtils;

public class BindPhoneNoCheckOldActivity extends BindPhoneNoBaseActivity {
    private ActivityBindPhoneNoBinding dataBinding;
    /**
     * Current, old number; it is overwritten by updateMobileUi when refreshed data arrives.
     */
    protected String mPhoneNo;

    public static void open(Activity activity, int requestCode) {
        AppMethodBeat.i(8181);
        activity.startActivityForResult(new Intent(activity, BindPhoneNoCheckOldActivity.class), requestCode);
        AppMethodBeat.o(8181);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8182);
        super.assignView(savedInstanceState);

        new ButtonEnableUtils(this.dataBinding.buttonConfirm,
                this.dataBinding.edSmsCode);

        // Taken from cached user info and may be empty, which triggers the refetch below.
        this.mPhoneNo = Repository.getInstance().getMerchantUserInfo().getMobile();

        updateMobileUi(mPhoneNo);

        if (TextUtils.isEmpty(mPhoneNo)) {
            // Asynchronous: until the callback runs, mPhoneNo stays empty and a send tap shows the
            // "enter phone number first" toast.
            MerchantInfoModel.getMerchantDataByCache(true).subscribe(
                    new MerchantInfoModel.UserDataApiObserver(this) {
                        @Override
                        public void onUserDataSucc(MerchantUserInfo merchantUserInfo, MerchantShopInfo merchantShopInfo) {
                            AppMethodBeat.i(8193);
                            super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
                            //重新拉取这个信息
                            updateMobileUi(merchantUserInfo.getMobile());
                            AppMethodBeat.o(8193);
                        }
                    }
            );
        }

        // Repeats what updateMobileUi just set; the click listener reads the mPhoneNo field at tap
        // time, so it always uses the latest number.
        dataBinding.tvPhoneNo.setText(StrUtil.maskPhoneNo(mPhoneNo));
        dataBinding.tvCodeSend.setOnClickListener(v -> {
            AppMethodBeat.i(8624);
            YkAutoTrackHelper.trackViewOnClick(v);
            showImgCode(mPhoneNo);
            AppMethodBeat.o(8624);
        });
        dataBinding.buttonConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8622);
            YkAutoTrackHelper.trackViewOnClick(v);
            doNext();
            AppMethodBeat.o(8622);
        });

        dataBinding.tvOtherMethod.setOnClickListener(v -> {
            AppMethodBeat.i(8621);
            YkAutoTrackHelper.trackViewOnClick(v);
            toOtherWays();
            AppMethodBeat.o(8621);
        });

        dataBinding.tvBizManager.setOnClickListener(v -> {
            AppMethodBeat.i(8619);
            YkAutoTrackHelper.trackViewOnClick(v);
            callManager();
            AppMethodBeat.o(8619);
        });

        AppMethodBeat.o(8182);
    }

    /**
     * Keeps the field, the masked text and the send listener in step whenever the number changes.
     */
    private void updateMobileUi(String mobile) {
        AppMethodBeat.i(8183);
        this.mPhoneNo = mobile;
        dataBinding.tvPhoneNo.setText(StrUtil.maskPhoneNo(mPhoneNo));
        dataBinding.tvCodeSend.setOnClickListener(v -> {
            AppMethodBeat.i(8618);
            YkAutoTrackHelper.trackViewOnClick(v);
            showImgCode(mPhoneNo);
            AppMethodBeat.o(8618);
        });
        AppMethodBeat.o(8183);
    }

    private void callManager() {
        AppMethodBeat.i(8184);
        // Both values come from the cached shop info held in Repository.
        final String managerMobile = Repository.getInstance().getMerchantShopInfo().getOperatorManagerMobile();
        String managerName = Repository.getInstance().getMerchantShopInfo().getOperatorManagerName();

        // Without a manager number there is nothing to dial, so the tap does nothing.
        if (TextUtils.isEmpty(managerMobile)) {
            AppMethodBeat.o(8184);
            return;
        }

        new CustomDialog.Builder(this)
                .title("请联系您的业务经理")
                .content(managerName + managerMobile)
                .cancelText("暂不联系")
                .confirmText("拨打电话")
                .confirmListener((dialog, which) -> {
                    AppMethodBeat.i(8617);
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    dialog.dismiss();
                    PhoneUtils.dial(managerMobile);
                    AppMethodBeat.o(8617);
                })
                .build().show();
        AppMethodBeat.o(8184);
    }

    private void doNext() {
        AppMethodBeat.i(8186);
        // The code is trimmed so stray spaces from the input do not fail the server check.
        String smsCode = this.dataBinding.edSmsCode.getText().toString().trim();
        checkSmsCode(mPhoneNo, smsCode);
        AppMethodBeat.o(8186);
    }

    private void toOtherWays() {
        AppMethodBeat.i(8187);
        BindPhoneNoInputIdCardActivity.open(this);
        AppMethodBeat.o(8187);
    }


    @Override
    protected void setContentView() {
        AppMethodBeat.i(8608);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8608);
    }

    private void showImgCode(String mobileNo) {
        AppMethodBeat.i(8609);
        try {
            // An empty number shows a toast asking for a phone number instead of requesting a
            // captcha.
            if (TextUtils.isEmpty(mobileNo)) {
                showErrorToast("请先输入手机号");
            } else {
                getImgCode(mobileNo, "auth_old_mobile");
            }

        } catch (Exception e) {
            // Any exception from the captcha request path is passed to LeExceptions rather than
            // crashing the screen.
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8609);
    }

    @Override
    protected void onSendSmsCodeSuccStartCountDown() {
        AppMethodBeat.i(8611);
        // Counts down 60 seconds on the send link, formatting each tick with "%ds" (for example
        // "45s"), and registers the timer with mCompositeDisposable.
        CountDownUtils.start(dataBinding.tvCodeSend, 60L, "%ds", mCompositeDisposable);
        AppMethodBeat.o(8611);
    }

    @Override
    protected void onSmsCodeCheckSucc(String mobileNo, String smsCode) {
        AppMethodBeat.i(8612);
        // Forwards the verified old number and SMS code so the next screen can show they were
        // proven.
        BindPhoneNoInputNewActivity.open(this, mobileNo, smsCode);
        AppMethodBeat.o(8612);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(8614);
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code, so RESULT_OK from any child screen
        // ends this step.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        AppMethodBeat.o(8614);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_phone_no;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
