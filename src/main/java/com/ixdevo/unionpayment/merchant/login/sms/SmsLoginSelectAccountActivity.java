/*
 * Lets the user pick one account from a list passed in by the caller. A caller starts it through
 * open with the list. initBase reads that list back from the intent, and assignView shows it with
 * refresh and load-more turned off. The adapter's click handler keeps at most one item selected.
 * Confirming returns the selected account under RESULT_ACCOUNT with RESULT_OK, so the caller
 * receives it in onActivityResult with its request code.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySmsCodeLoginSelectAccountBinding;
import com.ixdevo.unionpayment.merchant.model.login.PhoneBoundAccount;

import java.util.ArrayList;

public class SmsLoginSelectAccountActivity extends BaseListCompatActivity<BaseListPresenter, PhoneBoundAccount> {

    public static final String EXTRA_ACCOUNT_LIST = "EXTRA_ACCOUNT_LIST";

    public static final String RESULT_ACCOUNT = "RESULT_ACCOUNT";

    /**
     * The list is put as a Serializable extra, which initBase casts back to
     * ArrayList<PhoneBoundAccount>.
     */
    public static void open(Activity activity, ArrayList<PhoneBoundAccount> accountBeans, int requestCode) {
        Intent intent = new Intent().setClass(activity, SmsLoginSelectAccountActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_LIST, accountBeans);
        activity.startActivityForResult(intent, requestCode);
    }


    private ArrayList<PhoneBoundAccount> accounts;

    private ActivitySmsCodeLoginSelectAccountBinding dataBinding;

    /**
     * Last clicked account. It may have been toggled off since, so confirm also checks isSelected.
     */
    private PhoneBoundAccount selectAccount;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sms_code_login_select_account;
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Read here because assignView hands this list to setNewData; a missing extra gives null.
        accounts = (ArrayList<PhoneBoundAccount>) getIntent().getSerializableExtra(EXTRA_ACCOUNT_LIST);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        setTitle("");
        setNewData(accounts);
        getSwipeRefreshLayout().setEnabled(false);
        setEnableLoadMore(false);//去掉加载更多功能
        dataBinding.btDoConfirm.setOnClickListener(v -> {
            // Both checks are needed because selectAccount stays set when a second click deselects
            // the same item. For example, clicking A and then A again leaves selectAccount as A
            // with isSelected false, so the toast is shown.
            if (selectAccount != null && selectAccount.isSelected()) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_ACCOUNT, selectAccount);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                showErrorToast("请选择您要登录的账号！");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //清除软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard each time the screen resumes, using the decor view's window
        // token; a null manager is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public QuickAdapter<PhoneBoundAccount> createAccountAdapter() {
        final QuickAdapter<PhoneBoundAccount> accountAdapter = new QuickAdapter<PhoneBoundAccount>(R.layout.layout_account_item) {
            @Override
            protected void convert(@NonNull ViewHolder holder, PhoneBoundAccount item) {
                // The operator name is wrapped in parentheses or left blank, and the
                // cashier-account label appears only when a username exists. The selected flag
                // switches the tick icon, the card background and the header image together.
                holder.setText(R.id.tvMerchantRole, item.getMerchantRole())
                        .setText(R.id.tvCashierName, TextUtils.isEmpty(item.getOperatorName()) ? "" : "(" + item.getOperatorName() + ")")
                        .setText(R.id.tvMerchantName, item.getMerchantName())
                        .setText(R.id.tvMerchantId, "商户编号：" + item.getMerchantId())
                        .setText(R.id.tvStoreId, "门店编号：" + item.getShopId())
                        .setText(R.id.tvCashierAccount, !TextUtils.isEmpty(item.getUserName()) ? "收银员账号：" + item.getUserName() : "")
                        .setImageDrawable(R.id.ivSelected, ContextCompat.getDrawable(mContext, item.isSelected() ? R.drawable.ic_base_theme_ok : R.drawable.ic_base_them_no))
                        .setBackgroundRes(R.id.lnItemView, item.isSelected() ? R.drawable.ic_them_stroke_shadow : R.drawable.ic_gray_stroke_shadow)
                        .setImageResource(R.id.imHeaderIcon, item.isSelected() ? R.drawable.ic_store_header_default_img : R.drawable.ic_store_header_gray_img);
            }
        };
        // Toggles the clicked item and clears all others. With A selected, clicking B leaves only
        // B selected; clicking B again leaves none selected.
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectAccount = accountAdapter.getItem(position);
            for (PhoneBoundAccount model : accountAdapter.getData()) {
                model.setSelected(selectAccount == model && !model.isSelected());
            }
            // A full refresh is needed because the previously selected item's look changes too.
            accountAdapter.notifyDataSetChanged();
        });
        return accountAdapter;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds a new adapter on each call; its click listener works on the adapter it was
        // created with.
        return createAccountAdapter();
    }
}
