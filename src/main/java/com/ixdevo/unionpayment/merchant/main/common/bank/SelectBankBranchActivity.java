/*
 * Lets the user pick a bank branch from a server list that is paged and filtered by bank code,
 * city code and an optional keyword, and returns the chosen branch's code and name to the caller
 * as the activity result. open passes the bank and city codes as extras, and initData reads them
 * before loading the first page. Pressing search or editing the search text clears the list,
 * resets pageIndex to 1 and reloads, while load-more requests fetch the next page. Each accepted
 * response appends rows, advances pageIndex and turns load-more off once the adapter holds the
 * reported total.
 */
package com.ixdevo.unionpayment.merchant.main.common.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBaseSelectListBinding;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.CollectionUtils;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;
import com.ixdevo.unionpayment.merchant.widget.TextAdapterWatcher;

import java.util.List;

public class SelectBankBranchActivity extends BaseListCompatActivity implements BankDataConst {
    /**
     * Created in getAdapter; filter and loadBankBranchList dereference it, so they rely on
     * getAdapter having run first.
     */
    private BaseQuickAdapter<BranchNationalsBean.BranchNational, BaseViewHolder> banksAdapter;
    private ActivityBaseSelectListBinding bankSelectBinding;
    private int clickPosition = -1;
    private String bankCode;
    private String cityCode;
    private String keyWord;

    /**
     * Rows asked for per request; pageIndex is the 1-based page to request next.
     */
    private int pageSize = 100;
    private int pageIndex = 1;

    /**
     * The caller receives the branch extras in onActivityResult under requestCode.
     */
    public static void open(Activity pActivity, @NonNull String pBankCode, @NonNull String pCityNo, int requestCode) {
        Intent intent = new Intent(pActivity, SelectBankBranchActivity.class);
        intent.putExtra(REQ_KEY_BANK_CODE, pBankCode);
        intent.putExtra(REQ_KEY_CITY_CODE, pCityNo);
        pActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setContentView() {
        bankSelectBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        // Pull-to-refresh is off; reloading happens only through filter and load-more.
        swipeRefreshLayout.setEnabled(false);
    }

    private void initEvent() {
        bankSelectBinding.btnSearch.setOnClickListener(view -> {
            hideSoftInput();
            filter();
        });
        // Fires on every edit, so each keystroke starts a new query; stale replies are dropped in
        // onSuccess by the keyword check.
        bankSelectBinding.etSearch.addTextChangedListener(new TextAdapterWatcher() {
            @Override
            public void afterTextChanged(Editable pEditable) {
                filter();
            }
        });
    }

    private void initData() {
        // Without these extras the codes stay null, and loadBankBranchList shows a toast instead
        // of querying.
        if (getIntent() != null) {
            bankCode = getIntent().getStringExtra(REQ_KEY_BANK_CODE);
            cityCode = getIntent().getStringExtra(REQ_KEY_CITY_CODE);
        }

        loadBankBranchList();
    }

    /**
     * Builds the list adapter; a row click returns that branch to the caller and closes the
     * screen.
     */
    @Override
    public BaseQuickAdapter<BranchNationalsBean.BranchNational, BaseViewHolder> getAdapter() {
        (banksAdapter = new BaseQuickAdapter<BranchNationalsBean.BranchNational, BaseViewHolder>(R.layout.layout_base_single_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, BranchNationalsBean.BranchNational item) {
                // The second title is set to empty so only the branch name shows.
                viewHolder.setText(
                        R.id.textViewItemTitle1, item.getBranchName())
                        .setText(R.id.textViewItemTitle2, "");
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            BranchNationalsBean.BranchNational selectItem = banksAdapter.getItem(position);

            if (selectItem == null) {
                return;
            }

            // Redraws the previously clicked row and the new one before recording the new
            // position.
            adapter.notifyItemChanged(clickPosition);
            adapter.notifyItemChanged(position);

            clickPosition = position;

            Intent intent = new Intent();
            // The branch code returned is the item's getUnionpayCode value.
            intent.putExtra(RESULT_EXTRA_BRANCH_CODE, selectItem.getUnionpayCode());
            intent.putExtra(RESULT_EXTRA_BRANCH_NAME, selectItem.getBranchName());
            SelectBankBranchActivity.this.setResult(Activity.RESULT_OK, intent);
            SelectBankBranchActivity.this.finish();
        });

        return banksAdapter;
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current keyword and the pageIndex left by the last successful page.
        loadBankBranchList();
    }

    private void filter() {
        keyWord = bankSelectBinding.etSearch.getText().toString().trim();

        // Emptying the data makes the next reply go through setNewData rather than addData.
        if (CollectionUtils.isNotEmpty(banksAdapter.getData())) {
            banksAdapter.getData().clear();
            banksAdapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        loadBankBranchList();
    }

    public void loadBankBranchList() {
        // Both codes are required by the query; without them nothing is requested.
        if (TextUtils.isEmpty(bankCode) || TextUtils.isEmpty(cityCode)) {
            showErrorToast("请先选择银行和地址");
            return;
        }

        // Captures the keyword at request time so the reply can be matched against whatever
        // keyword is current when it arrives.
        String keyWordTag = keyWord;

        ApiHelper.queryBankBranches(bankCode, cityCode, pageIndex, pageSize, keyWordTag)
                .compose(RxJavaUtil.applySchedulers2())
                .subscribe(new ApiObserver<LeposBaseRsp<BranchNationalsBean>>(this) {
                    @Override
                    public void onSuccess(LeposBaseRsp<BranchNationalsBean> value) {
                        // Called before any early return so the load-more indicator stops even
                        // when the reply is ignored.
                        banksAdapter.loadMoreComplete();
                        if (null == value || value.getData() == null) {
                            return;
                        }

                        // Ignore results of a search whose keyword has since changed
                        if (!TextUtils.equals(keyWordTag, keyWord)) {
                            return;
                        }

                        List<BranchNationalsBean.BranchNational> branchNationals = value.getData().getList();
                        int totalCount = value.getData().getTotal();
                        // An empty page leaves pageIndex unchanged, so the same page is asked for
                        // again next time.
                        if (CollectionUtils.isEmpty(branchNationals)) {
                            return;
                        }

                        pageIndex++;

                        if (CollectionUtils.isEmpty(banksAdapter.getData())) {
                            banksAdapter.setNewData(branchNationals);
                        } else {
                            banksAdapter.addData(branchNationals);
                        }

                        // With total 250 and pageSize 100, rows reach 100, then 200, then 250;
                        // only at 250 does 250 >= 250 end loading.
                        if (banksAdapter.getData() != null && banksAdapter.getData().size() >= totalCount) {
                            banksAdapter.loadMoreEnd();
                            banksAdapter.setEnableLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_base_select_list;
    }
}
