/*
 * Screen for resetting a login password by SMS, where the user enters account, phone, SMS code and
 * a new password twice. Tapping the code button asks the presenter to send a code, and
 * onSmsCodeSendSucc starts a 60-second countdown on that button. Tapping submit checks locally
 * that both passwords match and meet the strength rule before mPresenter.submit runs. The getters
 * expose trimmed field values to the presenter, and onFindLoginPwdSucc toasts and closes the
 * screen.
 */
package com.ixdevo.unionpayment.merchant.login.findpwd;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountRetrievePwdBinding;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomerServicePhoneDialog;
import com.ixdevo.util.ButtonEnableUtils;

/**
 * 找回密码
 */

public class FindAddAccountPwdActivity extends BaseCompatActivity<FindLoginPwdContract.Presenter> implements FindLoginPwdContract.View {

    public static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";
    public static final String EXTRA_ROLE_TYPE = "EXTRA_ROLE_TYPE";

    private ActivityAddAccountRetrievePwdBinding dataBinding;

    private CustomerServicePhoneDialog phoneDialog;

    @Override
    protected void setContentView() {
        this.dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_account_retrieve_pwd;
    }

    @Override
    protected void initBase() {
        super.initBase();
        phoneDialog = new CustomerServicePhoneDialog(this);
        // The intent's user name only fills the account field when that field is still empty.
        if (TextUtils.isEmpty(dataBinding.culAccount.getEditText())) {
            dataBinding.culAccount.setValueText(getIntent().getStringExtra(EXTRA_USER_NAME));
        }
    }

    /**
     * Focuses the field with the caret after its last character.
     */
    private void requestFocus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // The account field is not among the inputs handed to this helper: only phone, SMS code
        // and the two password fields are.
        new ButtonEnableUtils(
                dataBinding.btnDoLogin,
                dataBinding.culPhone.getEditView(),
                dataBinding.culSmsCode.getEditView(),
                dataBinding.culNewPwd.getEditView(),
                dataBinding.culNewPwdAgain.getEditView());

        dataBinding.culNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dataBinding.culNewPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The SMS button is tied to the phone field alone.
        new ButtonEnableUtils(dataBinding.culSmsCode.getRightButton(), dataBinding.culPhone.getEditView());

        //发送短信验证码
        dataBinding.culSmsCode.getRightButton().setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            mPresenter.sendSmsCode();
            dataBinding.culSmsCode.getRightButton().setVisibility(View.VISIBLE);
        });

        // 提交找回登录密码申请
        dataBinding.btnDoLogin.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            doSubmitFindLoginPwd();
        });

        // 人工电话
        dataBinding.tvSmsLogin.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            phoneDialog.show();
        });
    }

    private void doSubmitFindLoginPwd() {
        hideSoftInput();

        // Match is checked before strength, so a mismatch shows its own message, and both failures
        // move focus to the first new password field.
        if (!TextUtils.equals(getNewLoginPwd(), getNewLoginPwdConfirm())) {
            showErrorToast("两次输入的密码不一致");
            requestFocus(dataBinding.culNewPwd.getEditView());
            return;
        }

        // The lookaheads reject values drawn from at most two of the four kinds (upper case, lower
        // case, digits, symbols or underscore), so three kinds are needed, with 8 to 20
        // characters. For example, abcd1234 fails on lower case and digits alone, while abcdEF12
        // passes.
        if (!RegexUtils.isMatch("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,20}$", getNewLoginPwd())) {
            showErrorToast("密码应为8～20位数字、大写字母、小写字母、特殊字符3种及以上组合");
            requestFocus(dataBinding.culNewPwd.getEditView());
            return;
        }

        mPresenter.submit();
    }

    @Override
    public String getInputUserName() {
        // All getters trim their field, so surrounding spaces are not compared or passed on.
        return dataBinding.culAccount.getEditText().trim();
    }

    @Override
    public String getInputPhoneNo() {
        return dataBinding.culPhone.getEditText().trim();
    }

    @Override
    public String getInputSmsCode() {
        return dataBinding.culSmsCode.getEditText().trim();
    }

    @Override
    public String getNewLoginPwd() {
        return dataBinding.culNewPwd.getEditText().trim();
    }

    @Override
    public String getNewLoginPwdConfirm() {
        return dataBinding.culNewPwdAgain.getEditText().trim();
    }

    @Override
    public void onFindLoginPwdSucc() {
        showToast(R.string.retreve_password_success);
        finish();
    }

    @Override
    public FindLoginPwdContract.Presenter getPresenter() {

        // Builds a presenter over a new LoginCenter and subscribes this activity as both context
        // and view; the value returned comes from the base class.
        FindLoginPwdPresenter findLoginPwdPresenter = new FindLoginPwdPresenter(LoginCenterFactory.loginCenterBuilderNewInstance(this));
        findLoginPwdPresenter.subscribe(this, this);
        return super.getPresenter();
    }

    @Override
    public void onSmsCodeSendSucc() {
        // Counts down 60 seconds on the SMS button with a %ds label, using mCompositeDisposable
        // from the base class.
        CountDownUtils.start(dataBinding.culSmsCode.getRightButton(), 60L, "%ds", mCompositeDisposable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
