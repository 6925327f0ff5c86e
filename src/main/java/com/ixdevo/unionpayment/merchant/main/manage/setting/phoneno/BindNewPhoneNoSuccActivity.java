/*
 * Shows the final screen after a new phone number has been bound, and takes the user onward
 * depending on their role. For a manager account, the confirm button reloads merchant data and
 * then closes with RESULT_OK so the caller can finish its own screens. For anyone else, a dialog
 * says the change succeeded and the new number must be used to log in; confirming it logs the user
 * out and closes the screen. assignView reads dataBinding, which only setContentView assigns, so
 * the base activity must call setContentView before assignView.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoSuccBinding;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.window.BaseDialog;

public class BindNewPhoneNoSuccActivity extends BaseCompatActivity {
    private ActivityBindPhoneNoSuccBinding dataBinding;

    /**
     * Starts with request code 0, so the calling activity receives this screen's result in its
     * onActivityResult under that code.
     */
    public static void open(Activity activity) {
        AppMethodBeat.i(8082);
        activity.startActivityForResult(new Intent(activity, BindNewPhoneNoSuccActivity.class), 0);
        AppMethodBeat.o(8082);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8086);
        // Role check: managers stay logged in and only refresh data, while other users must log in
        // again with the new number.
        if (Repository.getInstance().isManager()) {
            dataBinding.buttonConfirm.setOnClickListener(v -> {
                AppMethodBeat.i(8107);
                YkAutoTrackHelper.trackViewOnClick(v);
                loadUserData();
                AppMethodBeat.o(8107);
            });
        } else {
            // The dialog opens as soon as the view is assigned, without waiting for any click.
            new BaseDialog.Builder(this)
                    .title("温馨提示")
                    .content("修改成功，请使用新的手机号登录")
                    .confirmText("确定")
                    .cancelText("")
                    .onActionListener(new BaseDialog.OnActionListenerAdapter() {
                        @Override
                        public boolean onConfirm(String text) {
                            AppMethodBeat.i(8142);
                            // Logs out before finishing, so closing this screen does not leave a
                            // session tied to the old number.
                            LoginDataModel.exitLogin(BindNewPhoneNoSuccActivity.this);
                            finish();
                            AppMethodBeat.o(8142);
                            return false;
                        }
                    })
                    .show();
        }

        AppMethodBeat.o(8086);
    }


    private void loadUserData() {
        AppMethodBeat.i(8087);
        // Passes false here, whereas the old-number check screen passes true when it refetches the
        // user's mobile.
        MerchantInfoModel.getMerchantDataByCache(false).subscribe(
                new MerchantInfoModel.UserDataApiObserver(this) {
                    @Override
                    public void onUserDataSucc(MerchantUserInfo merchantUserInfo, MerchantShopInfo merchantShopInfo) {
                        AppMethodBeat.i(8132);
                        // Calls the base observer first so its own handling of the fresh user and
                        // shop data runs before this screen reports success.
                        super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
                        setResult(RESULT_OK);
                        finish();
                        AppMethodBeat.o(8132);
                    }
                }
        );
        AppMethodBeat.o(8087);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8088);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8088);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(8089);
        // Back press reports RESULT_OK just as the confirm path does, so callers that close on
        // RESULT_OK also close when the user leaves this way.
        setResult(RESULT_OK);
        finish();
        AppMethodBeat.o(8089);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_phone_no_succ;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
