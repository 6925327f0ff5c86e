/*
 * First step of password recovery. It shows the merchant user's mobile number masked, sends an SMS
 * code to it, and verifies the entered code on the server before opening
 * FindManagePwdInputNewActivity with the number and the code. The number comes from the cached
 * user info and, if that is empty, from merchant data fetched with getMerchantDataByCache(true).
 * When a RESULT_OK comes back, this screen passes RESULT_OK on and closes.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindManagePwdBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdInputNewActivity;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.util.ButtonEnableUtils;

public class FindCashierPwdActivity extends BaseCompatActivity {

    /**
     * Set from the cached user info and replaced by updateMobileUi when fetched data arrives; the
     * SMS button and the verification read it at the moment they run.
     */
    protected String mPhoneNo;
    private ActivityFindManagePwdBinding dataBinding;

    public static void open(Activity context) {
        AppMethodBeat.i(8365);
        context.startActivityForResult(new Intent(context, FindCashierPwdActivity.class), 0);
        AppMethodBeat.o(8365);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_manage_pwd;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8367);
        backWithHideSoftInput();
        // Unlike the deregister screen, only the SMS code edit view goes to ButtonEnableUtils with
        // the confirm button.
        new ButtonEnableUtils(dataBinding.buttonConfirm, dataBinding.culSmsCode.getEditView());
        mPhoneNo = Repository.getInstance().getMerchantUserInfo().getMobile();
        // Called even with an empty number, so the SMS button gets its listener at once; tapping
        // it then shows the empty-number toast in sendCode.
        updateMobileUi(mPhoneNo);

        if (TextUtils.isEmpty(mPhoneNo)) {
            MerchantInfoModel.getMerchantDataByCache(true).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
                @Override
                public void onUserDataSucc(MerchantUserInfo info, MerchantShopInfo shopInfo) {
                    AppMethodBeat.i(8185);
                    super.onUserDataSucc(info, shopInfo);
                    // Uses the fetched user's mobile, replacing both mPhoneNo and the masked
                    // display.
                    updateMobileUi(info.getMobile());
                    AppMethodBeat.o(8185);
                }
            });
        }

        this.dataBinding.buttonConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8381);
            YkAutoTrackHelper.trackViewOnClick(v);
            checkCommit();
            AppMethodBeat.o(8381);
        });

        AppMethodBeat.o(8367);
    }

    private void updateMobileUi(String mobile) {
        AppMethodBeat.i(8369);
        mPhoneNo = mobile;
        dataBinding.cuPhoneNum.setValueText(StrUtil.maskPhoneNo(mobile));
        // Each call installs a fresh listener; it reads mPhoneNo when tapped, not the mobile
        // argument, so the latest number is used.
        dataBinding.culSmsCode.getRightButton().setOnClickListener(v ->{
            AppMethodBeat.i(8380);
            YkAutoTrackHelper.trackViewOnClick(v);
            sendCode(mPhoneNo);
            AppMethodBeat.o(8380);
        });
        AppMethodBeat.o(8369);
    }

    private void checkCommit() {
        AppMethodBeat.i(8373);
        // Verifies the typed code for mPhoneNo on the server; the two fixed string arguments are
        // passed unchanged to ApiHelper.
        ApiHelper.checkVerifyNo(mPhoneNo, dataBinding.culSmsCode.getEditText(), "1","0")
                .subscribe(new ApiObserver<LeposBaseBean>(this,true) {
                    @Override
                    public void onSuccess(LeposBaseBean leposBaseBean) {
                        AppMethodBeat.i(8236);
                        // Hands the number and the code text now in the field to the next screen.
                        FindManagePwdInputNewActivity.open(FindCashierPwdActivity.this, mPhoneNo, dataBinding.culSmsCode.getEditText());
                        AppMethodBeat.o(8236);
                    }

                    @Override
                    protected void onFailure(BaseView view, String error_msg) {
                        AppMethodBeat.i(8239);
                        super.onFailure(view, error_msg);
                        AppMethodBeat.o(8239);
                    }
                });
        AppMethodBeat.o(8373);
    }

    private void sendCode(String phoneNo) {
        AppMethodBeat.i(8376);
        try {
            // Guards the empty-number case, which occurs when neither the cache nor the fetch has
            // supplied a mobile yet.
            if (TextUtils.isEmpty(phoneNo)) {
                showErrorToast("请先输入手机号");
                AppMethodBeat.o(8376);
                return;
            }
            // Same send-and-countdown handling as the deregister screen, but through sendVerifyNo
            // rather than sendVerifyNoCancel.
            ApiHelper.sendVerifyNo(Repository.getInstance().getMerchantId(), phoneNo)
                    .subscribe(new ApiObserver<LeposBaseBean>(this){
                        @Override
                        public void onSuccess(LeposBaseBean leposBaseBean) {
                            AppMethodBeat.i(8032);
                            if (leposBaseBean.isSucceed()) {
                                CountDownUtils.start(dataBinding.culSmsCode.getRightButton(),
                                        60,
                                        "%ds",
                                        mCompositeDisposable);
                                FindCashierPwdActivity.this.showErrorToast(R.string.verify_code_send_succeed);
                            } else {
                                onFailure(FindCashierPwdActivity.this, leposBaseBean.getError_msg());
                            }
                            AppMethodBeat.o(8032);
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the request are logged through
            // LeExceptions instead of propagating; the trace is still closed below.
            LeExceptions.onException(e);
        }

        AppMethodBeat.o(8376);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8377);
        dataBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        AppMethodBeat.o(8377);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(8379);
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever its request code, is passed up and closes this screen, so a
        // finished reset unwinds back to the opener.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        AppMethodBeat.o(8379);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
