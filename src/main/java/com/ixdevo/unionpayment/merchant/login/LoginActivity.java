/*
 * Password login screen: it wires the username and password fields, the agreement checkbox, a
 * password-visibility toggle and links to password recovery and SMS login, and hands the
 * credentials to LoginContract.Presenter via startLogin. The presenter calls back loginSuccess,
 * which opens the main screen and closes this one. Both login and password recovery are blocked
 * until the agreement box is checked. Back sends the user to the home screen instead of closing
 * this activity.
 */
package com.ixdevo.unionpayment.merchant.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.manualtrace.ManualTraceHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityLoginBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.login.findpwd.FindLoginPwdActivity;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginActivity;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.util.ButtonEnableUtils;

import java.util.HashMap;

public class LoginActivity extends BaseCompatActivity<LoginContract.Presenter> implements LoginContract.View {

    @Override
    public LoginContract.Presenter getPresenter() {
        // Builds a LoginPresenter with a new login center from LoginCenterFactory and subscribes
        // it with this activity as both context and view, so the presenter can call showErrorToast
        // and loginSuccess on it.
        AppMethodBeat.i(8968);
        LoginContract.Presenter presenter = new LoginPresenter(
            LoginCenterFactory.loginCenterNewInstance(this), 0);
        presenter.subscribe((Context) this, (LoginContract.View) this);
        AppMethodBeat.o(8968);
        return presenter;
    }

    private ActivityLoginBinding dataBinding;

    public static void open(Activity act) {
        // Starts the screen from another activity and applies a slide transition to that activity.
        AppMethodBeat.i(8673);
        act.startActivity(new Intent(act, LoginActivity.class));
        act.overridePendingTransition(R.anim.move_int_left, R.anim.move_out_right);
        AppMethodBeat.o(8673);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isCanBack() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(8958);
        super.onCreate(savedInstanceState);

        // Lets content draw behind the status bar with a stable layout and dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Outside debug builds FLAG_SECURE keeps the window out of screenshots and non-secure
        // displays.
        if (!AppEnvironment.isDebug()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        }

        ManualTraceHelper.csTrack("ysb_login_page", new HashMap<>());
        AppMethodBeat.o(8958);
    }

    @Override
    protected void setContentView() {
        // dataBinding is assigned only here, and every view access in this class goes through it.
        AppMethodBeat.i(8959);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8959);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(8960);
        super.initBase();
        Repository.getInstance().clearUserInfo();
        AppMethodBeat.o(8960);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8964);
        new ButtonEnableUtils(dataBinding.btnDoLogin, dataBinding.etUserName, dataBinding.etPassword);
        String userName = Repository.getInstance().getUserName();
        // Prefills the stored username and puts the cursor after it; a null name leaves the field
        // untouched.
        if (userName != null) {
            dataBinding.etUserName.setText(userName);
            dataBinding.etUserName.setSelection(userName.length());
        }
        dataBinding.btnDoLogin.setOnClickListener(v -> {
            AppMethodBeat.i(8985);
            YkAutoTrackHelper.trackViewOnClick(v);
            prepareLogin();
            AppMethodBeat.o(8985);
        });

        dataBinding.tvFindPswd.setOnClickListener(v -> {
            AppMethodBeat.i(8984);
            YkAutoTrackHelper.trackViewOnClick(v);
            // Same agreement gate as prepareLogin: without the tick only a toast is shown and
            // recovery is not opened.
            if (!dataBinding.includeAgreement.checkBoxAgreement.isChecked()) {
                this.showErrorToast( R.string.pls_selected_merchant_and_privacy_agr );
                AppMethodBeat.o(8984);
                return;
            }
            Intent findPwdIntent = new Intent(this, FindLoginPwdActivity.class);
            // The trimmed username, possibly empty, is handed to the recovery screen under
            // EXTRA_USER_NAME.
            findPwdIntent.putExtra("EXTRA_USER_NAME",
                dataBinding.etUserName.getText().toString().trim());
            startActivity(findPwdIntent);
            AppMethodBeat.o(8984);
        });

        dataBinding.tvSmsLogin.setOnClickListener(v -> {
            AppMethodBeat.i(8982);
            YkAutoTrackHelper.trackViewOnClick(v);
            // Finishing after opening means the SMS screen replaces this one instead of stacking
            // on it.
            SmsLoginActivity.open(this);
            this.finish();
            AppMethodBeat.o(8982);
        });

        // Styles the agreement text and makes its two snippets clickable.
        Agreement.setCheckBoxAgreement(dataBinding.includeAgreement);
        dataBinding.inputPassword.setEndIconOnClickListener(v -> {
            AppMethodBeat.i(8978);
            YkAutoTrackHelper.trackViewOnClick(v);
            TransformationMethod method = dataBinding.etPassword.getTransformationMethod();
            // Toggles between masked and plain text; setting a new transformation can reset the
            // cursor, so it is put back at the end of the text.
            if (method instanceof PasswordTransformationMethod) {
                dataBinding.etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
            } else {
                dataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (dataBinding.etPassword.getText() != null) {
                dataBinding.etPassword.setSelection(dataBinding.etPassword.getText().length());
            }
            AppMethodBeat.o(8978);
        });

        // 调试时输入框初始化
        if (AppEnvironment.isDebug()) {
            dataBinding.etUserName.setText("demo_user");
            dataBinding.etPassword.setText("<DEBUG_PASSWORD>");
            dataBinding.inputPassword.passwordVisibilityToggleRequested(true);
            dataBinding.includeAgreement.checkBoxAgreement.setChecked(true);
        }

        dataBinding.tvAppVersion.setText("v" + AppEnvironment.getAppVersionName());
        AppMethodBeat.o(8964);
    }

    private void openDevTool(View v) {
        AppMethodBeat.i(8980);
        try {
            final String packageName = v.getContext().getPackageName();
            startActivity(new Intent(packageName + ".devtool")
                .setPackage(packageName));
        } catch (Throwable ignored) {

        }
        AppMethodBeat.o(8980);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back launches the home screen instead of finishing, and returning true stops the default
        // back handling from running. Other keys fall through to the default handler.
        AppMethodBeat.i(8971);
        // 检测是否为返回键点击
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            AppMethodBeat.o(8971);
            return true;
        } else {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            AppMethodBeat.o(8971);
            return onKeyDown;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports focus changes to the AppMethodBeat tracer after the normal handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    // LoginContract$View
    @Override
    public void loginSuccess() {
        // Called by the presenter after a successful login: hides the keyboard, opens MainActivity
        // and finishes, so back cannot return to the login form.
        AppMethodBeat.i(8972);
        KeyboardUtils.hideSoftInput(this);
        MainActivity.start(this);
        this.finish();
        AppMethodBeat.o(8972);
    }

    private void prepareLogin() {
        AppMethodBeat.i(8974);

        // The click is tracked before validation, so taps rejected by the agreement check are also
        // counted.
        ManualTraceHelper.csTrack("ysb_login_click", new HashMap<>());

        hideSoftInput();
        // Nothing is sent to the presenter unless the agreement box is ticked.
        if (!dataBinding.includeAgreement.checkBoxAgreement.isChecked()) {
            this.showErrorToast(R.string.pls_selected_merchant_and_privacy_agr);
            AppMethodBeat.o(8974);
            return;
        }
        dataBinding.etPassword.clearFocus();
        // Both fields are trimmed, so "  abc " is sent as "abc"; empty input is not checked here
        // and goes on as an empty string.
        String password = dataBinding.etPassword.getText().toString().trim();
        String username = dataBinding.etUserName.getText().toString().trim();
        mPresenter.startLogin(username, password);
        AppMethodBeat.o(8974);
    }
}
