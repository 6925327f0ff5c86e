/*
 * Shows SMS-code login: a phone field, a code field, a send-code label and a login button, all
 * passed to a SmsLoginContract presenter. getPresenter builds a LoginCenter that carries a
 * MultiUserTriggerImpl, and onActivityResult passes results to that trigger. Sending a code needs
 * the agreement box to be ticked. The presenter calls back sendCodeSuccess to start a 60-second
 * countdown and loginSuccess to open the main screen. Back and the password-login link both open
 * LoginActivity and close this screen.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginBinding;
import com.ixdevo.unionpayment.merchant.login.Agreement;
import com.ixdevo.unionpayment.merchant.login.LoginActivity;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.MultiUserTriggerImpl;
import com.ixdevo.unionpayment.merchant.widget.TextAdapterWatcher;
import com.ixdevo.util.ButtonEnableUtils;

public class SmsLoginActivity extends BaseCompatActivity<SmsLoginContract.Presenter> implements SmsLoginContract.View {

    /**
     * When started through open this extra is not set, so getPresenter passes a null key.
     */
    public static final String EXTRA_SMS_KEY = "EXTRA_SMS_KEY";// 短信验证码key
    private ActivitySmsCodeLoginBinding dataBinding;
    /**
     * Assigned in getPresenter, which onActivityResult relies on having run.
     */
    private MultiUserTriggerImpl multiUserTrigger;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SmsLoginActivity.class));
        activity.overridePendingTransition(R.anim.move_in_right, R.anim.move_out_left);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the system bars and keep a stable size while they show or
        // hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sms_code_login;
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        new ButtonEnableUtils(dataBinding.btSmsCodeLogin, dataBinding.etPhoneNum, dataBinding.edtSmsCode);

        //验证码
        dataBinding.edtSmsCode.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on ACTION_DOWN, so the up event does not log in a
            // second time; event is null for most soft keyboard actions.
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                prepareLogin();
                // Returning true consumes the action, so the keyboard does not also run its
                // default handling.
                return true;
            }
            return false;
        });
        //登录
        dataBinding.btSmsCodeLogin.setOnClickListener(v -> {
            prepareLogin();
        });

        //输入手机号后判断是否可以按钮可以点击
        dataBinding.etPhoneNum.addTextChangedListener(new TextAdapterWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every phone edit and enables the button only when the phone matches the
                // simple mobile pattern, whatever the code field holds.
                dataBinding.btSmsCodeLogin.setEnabled(RegexUtils.isMobileSimple(dataBinding.etPhoneNum.getText()));
            }
        });

        //获取验证码
        dataBinding.tvCodeSend.setOnClickListener(v -> {
            hideSoftInput();
            //判断有没有勾选
            if (!dataBinding.includeAgreement.checkBoxAgreement.isChecked()) {
                showErrorToast(R.string.pls_selected_merchant_and_privacy_agr);
                return;
            }
            // The trimmed phone number is passed as the parameter the contract calls userName.
            mPresenter.startSendCode(dataBinding.etPhoneNum.getText().toString().trim());
        });

        //密码登录
        dataBinding.tvPwdLogin.setOnClickListener(v -> {
            LoginActivity.open(SmsLoginActivity.this);
            finish();
        });

        // Sets up the agreement checkbox inside the included layout.
        Agreement.setCheckBoxAgreement(dataBinding.includeAgreement);

        dataBinding.tvAppVersion.setText("v" + AppEnvironment.getAppVersionName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the trigger, whatever the request code.
        multiUserTrigger.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public SmsLoginContract.Presenter getPresenter() {
        LoginCenter.Builder builder = LoginCenterFactory.loginCenterBuilderNewInstance(this);
        multiUserTrigger = new MultiUserTriggerImpl(this);
        builder.setMultiUserTrigger(multiUserTrigger);
        String smsKey = getIntent().getStringExtra(EXTRA_SMS_KEY);
        // The trigger is set on the builder before build(), so the LoginCenter given to the
        // presenter carries it.
        SmsLoginPresenter presenter = new SmsLoginPresenter(builder.build(), smsKey, 0);
        presenter.subscribe(this, this);
        // Done after subscribe, so the trigger gets the view the presenter now holds.
        multiUserTrigger.setView(presenter.getView());
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen; it goes to password login, as the tvPwdLogin link
        // does.
        LoginActivity.open(SmsLoginActivity.this);
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // Counts the send label down from 60, filling the seconds into the format; the disposable
        // set lets the countdown be cleared with this screen.
        CountDownUtils.start(dataBinding.tvCodeSend, 60, "重新获取(%ds)", mCompositeDisposable);
    }

    @Override
    public void loginSuccess() {
        KeyboardUtils.hideSoftInput(this);
        MainActivity.start(this);

        // Finished after MainActivity starts, so back from the main screen does not come back to
        // login.
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    private void prepareLogin() {
        // Both values are trimmed, so a code typed with spaces around it is sent without them.
        mPresenter.startLogin(dataBinding.etPhoneNum.getText().toString().trim()
                , dataBinding.edtSmsCode.getText().toString().trim());
    }
}
