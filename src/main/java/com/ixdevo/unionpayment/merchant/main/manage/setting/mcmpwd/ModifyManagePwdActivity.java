/*
 * Lets the user change a six-digit store management password. The old, new and confirmation
 * entries are checked locally first. If they pass, MD5 hex digests of the old and new values go to
 * the server, and a success dialog closes the screen. setContentView must run before assignView,
 * because assignView reads dataBinding, which only setContentView assigns. A screen launched from
 * here that returns RESULT_OK also closes this one with RESULT_OK.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyManagePwdBinding;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.bank.RegexHelper;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;
import com.ixdevo.util.ButtonEnableUtils;

public class ModifyManagePwdActivity extends BaseCompatActivity {
    private ActivityModifyManagePwdBinding dataBinding;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // 根据三个输入框控制确认按钮的可用状态
        new ButtonEnableUtils(dataBinding.buttonConfirm, dataBinding.cuOldMcmPwd.getEditView(), dataBinding.cuNewMcmPwd.getEditView(), dataBinding.cuCfmMcmPwd.getEditView());
        // The old password gets a masked text keyboard and no length limit, unlike the new and
        // confirmation fields, so any existing password length can be entered.
        dataBinding.cuOldMcmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setInputType(dataBinding.cuNewMcmPwd.getEditView());
        setInputType(dataBinding.cuCfmMcmPwd.getEditView());
        dataBinding.buttonConfirm.setOnClickListener(v -> checkCommit());
        dataBinding.cuForgetPwd.setOnClickListener(v -> FindManagePwdActivity.open(this));
    }

    /**
     * Used for the new and confirmation fields: digits-only keyboard, at most 6 characters,
     * masked. setFilters replaces any filters the field already had.
     */
    private void setInputType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void checkCommit() {
        String oldPwd = dataBinding.cuOldMcmPwd.getEditText();
        String newPwd = dataBinding.cuNewMcmPwd.getEditText();
        String cfmPwd = dataBinding.cuCfmMcmPwd.getEditText();

        // Checks run in a fixed order and the first failure shows a toast and stops. Format comes
        // first, so "12345" or null is rejected before the pattern, match and old-password checks.
        if (newPwd == null || newPwd.length() != 6) {
            showErrorToast("请输入6位数字密码");
        } else {
            // A true result from RegexHelper rejects the password; the toast names consecutive or
            // repeated digits as the cause.
            if (RegexHelper.is6NoContinuousOrRepeat(newPwd)) {
                showErrorToast("门店管理密码不能是连续或者重复的数字");
                return;
            }

            // TextUtils.equals treats two nulls as equal and null versus text as different, so a
            // null confirmation never matches a valid new password.
            if (!TextUtils.equals(newPwd, cfmPwd)) {
                showErrorToast("两次密码不一致，请重新输入");
                return;
            }

            if (TextUtils.equals(oldPwd, newPwd)) {
                showErrorToast("新密码不能与旧密码相同，请重新输入");
                return;
            }

            // Only digests are sent, never the raw digits. The old password gets no local format
            // check, so it is hashed and sent as typed.
            ApiHelper.updateBusinessVerifyCode(EncryptUtils.encryptMD5ToString(oldPwd), EncryptUtils.encryptMD5ToString(newPwd)).subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                @Override
                public void onSuccess(LeposBaseBean leposBaseBean) {
                    showSucc();
                }

                @Override
                protected void onFailure(@NonNull BaseView view, String errorMsg) {
                    // A server-side rejection, such as a wrong old password, shows the server's
                    // message and leaves the inputs for correction.
                    showErrorToast(errorMsg);
                }
            });
        }
    }

    /**
     * Confirming the dialog both dismisses it and finishes the activity, returning to the previous
     * screen.
     */
    private void showSucc() {
        new CustomDialog.Builder(this)
                .title("密码修改成功")
                .content("退款请使用新密码操作")
                .confirmListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .build().show();
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on; a cancelled result keeps this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_manage_pwd;
    }
}
