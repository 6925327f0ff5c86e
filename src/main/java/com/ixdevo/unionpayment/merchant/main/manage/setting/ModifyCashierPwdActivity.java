/*
 * Changes the password on a form with old, new and confirm fields. The new and confirm fields take
 * at most six masked digits, and checkCommit validates locally before sending MD5 hashes of the
 * old and new passwords to updateBusinessVerifyCode. Success shows a dialog whose confirm closes
 * the screen. A forgot-password link opens FindCashierPwdActivity, and a RESULT_OK from it closes
 * this screen too with RESULT_OK.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncryptUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifyCashierPwdBinding;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.bank.RegexHelper;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;
import com.ixdevo.util.ButtonEnableUtils;

public class ModifyCashierPwdActivity extends BaseCompatActivity {

    private ActivityModifyCashierPwdBinding dataBinding;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_cashier_pwd;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8231);
        backWithHideSoftInput();
        // All three password edit views go to ButtonEnableUtils together with the confirm button.
        new ButtonEnableUtils(dataBinding.buttonConfirm,dataBinding.cuOldMcmPwd.getEditView(),dataBinding.cuNewMcmPwd.getEditView(),dataBinding.cuCfmMcmPwd.getEditView());
        // The old password only gets a masked text input type here, with no length filter and no
        // number keyboard, unlike the two new-password fields.
        dataBinding.cuOldMcmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setInputType(dataBinding.cuNewMcmPwd.getEditView());
        setInputType(dataBinding.cuCfmMcmPwd.getEditView());


        this.dataBinding.buttonConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8252);
            YkAutoTrackHelper.trackViewOnClick(v);
            checkCommit();
            AppMethodBeat.o(8252);
        });

        dataBinding.cuForgetPwd.setOnClickListener(v -> {
            AppMethodBeat.i(8251);
            YkAutoTrackHelper.trackViewOnClick(v);
            FindCashierPwdActivity.open(this);
            AppMethodBeat.o(8251);
        });
        AppMethodBeat.o(8231);
    }

    /**
     * Applied to the new and confirm fields: a number keyboard, a LengthFilter of 6 that drops
     * typing past six characters, and password masking.
     */
    private void setInputType(EditText editText){
        AppMethodBeat.i(8234);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        AppMethodBeat.o(8234);
    }

    private void checkCommit(){
        AppMethodBeat.i(8243);
        String oldPwd = dataBinding.cuOldMcmPwd.getEditText();
        String newPwd = dataBinding.cuNewMcmPwd.getEditText();
        String confPwd = dataBinding.cuCfmMcmPwd.getEditText();

        // Checks run in order and stop at the first failure: six characters, not rejected by
        // RegexHelper's continuous-or-repeat test, confirm matches, and different from the old
        // one; for example, a five-digit new password stops here before the other checks.
        if(newPwd == null || newPwd.length() != 6){
            showErrorToast("请输入6位数字密码");
            AppMethodBeat.o(8243);
            return;
        }
        if(RegexHelper.is6NoContinuousOrRepeat(newPwd)){
            showErrorToast("门店管理密码不能是连续或者重复的数字");
            AppMethodBeat.o(8243);
            return;
        }
        // TextUtils.equals compares content and treats two nulls as equal.
        if(!TextUtils.equals(newPwd,confPwd)){
            showErrorToast("两次密码不一致，请重新输入");
            AppMethodBeat.o(8243);
            return;
        }
        if(TextUtils.equals(oldPwd,newPwd)){
            showErrorToast("新密码不能与旧密码相同，请重新输入");
            AppMethodBeat.o(8243);
            return;
        }

        // Both passwords are sent as MD5 hex strings from EncryptUtils, not as typed; failures
        // fall to the ApiObserver's default handling because only onSuccess is overridden.
        ApiHelper.updateBusinessVerifyCode(
                EncryptUtils.encryptMD5ToString(oldPwd),
                EncryptUtils.encryptMD5ToString(newPwd))
                .subscribe(new ApiObserver<LeposBaseBean>(this,true){
            @Override
            public void onSuccess(LeposBaseBean leposBaseBean) {
                AppMethodBeat.i(8263);
                showSucc();
                AppMethodBeat.o(8263);
            }
        });
        AppMethodBeat.o(8243);
    }

    private void showSucc(){
        AppMethodBeat.i(8244);
        new CustomDialog.Builder(this)
                .title("密码修改成功")
                .content("退款请使用新密码操作")
                .confirmListener((dialog,action) -> {
                    AppMethodBeat.i(8249);
                    YkAutoTrackHelper.trackDialog(dialog,action);
                    dialog.dismiss();
                    // Finishes without setResult, unlike the forgot-password path, so no result is
                    // set here.
                    finish();
                    AppMethodBeat.o(8249);
                })
                .build().show();
        AppMethodBeat.o(8244);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8245);
        dataBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        AppMethodBeat.o(8245);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(8247);
        super.onActivityResult(requestCode, resultCode, data);
        // FindCashierPwdActivity passes RESULT_OK up after a reset, so this screen also finishes
        // with RESULT_OK instead of asking for the old password.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        AppMethodBeat.o(8247);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
