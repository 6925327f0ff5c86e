/*
 * Second step of SMS login: it gets the phone number and SMS key from the intent, takes the code,
 * and calls the presenter to log in or resend. The key goes to the presenter in getPresenter. The
 * phone number is read in initBase and is used by the login and resend buttons and the tip text.
 * Because the caller has already sent a code, the countdown and tip start as soon as the views are
 * assigned. onActivityResult passes results to the multi-user trigger made in getPresenter.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginInputCodeBinding;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.MultiUserTriggerImpl;
import com.ixdevo.util.ButtonEnableUtils;

public class SmsLoginInputCodeActivity extends BaseCompatActivity<SmsLoginContract.Presenter> implements SmsLoginContract.View {

    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_SMS_KEY = "EXTRA_SMS_KEY";// 短信验证码key

    /**
     * Watches only the code field; the phone number comes from the intent and is never edited
     * here.
     */
    ButtonEnableUtils enableUtils;

    private ActivitySmsCodeLoginInputCodeBinding dataBinding;
    private MultiUserTriggerImpl multiUserTrigger;

    private String phoneNum;


    /**
     * Both extras must be given, since this screen has no field for the phone and sends the key
     * with the first login.
     */
    public static void open(Activity activity, String phoneNum, String smsKey) {
        Intent intent = new Intent().setClass(activity, SmsLoginInputCodeActivity.class);
        intent.putExtra(EXTRA_PHONE, phoneNum);
        intent.putExtra(EXTRA_SMS_KEY, smsKey);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sms_code_login_input_code;
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Read here so phoneNum is set before assignView builds the click handlers and the tip
        // text.
        phoneNum = getIntent().getStringExtra(EXTRA_PHONE);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Makes the back action also hide the soft keyboard.
        backWithHideSoftInput();
        setTitle("");
        enableUtils = new ButtonEnableUtils(dataBinding.btnLogin, dataBinding.edtSmsCode);
        //登录
        dataBinding.btnLogin.setOnClickListener(v -> {
            mPresenter.startLogin(phoneNum, dataBinding.edtSmsCode.getText().toString().trim());
        });

        //重新获取验证码
        dataBinding.tvCodeSend.setOnClickListener(v -> {
            // A resend uses the same phone from the intent; on success the presenter calls
            // sendCodeSuccess, which restarts the countdown and tip.
            mPresenter.startSendCode(phoneNum);
        });
        // Called directly, not by the presenter, because arriving here means a code was just sent.
        sendCodeSuccess();
    }

    @Override
    public SmsLoginContract.Presenter getPresenter() {
        LoginCenter.Builder builder = LoginCenterFactory.loginCenterBuilderNewInstance(this);
        multiUserTrigger = new MultiUserTriggerImpl(this);
        builder.setMultiUserTrigger(multiUserTrigger);
        String smsKey = getIntent().getStringExtra(EXTRA_SMS_KEY);
        // The key from the caller goes in here, so a login with no resend uses the key from the
        // earlier screen.
        SmsLoginPresenter presenter = new SmsLoginPresenter(builder.build(), smsKey, 0);
        presenter.subscribe(this, this);
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // multiUserTrigger is assigned in getPresenter, which must have run before any result
        // arrives.
        multiUserTrigger.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendCodeSuccess() {
        CountDownUtils.start(dataBinding.tvCodeSend, 60, "重新获取(%ds)", mCompositeDisposable);
        // Example: with phone 13800000000 the tip names that number after the words "我们已向".
        dataBinding.tvSmsSendTip.setText(String.format("我们已向%s发送验证码短信 请查看短信并输入验证码", phoneNum));
    }

    @Override
    public void loginSuccess() {
        KeyboardUtils.hideSoftInput(this);
        MainActivity.start(this);
        // Finished after MainActivity starts, so this code screen is not left in the back stack.
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
