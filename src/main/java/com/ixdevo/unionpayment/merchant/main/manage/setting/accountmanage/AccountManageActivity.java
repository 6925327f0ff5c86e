/*
 * Lists the device's saved login accounts and lets the user switch to one by tapping its row, add
 * one through a footer row, delete one in an edit mode, or log out. The data field is loaded from
 * the account manager in assignView and handed to the list. The edit toggle, a confirmed delete
 * and a return from the add screen change that field in place and then call notifyDataSetChanged.
 * Switching and deleting go through the presenter, which calls back switchSuc or deleteSuc. Adding
 * returns through onActivityResult with request code 0, which reloads the list from the account
 * manager.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.data.LoginAccountBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAccountManageBinding;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.Logout;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;

import java.util.List;

public class AccountManageActivity extends BaseListCompatActivity<AccountManageContract.Presenter, LoginAccountBean.AccountBean> implements AccountManageContract.View {

    /**
     * Account list shown by the adapter. It is changed in place by the edit toggle, by a confirmed
     * delete and by onActivityResult.
     */
    private List<LoginAccountBean.AccountBean> data;

    private ActivityAccountManageBinding dataBinding;

    /**
     * Set on every row child click, before the button id is checked. The dialog's confirm listener
     * reads them later.
     */
    private LoginAccountBean.AccountBean deleteAccount;
    private int deletePos;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // All accounts come from local storage at once, so there is no further page to load.
        this.setEnableLoadMore(false);
        this.mToolbar.setOnRightClickListener(v -> {
            TextView right = (TextView) v;
            // The right toolbar text serves as the mode state: "编辑" turns on delete buttons for
            // every row, "完成" hides them again, and any other text does nothing.
            if (right.getText().toString().equals("编辑")) {
                for (LoginAccountBean.AccountBean accountBean : data) {
                    accountBean.setDeleteShow(true);
                }
                this.mToolbar.setRightText("完成", Color.BLACK);
                adapter.notifyDataSetChanged();
            } else if (right.getText().toString().equals("完成")) {
                for (LoginAccountBean.AccountBean accountBean : data) {
                    accountBean.setDeleteShow(false);
                }
                this.mToolbar.setRightText("编辑", Color.BLACK);
                adapter.notifyDataSetChanged();
            }
        });

        dataBinding.buttonLoginOutHsyApp.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            Logout.popupConfirm(this);
        });

        data = LoginAccountManager.getInstance().getAccounts();
        setNewData(data);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public BaseQuickAdapter<LoginAccountBean.AccountBean, BaseViewHolder> getAdapter() {
        QuickAdapter<LoginAccountBean.AccountBean> adapter = new QuickAdapter<LoginAccountBean.AccountBean>(R.layout.item_account_list) {
            @Override
            protected void convert(@NonNull ViewHolder helper, LoginAccountBean.AccountBean item) {
                // The current-account badge follows isCurrentAccount, and the delete button
                // follows the row's deleteShow flag set by the toolbar toggle.
                if (LoginAccountManager.getInstance().isCurrentAccount(item)) {
                    helper.setGone(R.id.btn_account_current, true);
                    LogUtils.e("currentAccount:==>" + item);
                } else {
                    helper.setGone(R.id.btn_account_current, false);
                }
                helper.setGone(R.id.btn_account_delete, item.isDeleteShow());
                // Falls back to the user name when the merchant name is empty. A row with merchant
                // "" and user "abc" then shows "abc" on both lines.
                helper.setText(R.id.tv_account_merchant_name, TextUtils.isEmpty(item.getMerchantName()) ? item.getUserName() : item.getMerchantName());
                helper.setText(R.id.tv_account_merchant_id, item.getUserName());
                // Registers the delete button so that its taps reach the child-click listener
                // below instead of the row-click listener.
                helper.addOnClickListener(R.id.btn_account_delete);
            }
        };
        View footerView = LayoutInflater
                .from(this)
                .inflate(R.layout.item_account_list_add, adapter.getFooterLayout());

        footerView.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // Request code 0 matches the check in onActivityResult, which reloads the accounts
            // when the add screen closes.
            startActivityForResult(new Intent(this, AddAccountActivity.class), 0);
        });
        adapter.setFooterView(footerView);
        adapter.setOnItemClickListener((adp, view, pos) -> {
            // A tap on the current account is ignored by the presenter. Any other account is
            // checked with the server before the switch.
            mPresenter.switchAccount(adapter.getItem(pos));
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            deleteAccount = adapter.getItem(position);
            deletePos = position;
            if (view.getId() == R.id.btn_account_delete) {
                LogUtils.e("点击了delete === >" + deleteAccount.toString());

                new CustomDialog.Builder(this)

                        .title("是否删除本账号")
                        .confirmText("确认删除")
                        .content("删除该帐户在本设备的登录记录")
                        .confirmListener((dialog, which) -> {
                            // The row is removed from the in-memory list first and then from
                            // storage through the presenter. The list refreshes only when
                            // deleteSuc is called back.
                            YkAutoTrackHelper.trackDialog(dialog, which);
                            dialog.dismiss();
                            //在内存中删除
                            data.remove(deletePos);
                            //在本地内存中删除
                            mPresenter.deleteAccount(deleteAccount);
                        })
                        .build()
                        .show();

            }
        });
        adapter.setFooterViewAsFlow(true);
        return adapter;
    }

    @Nullable
    @Override
    public AccountManageContract.Presenter getPresenter() {
        // Builds a presenter only when none exists yet and subscribes it with this activity as
        // both context and view. Otherwise the existing one is returned.
        if (mPresenter == null) {
            AccountManagePresenter presenter = new AccountManagePresenter(LoginCenterFactory.loginCenterNewInstance(this));
            presenter.subscribe(this, this);
            return presenter;
        } else {
            return mPresenter;
        }
    }


    @Override
    public void switchSuc() {
        // After a switch the main screen is opened again for the new account, and this screen
        // closes.
        MainActivity.start(this);
        finish();
    }

    @Override
    public void deleteSuc() {

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 0 whatever the result code, so backing out of the add screen
        // also refreshes. The list is cleared and refilled rather than replaced, so the adapter
        // keeps the same list object. The parameter named data shadows the field, which is why
        // this.data is used.
        if (requestCode == 0) {
            LoginAccountManager manager = LoginAccountManager.getInstance();
            this.data.clear();
            this.data.addAll(manager.getAccounts());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_manage;
    }
}
