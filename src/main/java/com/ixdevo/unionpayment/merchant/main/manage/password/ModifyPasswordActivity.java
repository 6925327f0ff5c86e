/*
 * Lets the user change the password by entering the old one, a new one and a confirmation. The
 * presenter built in getPresenter holds all the checks. Its loadData validates the three fields in
 * order and only then asks the LoginCenter to change the password for the repository's user name,
 * showing a loading dialog meanwhile. Success shows a dialog whose confirm logs the user out, and
 * either error callback closes the loading dialog and toasts the message. When the EXTRA_IS_NEED
 * flag is true, going back from this screen is disabled.
 */
package com.ixdevo.unionpayment.merchant.main.manage.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyPasswordBinding;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.login.findpwd.FindAddAccountPwdActivity;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.window.BaseDialog;

/**
 * Describe:[ModifyPasswordActivity]修改密码
 */
public class ModifyPasswordActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * Read with default false in isCanBack and onBackPressed, so a launch through open(), which
     * sets no extras, keeps normal back behaviour.
     */
    public static final String EXTRA_IS_NEED = "EXTRA_IS_NEED";
    private ActivityModifyPasswordBinding dataBinding;
    private LoginCenter loginCenter;

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected boolean isCanBack() {
        return !getIntent().getBooleanExtra(EXTRA_IS_NEED, false);
    }

    @Override
    public void onBackPressed() {
        // When the flag is true the press is swallowed, so the user cannot leave this screen with
        // the back key.
        if (!getIntent().getBooleanExtra(EXTRA_IS_NEED, false)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        findViewById(R.id.bt_do_next_step).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        backWithHideSoftInput();

        ButtonEnableUtils.create(dataBinding.btDoNextStep,
                dataBinding.culOldPassword.getEditView(),
                dataBinding.culNewPassword.getEditView(),
                dataBinding.culConfirmPassword.getEditView());
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);

        switch (v.getId()) {
            case R.id.bt_do_next_step:
                hideSoftInput();
                mPresenter.loadData();
                break;
            case R.id.tv_forget_password:
                hideSoftInput();
                Intent intent = new Intent(this, FindAddAccountPwdActivity.class);
                intent.putExtra("EXTRA_USER_NAME", Repository.getInstance().getUserName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // loginCenter is assigned here as a side effect, and loadData below calls it, so it is
        // only set once this method has run.
        loginCenter = LoginCenterFactory.loginCenterNewInstance(this);
        return new BasePresenter() {
            @Override
            public void loadData() {
                String oldPassWord = dataBinding.culOldPassword.getEditText();
                String newPassWord = dataBinding.culNewPassword.getEditText();
                String confirmPassword = dataBinding.culConfirmPassword.getEditText();
                // Checks run in a fixed order and stop at the first failure: empty old password,
                // empty new password, mismatch with the confirmation, new equal to old, then the
                // complexity rule. An empty confirmation with a filled new password fails at the
                // mismatch check.
                if (TextUtils.isEmpty(oldPassWord)) {
                    mView.showErrorToast(R.string.please_enter_old_password);
                    return;
                }
                if (TextUtils.isEmpty(newPassWord)) {
                    mView.showErrorToast(R.string.please_enter_new_password);
                    return;
                }

                if (!TextUtils.equals(newPassWord, confirmPassword)) {
                    mView.showErrorToast(R.string.tip_confirm_password_not_regex);
                    return;
                }

                if (TextUtils.equals(oldPassWord, newPassWord)) {
                    ModifyPasswordActivity.this.showErrorToast("新密码不能与旧密码相同，请重新输入");
                    return;
                }

                // Requires 8 to 20 characters from letters, digits, underscore and non-word
                // characters. Each lookahead rejects a string drawn only from one pair of classes:
                // both letter cases, uppercase and digits, uppercase and specials, lowercase and
                // digits, lowercase and specials, or digits and specials. These lookaheads also
                // reject any single class. So "Abcd1234" passes with three classes, "abcd1234"
                // fails on lowercase plus digits, "Abcdefgh" fails on letters only, and "Ab1!"
                // fails on length.
                if (!RegexUtils.isMatch("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,20}$", newPassWord)) {
                    mView.showErrorToast("密码应为8～20位数字、大写字母、小写字母、特殊字符3种及以上组合");
                    return;
                }
                mView.showLoadingDialog(getString(R.string.tip_do_modify_password));
                loginCenter.startOldPwdModifyPwd(Repository.getInstance().getUserName(), oldPassWord, newPassWord, new ModifyPwdCallback() {
                    @Override
                    public void onSuccess(ModifyPwdBean modifyPwdBean) {
                        // Every callback returns early when mView is null, so a result that
                        // arrives after the view is gone touches no UI.
                        if (mView == null) {
                            return;
                        }
                        mView.dismissLoadingDialog();
                        new BaseDialog.Builder(ModifyPasswordActivity.this)
                                .content(getString(R.string.password_modify_success))
                                .onActionListener(new BaseDialog.OnActionListenerAdapter() {
                                    @Override
                                    public boolean onConfirm(String error) {
                                        // Confirming the success dialog ends the session through
                                        // LoginDataModel.exitLogin before the dialog's default
                                        // confirm handling runs.
                                        LoginDataModel.exitLogin(ModifyPasswordActivity.this);
                                        return super.onConfirm(error);
                                    }
                                })
                                .show();
                    }

                    // onTriggerError and onError are handled the same way: close the loading
                    // dialog and toast the error message.
                    @Override
                    public void onTriggerError(LoginThrowable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.dismissLoadingDialog();
                        mView.showErrorToast(throwable.getErrorMsg());
                    }

                    @Override
                    public void onError(LoginThrowable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.dismissLoadingDialog();
                        mView.showErrorToast(throwable.getErrorMsg());
                    }
                });
                super.loadData();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only for request code 0 with result code 200; request code 0 is also the one
        // open() uses. Other results leave the screen open.
        if (requestCode == 0 && resultCode == 200) {
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
