/*
 * Adds another account by logging in with a user name and password. The agreement box must be
 * checked before the login presenter runs, and on success loginSuccess sets result 200 and closes
 * the screen. Other links open password recovery with the typed user name filled in, or switch to
 * SMS login, and back returns to account management. The window is marked secure.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddAccountBinding;
import com.ixdevo.unionpayment.merchant.login.Agreement;
import com.ixdevo.unionpayment.merchant.login.LoginContract;
import com.ixdevo.unionpayment.merchant.login.LoginPresenter;
import com.ixdevo.unionpayment.merchant.login.findpwd.FindAddAccountPwdActivity;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.util.ButtonEnableUtils;

public class AddAccountActivity extends BaseCompatActivity<LoginContract.Presenter> implements LoginContract.View {
    
    private ActivityAddAccountBinding dataBinding;

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected boolean isCanBack() {
        return true;
    }


    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        new ButtonEnableUtils(dataBinding.btnDoLogin, dataBinding.etUserName, dataBinding.etPassword);


        dataBinding.btnDoLogin.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            hideSoftInput();
            // Without the agreement box checked, an error toast is shown and no login call is
            // made. Both inputs are trimmed before they are sent.
            if (!dataBinding.includeAgreement.checkBoxAgreement.isChecked()) {
                showErrorToast(R.string.pls_selected_merchant_and_privacy_agr);
                return;
            }
            mPresenter.startLogin(dataBinding.etUserName.getText().toString().trim(), dataBinding.etPassword.getText().toString().trim());
        });

        dataBinding.tvFindPswd.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            Intent intent = new Intent(this, FindAddAccountPwdActivity.class);
            // Fills in the recovery screen's user name with whatever has been typed so far,
            // trimmed.
            intent.putExtra("EXTRA_USER_NAME", dataBinding.etUserName.getText().toString().trim());
            startActivity(intent);
        });

        dataBinding.tvSmsLogin.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            // This screen is replaced by the SMS login screen, so back from there does not return
            // here.
            startActivity(AddSmsAccountActivity.class);
            finish();
        });

        // FLAG_SECURE stops screenshots and hides the screen's content in the recent-apps view
        // while passwords are being entered.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Agreement.setCheckBoxAgreement(dataBinding.includeAgreement);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public LoginContract.Presenter getPresenter() {
        // Unlike the account screen, this builds a fresh presenter with a new login center on
        // every call and subscribes it to this activity.
        LoginPresenter presenter = new LoginPresenter(LoginCenterFactory.loginCenterNewInstance(this), 1);
        presenter.subscribe((Context) this, (LoginContract.View) this);
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Back opens the account list again instead of only closing this screen.
        startActivity(AccountManageActivity.class);
        finish();
    }

    @Override
    public void loginSuccess() {
        showToast("添加成功");
        // AccountManageActivity reloads on its request code 0 and does not check this result code.
        setResult(200);
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_account;
    }
}
