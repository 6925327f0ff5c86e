/*
 * Second step of the password reset: collects a six-digit store management password twice, then
 * sends its MD5 digest together with the SMS code from the previous screen. The phone number and
 * code come in as intent extras. The first valid entry is held in merchantPwd and the field is
 * cleared for a second entry; a mismatch clears both entries and starts over. After the server
 * accepts the reset, the success screen opens, and its RESULT_OK is passed back to the caller.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindMcmPwdInputNewPwdBinding;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.bank.RegexHelper;
import com.ixdevo.util.ButtonEnableUtils;

public class FindManagePwdInputNewActivity extends BaseCompatActivity {

    /**
     * The extra keys "phoneNo" and "smsCode" must match the ones read in initBase.
     */
    public static void open(Activity activity, String phone_no, String smsCode) {
        Intent intent = new Intent(activity, FindManagePwdInputNewActivity.class);
        intent.putExtra("phoneNo", phone_no);
        intent.putExtra("smsCode", smsCode);
        activity.startActivityForResult(intent, 0);
    }

    protected String phoneNo;
    protected String smsCode;

    @Override
    protected void initBase() {
        super.initBase();
        // phoneNo is stored, but commit sends only smsCode with the new password.
        phoneNo = getIntent().getStringExtra("phoneNo");
        smsCode = getIntent().getStringExtra("smsCode");
    }

    private ActivityFindMcmPwdInputNewPwdBinding dataBinding;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // The confirm button follows the password field's contents.
        new ButtonEnableUtils(dataBinding.buttonConfirm, dataBinding.pointPwdEdit);

        dataBinding.buttonConfirm.setOnClickListener(v -> {
            commit();
        });

        dataBinding.tvMcmPwdHint.setText("请输入六位数字密码");
        dataBinding.pointPwdEdit.setDisableSelect();
    }

    /**
     * Null while the first entry is awaited; otherwise holds the first entry until the second one
     * is compared with it.
     */
    private String merchantPwd;

    private void commit() {
        String pwd = dataBinding.pointPwdEdit.getTextStr();
        // Only a minimum length is enforced here; anything shorter than six characters is rejected
        // with a toast.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            showErrorToast("请输入六位数字密码");
            return;
        }

        // A true result from RegexHelper means the pattern is not allowed, and the entry is
        // rejected before it is stored.
        if (RegexHelper.is6NoContinuousOrRepeat(pwd)) {
            showErrorToast("门店管理密码不能是连续或者重复的数字");
            return;
        }

        // Example: entering 246810 stores it, clears the field and asks for it again; entering
        // 246810 again reaches the reset call.
        if (merchantPwd == null) {
            merchantPwd = pwd;
            dataBinding.pointPwdEdit.clearText();
            dataBinding.tvMcmPwdHint.setText("请再次输入密码");
            return;
        }

        // Example: 246810 followed by 246811 shows a mismatch toast, clears merchantPwd and goes
        // back to asking for the first entry.
        if (!TextUtils.equals(merchantPwd, pwd)) {
            showErrorToast("两次输入的密码不一致");
            dataBinding.pointPwdEdit.clearText();
            merchantPwd = null;
            dataBinding.tvMcmPwdHint.setText("请输入六位数字密码");
            return;
        }

        // Only the hex MD5 digest of the password is sent, together with the SMS code checked on
        // the previous screen.
        ApiHelper.resetBusinessVerifyCode(
                EncryptUtils.encryptMD5ToString(merchantPwd), smsCode)
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        // Opened for result; the RESULT_OK it always returns reaches
                        // onActivityResult below.
                        FindManagePwdCheckCodeSuccActivity.open(FindManagePwdInputNewActivity.this);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the success screen is passed back so FindManagePwdActivity closes too.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_mcm_pwd_input_new_pwd;
    }
}
