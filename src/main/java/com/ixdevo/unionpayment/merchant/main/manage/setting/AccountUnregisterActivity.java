/*
 * Merchant account deregistration screen. The shop manager's mobile number comes from the cached
 * shop info and is refetched when empty, then shown masked. The user requests an SMS code for that
 * number, enters the legal person's 18-digit ID card number and commits. A successful delete
 * removes the current saved login account and shows a dialog whose confirm logs out, returns
 * RESULT_OK and closes the screen.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityUnregisterAccountBinding;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.window.BaseDialog;

public class AccountUnregisterActivity extends BaseCompatActivity{

    private ActivityUnregisterAccountBinding dataBinding;
    /**
     * Unmasked number that the SMS code is sent to and the delete request carries; it stays empty
     * until shop info supplies it, possibly only after an async refetch.
     */
    private String shopManagerPhone;

    /**
     * Request code 0 is used; the caller gets RESULT_OK only after the success dialog is
     * confirmed.
     */
    public static void open(Activity context) {
        AppMethodBeat.i(8283);
        context.startActivityForResult(new Intent(context, AccountUnregisterActivity.class), 0);
        AppMethodBeat.o(8283);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_unregister_account;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8298);
        backWithHideSoftInput();
        // The confirm button and the ID card and mobile edit views go to ButtonEnableUtils, which
        // is built only for its side effects; the instance is not kept.
        new ButtonEnableUtils(dataBinding.buttonConfirm,dataBinding.cuIdCardNo.getEditView(),dataBinding.cuMobileNo.getEditView());
        this.dataBinding.buttonConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8396);
            YkAutoTrackHelper.trackViewOnClick(v);
            doCommit();
            AppMethodBeat.o(8396);
        });

        this.dataBinding.culSmsCode.getRightButton().setOnClickListener(v -> {
            AppMethodBeat.i(8395);
            YkAutoTrackHelper.trackViewOnClick(v);
            sendCode();
            AppMethodBeat.o(8395);
        });
        shopManagerPhone = Repository.getInstance().getMerchantShopInfo().getMobile();
        dataBinding.cuMobileNo.setValueText(StrUtil.maskPhoneNo(shopManagerPhone));
        // Called here for its side effect: if the cached number is empty, the refetch starts now,
        // before the user first taps send-code.
        checkShopMobile();
        AppMethodBeat.o(8298);
    }

    //手机号为空时异步重新拉取商户信息，本次返回false
    private boolean checkShopMobile(){
        AppMethodBeat.i(8300);
        if(TextUtils.isEmpty(shopManagerPhone)){
            // The returned false means no number is available yet; this subscriber fills
            // shopManagerPhone and the masked field when merchant data arrives, so a later retry
            // can succeed.
            MerchantInfoModel.getMerchantData().subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
                @Override
                public void onUserDataSucc(MerchantUserInfo info, MerchantShopInfo shopInfo) {
                    AppMethodBeat.i(8050);
                    super.onUserDataSucc(info, shopInfo);
                    shopManagerPhone = shopInfo.getMobile();
                    dataBinding.cuMobileNo.setValueText(StrUtil.maskPhoneNo(shopManagerPhone));
                    AppMethodBeat.o(8050);
                }
            });
            AppMethodBeat.o(8300);
            return false;
        }else {
            AppMethodBeat.o(8300);
            return true;
        }
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8302);
        // Replaces the plain content view with a data-bound one; assignView reads dataBinding, so
        // this must run before it.
        dataBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        AppMethodBeat.o(8302);
    }

    private void sendCode(){
        AppMethodBeat.i(8309);
        // With no number yet, the tap only shows a retry toast; the refetch started by
        // checkShopMobile must complete before a code can be sent.
        if(!checkShopMobile()){
            showErrorToast("暂未获取到手机号，请重试");
            AppMethodBeat.o(8309);
            return;
        }
        ApiHelper.sendVerifyNoCancel(Repository.getInstance().getMerchantId(), shopManagerPhone)
                .subscribe(new ApiObserver<LeposBaseBean>(this){
                    @Override
                    public void onSuccess(LeposBaseBean leposBaseBean) {
                        AppMethodBeat.i(8256);
                        if (leposBaseBean.isSucceed()) {
                            // A successful send turns the SMS button into a countdown from 60,
                            // with labels built from the "%ds" format (60 gives "60s"), registered
                            // in mCompositeDisposable.
                            CountDownUtils.start(dataBinding.culSmsCode.getRightButton(),
                                    60,
                                    "%ds",
                                    mCompositeDisposable);
                            AccountUnregisterActivity.this.showErrorToast(R.string.verify_code_send_succeed);
                        } else {
                            // A response that arrives but is not marked succeeded goes to the
                            // observer's own failure handling with the server's error message.
                            onFailure(AccountUnregisterActivity.this, leposBaseBean.getError_msg());
                        }
                        AppMethodBeat.o(8256);
                    }
                });
        AppMethodBeat.o(8309);
    }

    private void doCommit(){
        AppMethodBeat.i(8325);
        hideSoftInput();
        String idCard = dataBinding.cuIdCardNo.getEditText();
        String smsCode = dataBinding.culSmsCode.getEditText();
        // The ID card is checked in two steps, empty and then 18-digit format, each with its own
        // toast; the SMS code is passed on as entered.
        if(TextUtils.isEmpty(idCard)){
            showErrorToast("请输入法人身份证号码");
            AppMethodBeat.o(8325);
            return;
        }

        if(!RegexUtils.isIDCard18(idCard)){
            showErrorToast("请输入正确的法人身份证号码");
            AppMethodBeat.o(8325);
            return;
        }
        // Sends the raw ID card, the SMS code and the unmasked phone; failures are shown as a
        // plain toast instead of the observer's default failure handling.
        ApiHelper.deleteMerchant(idCard,smsCode,shopManagerPhone).subscribe(new ApiObserver<LeposBaseBean>(this,true){
            @Override
            public void onSuccess(LeposBaseBean leposBaseBean) {
                AppMethodBeat.i(8038);
                // The saved account is removed before the dialog appears, so it is already gone
                // even if the user never confirms.
                LoginAccountManager.getInstance().deleteCurrentAccount();
                showUnregisterSucc();
                AppMethodBeat.o(8038);
            }

            @Override
            protected void onFailure(@NonNull BaseView view, String error_msg) {
                AppMethodBeat.i(8039);
                AccountUnregisterActivity.this.showErrorToast(error_msg);
                AppMethodBeat.o(8039);
            }
        });
        AppMethodBeat.o(8325);
    }

    private void showUnregisterSucc(){
        AppMethodBeat.i(8394);
        new BaseDialog.Builder(this)
                .title("注销提示")
                .content("账号注销成功")
                .cancelText("")
                .confirmText("知道了")
                .onActionListener(new BaseDialog.OnActionListenerAdapter(){
                    @Override
                    public boolean onConfirm(String editText) {
                        AppMethodBeat.i(8258);
                        // Confirm logs out, reports RESULT_OK to the opener and finishes, then
                        // returns whatever the adapter's default onConfirm returns.
                        LoginDataModel.exitLogin(AccountUnregisterActivity.this);
                        setResult(RESULT_OK);
                        finish();
                        boolean confirm = super.onConfirm(editText);
                        AppMethodBeat.o(8258);
                        return confirm;
                    }
                })
                .build().show();
        AppMethodBeat.o(8394);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
