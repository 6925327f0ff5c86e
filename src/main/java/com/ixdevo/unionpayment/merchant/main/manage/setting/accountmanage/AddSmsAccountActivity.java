/*
 * Lets a signed-in merchant add another account by phone number and SMS code, driving an
 * SmsLoginPresenter built around a LoginCenter. The send-code button checks the phone format and
 * the agreement checkbox locally before asking the presenter to send a code. The presenter then
 * calls back into this view: sendCodeSuccess starts the resend countdown and loginSuccess closes
 * the screen with result code 200. The MultiUserTrigger is created inside getPresenter and also
 * receives this activity's results through onActivityResult.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountSmsBinding;
import com.ixdevo.unionpayment.merchant.login.Agreement;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginContract;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginPresenter;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.MultiUserTriggerImpl;
import com.ixdevo.util.ButtonEnableUtils;

public class AddSmsAccountActivity extends BaseCompatActivity<SmsLoginContract.Presenter> implements SmsLoginContract.View {
    private ActivityAddAccountSmsBinding dataBinding;



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_account_sms;
    }

    /**
     * Starts the screen with a slide-in-from-right animation; overridePendingTransition applies to
     * the transition just started, so it must follow startActivity.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, AddSmsAccountActivity.class));
        activity.overridePendingTransition(R.anim.move_in_right, R.anim.move_out_left);
    }

    @Override
    protected void setContentView() {
        // Inflating through DataBindingUtil is what assigns dataBinding, which assignView and
        // every callback below read.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }
    /**
     * Assigned as a side effect of getPresenter and shared between the LoginCenter builder and
     * onActivityResult.
     */
    private MultiUserTriggerImpl multiUserTrigger;

    @Override
    protected void initBase() {
        super.initBase();
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // Links the login button to the phone and code inputs, so its enabled state follows what
        // is typed in them.
        ButtonEnableUtils.create(dataBinding.btnDoLogin, dataBinding.culPhone.getEditView(), dataBinding.culSmsCode.getEditView());

        dataBinding.culPhone.getEditView().setInputType(InputType.TYPE_CLASS_PHONE);

        // Phone format is checked first, then the agreement checkbox; either failure shows a toast
        // and returns before any code is requested.
        dataBinding.culSmsCode.getRightButton().setOnClickListener(v -> {
            LogUtils.e("点击了");

            if (!RegexUtils.isMobileSimple(dataBinding.culPhone.getEditText())) {
                showErrorToast("请输入正确的手机号");
                return;
            }
            hideSoftInput();
            if (!dataBinding.includeAgreement.checkBoxAgreement.isChecked()) {
                showErrorToast(R.string.pls_selected_merchant_and_privacy_agr);
                return;
            }
            // The regex runs on the raw text, but the presenter gets the trimmed number.
            mPresenter.startSendCode(dataBinding.culPhone.getEditText().trim());

            dataBinding.culSmsCode.getRightButton().setVisibility(View.VISIBLE);
        });

        // Login does no local checks; both values are trimmed and validation is left to the
        // presenter.
        dataBinding.btnDoLogin.setOnClickListener(v -> mPresenter.startLogin(
                dataBinding.culPhone.getEditText().trim(),
                dataBinding.culSmsCode.getEditText().trim()));

        // Switches to AddAccountActivity and finishes this one, so the two screens replace each
        // other instead of stacking.
        dataBinding.tvSmsLogin.setOnClickListener(v -> {
            startActivity(AddAccountActivity.class);
            finish();
        });

        Agreement.setCheckBoxAgreement(dataBinding.includeAgreement);

    }

    @Override
    public SmsLoginContract.Presenter getPresenter() {
        // Each call builds a fresh LoginCenter with its own MultiUserTrigger, replacing whatever
        // multiUserTrigger held before.
        LoginCenter.Builder builder = LoginCenterFactory.loginCenterBuilderNewInstance(this);
        builder.setMultiUserTrigger(multiUserTrigger = new MultiUserTriggerImpl(this));
        SmsLoginPresenter presenter = new SmsLoginPresenter(builder.build(), null, 1);
        // Subscribing hands this activity to the presenter as both context and view, so the
        // callbacks below can reach it.
        presenter.subscribe(this, this);
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        multiUserTrigger.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always opens AccountManageActivity explicitly and finishes, instead of popping to
        // whatever screen lies below.
        startActivity(AccountManageActivity.class);
        finish();
    }


    @Override
    public void sendCodeSuccess() {
        // Counts the resend button down from 60, formatting each tick with "%ds" (e.g. "59s"); the
        // subscription joins mCompositeDisposable.
        CountDownUtils.start(dataBinding.culSmsCode.getRightButton(), 60, "%ds", mCompositeDisposable);
    }

    @Override
    public void loginSuccess() {
        showToast("添加成功");
        // The result code is 200, not Activity.RESULT_OK, so a caller has to test for 200 to see a
        // successful add.
        setResult(200);
        finish();
    }

    @Override
    public void finishActivity() {

    }
}
