/*
 * Lets the user pick one of several merchant accounts bound to one phone. notifyMultiUser turns
 * each MultiUserBean's display-name JSON into a PhoneBoundAccount and remembers which bean each
 * account came from. It then closes the keyboard and loading dialog and opens the selection
 * screen. The host activity must forward its results to onActivityResult, which maps the chosen
 * account back to its bean and passes it to onAction. setView must be called before
 * notifyMultiUser for the loading dialog to be dismissed.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTrigger;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginContract;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginSelectAccountActivity;
import com.ixdevo.unionpayment.merchant.model.LoginUserBean;
import com.ixdevo.unionpayment.merchant.model.login.PhoneBoundAccount;

import java.util.ArrayList;

public class MultiUserTriggerImpl extends MultiUserTrigger {

    public static final int REQUEST_SELECT_ACCOUNT = 1000;

    private final Activity activity;

    /**
     * ArrayMap looks keys up with hashCode and equals, which matters because the account returned
     * by the selection screen arrives as a separate parcelled object. Accounts that are equal to
     * one another map to the last bean put.
     */
    private final ArrayMap<PhoneBoundAccount, MultiUserBean> accountsMapping = new ArrayMap<>();

    private final ArrayList<PhoneBoundAccount> accounts = new ArrayList<>();

    private SmsLoginContract.View mView;

    public MultiUserTriggerImpl(Activity activity) {
        this.activity = activity;
    }

    public void setView(@NonNull SmsLoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void notifyMultiUser(MultiUserBean[] arr) {
        // Both collections are rebuilt on each call, so only the latest batch can be selected.
        accounts.clear();
        accountsMapping.clear();

        Gson gson = new Gson();
        for (MultiUserBean e : arr) {
            LoginUserBean bean = gson.fromJson(e.getDisplayname(), LoginUserBean.class);
            // A display name that Gson parses to null leaves that bean out of both the list and
            // the map.
            if (bean != null) {
                PhoneBoundAccount account = new PhoneBoundAccount(bean.getMerchantName(), bean.getMerchantId(),
                        bean.getUserName(), bean.getOperatorName(), bean.getShopId(), bean.getShopType());
                accounts.add(account);
                accountsMapping.put(account, e);
            }
        }
        hideKeyboard();
        if (mView != null) {
            mView.dismissLoadingDialog();
        }
        SmsLoginSelectAccountActivity.open(activity, accounts, REQUEST_SELECT_ACCOUNT);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SELECT_ACCOUNT && resultCode == Activity.RESULT_OK && data != null) {
            PhoneBoundAccount account = data.getParcelableExtra("RESULT_ACCOUNT");
            if (account != null) {
                MultiUserBean accountBean = accountsMapping.get(account);
                if (accountBean != null) {
                    onAction(accountBean);
                }
            }
        }
    }

    private void hideKeyboard() {
        // Any exception while hiding the keyboard is ignored, so the loading dialog is still
        // dismissed and the selection screen still opens.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }catch (Exception ignore){}
    }
}
