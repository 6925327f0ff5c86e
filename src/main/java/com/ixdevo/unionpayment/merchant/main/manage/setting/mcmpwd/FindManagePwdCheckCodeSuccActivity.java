/*
 * Final confirmation screen of the password reset. The confirm button, the toolbar's navigation
 * icon and the back key all set RESULT_OK and finish, so each earlier screen's onActivityResult
 * sees RESULT_OK and closes as well.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindMcmPwdInputSmsCodeOkBinding;

public class FindManagePwdCheckCodeSuccActivity extends BaseCompatActivity {

    /**
     * Launched for result with request code 0; the caller only looks at the result code, not the
     * request code.
     */
    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FindManagePwdCheckCodeSuccActivity.class), 0);
    }

    private ActivityFindMcmPwdInputSmsCodeOkBinding dataBinding;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        dataBinding.buttonConfirm.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        // Replaces the default toolbar navigation so that leaving this way also reports RESULT_OK.
        mToolbar.setNavigationOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_mcm_pwd_input_sms_code_ok;
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
