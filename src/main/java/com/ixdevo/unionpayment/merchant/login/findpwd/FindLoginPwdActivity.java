/*
 * Reset-password screen where the user enters account, phone, SMS code and a new password twice.
 * The code button asks the presenter for a code, and onSmsCodeSendSucc starts a 60-second
 * countdown on it. Submit checks locally that the passwords match and are strong enough before
 * mPresenter.submit runs. On success it toasts, sets SUBMIT_SUCCESS as the result code and
 * finishes. The getters hand trimmed field values to the presenter through
 * FindLoginPwdContract.View.
 */
package com.ixdevo.unionpayment.merchant.login.findpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityRetrievePasswordBinding;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomerServicePhoneDialog;
import com.ixdevo.util.ButtonEnableUtils;

/**
 * 找回密码
 */

public class FindLoginPwdActivity extends BaseCompatActivity<FindLoginPwdContract.Presenter> implements FindLoginPwdContract.View {

    public static final int FIND_PWD_REQUEST = 0;
    /**
     * Result code set on success, so a caller that started this screen for a result can tell the
     * reset went through.
     */
    public static final int SUBMIT_SUCCESS = 200;
    public static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";
    public static final String EXTRA_ROLE_TYPE = "EXTRA_ROLE_TYPE";

    private ActivityRetrievePasswordBinding dataBinding;

    private CustomerServicePhoneDialog phoneDialog;

    @Override
    protected void setContentView() {
        this.dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initBase() {
        super.initBase();
        phoneDialog = new CustomerServicePhoneDialog(this);
        // Prefills the account only when it is empty and the intent carries a non-empty user name,
        // placing the caret after the last character.
        if (TextUtils.isEmpty(dataBinding.etAccount.getText())) {
            String userName = getIntent().getStringExtra(EXTRA_USER_NAME);
            if (!TextUtils.isEmpty(userName)) {
                dataBinding.etAccount.setText(userName);
                dataBinding.etAccount.setSelection(userName.length());
            }
        }
    }

    private void requestFocus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    ButtonEnableUtils enableUtilsSubmit;
    ButtonEnableUtils enableUtilsCode;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // Submit takes the two password fields, SMS code and phone; the account field is not
        // included.
        enableUtilsSubmit = new ButtonEnableUtils(dataBinding.btnSubmit, dataBinding.etNewPassword, dataBinding.etPassword, dataBinding.etVerifyCode, dataBinding.etPhone);
        enableUtilsCode = new ButtonEnableUtils(dataBinding.btnSendVerifyCode, dataBinding.etPhone);

        //发送短信验证码
        dataBinding.btnSendVerifyCode.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            mPresenter.sendSmsCode();
        });

        // 提交找回登录密码申请
        dataBinding.btnSubmit.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            doSubmitFindLoginPwd();
        });

        // 人工电话
        dataBinding.tvCallPhone.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // getWindow can return null, so gravity is only set when a window exists; the dialog
            // is then shown centered.
            Window dialogWindow = phoneDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
            }
            phoneDialog.show();
        });
    }

    private void doSubmitFindLoginPwd() {
        hideSoftInput();

        // Mismatch is checked before strength, and either failure moves focus to the new password
        // field with the caret at its end.
        if (!TextUtils.equals(getNewLoginPwd(), getNewLoginPwdConfirm())) {
            showErrorToast("两次输入的密码不一致");
            requestFocus(dataBinding.etNewPassword);
            return;
        }

        // Requires 8 to 20 characters from at least three of upper case, lower case, digits and
        // symbols or underscore, because the lookaheads reject any value drawn from only two
        // kinds. For example, Passw0rd passes while password1 fails.
        if (!RegexUtils.isMatch("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,20}$", getNewLoginPwd())) {
            showErrorToast("密码应为8～20位数字、大写字母、小写字母、特殊字符3种及以上组合");
            requestFocus(dataBinding.etNewPassword);
            return;
        }

        mPresenter.submit();
    }

    @Override
    public String getInputUserName() {
        return dataBinding.etAccount.getText().toString().trim();
    }

    @Override
    public String getInputPhoneNo() {
        return dataBinding.etPhone.getText().toString().trim();
    }

    @Override
    public String getInputSmsCode() {
        return dataBinding.etVerifyCode.getText().toString().trim();
    }

    @Override
    public String getNewLoginPwd() {
        return dataBinding.etNewPassword.getText().toString().trim();
    }

    @Override
    public String getNewLoginPwdConfirm() {
        // etPassword holds the confirmation entry, while etNewPassword holds the first.
        return dataBinding.etPassword.getText().toString().trim();
    }

    @Override
    public void onFindLoginPwdSucc() {
        showToast(R.string.retreve_password_success);
        setResult(SUBMIT_SUCCESS);
        finish();
    }

    @Override
    public FindLoginPwdContract.Presenter getPresenter() {

        // Creates a presenter over a new LoginCenter and subscribes this activity as context and
        // view; the returned value is the base class's presenter.
        FindLoginPwdPresenter findLoginPwdPresenter = new FindLoginPwdPresenter(LoginCenterFactory.loginCenterBuilderNewInstance(this));
        findLoginPwdPresenter.subscribe(this, this);
        return super.getPresenter();
    }

    @Override
    public void onSmsCodeSendSucc() {
        // Starts a 60-second countdown on the send button, using the 重新发送(%ds) format for its
        // label.
        CountDownUtils.start(dataBinding.btnSendVerifyCode, 60L, "重新发送(%ds)", mCompositeDisposable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
