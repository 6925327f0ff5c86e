/*
 * Confirms that a cash point was added: open starts this screen for a result, and the confirm
 * button returns RESULT_OK to the caller and closes the screen.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointSuccBinding;

public class CashSiteAddSuccActivity extends BaseCompatActivity {
    private ActivityAddCashPointSuccBinding dataBinding;

    public static void open(Activity activity) {
        // The caller's result callback receives request code 0 along with the result.
        activity.startActivityForResult(new Intent(activity, CashSiteAddSuccActivity.class), 0);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        dataBinding.buttonConfirm.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void setContentView() {
        // The binding is created here so that assignView can attach the confirm button listener.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_cash_point_succ;
    }
}
