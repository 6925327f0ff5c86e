/*
 * Shows a searchable, paged list of banks and returns the tapped bank's name and code to the
 * caller as RESULT_OK. queryBanks fetches page pageIndex (30 per page) for the current search
 * text; its callback replaces the list on page 1, appends on later pages, and stops load-more once
 * the adapter holds at least total items. Search, the keyboard search action and pull-to-refresh
 * restart at page 1, while load-more continues from pageIndex. banksAdapter is created in
 * getAdapter and must exist before any response arrives.
 */
package com.ixdevo.unionpayment.merchant.main.common.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.utils.ViewUtils;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBankBaseSelectLayoutBinding;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.CollectionUtils;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;

import java.util.List;

public class SelectBankActivity extends BaseListCompatActivity implements BankDataConst {

    private ActivityBankBaseSelectLayoutBinding mDataBinding;

    /**
     * The caller chooses the request code and receives the bank name and code as extras on
     * RESULT_OK.
     */
    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectBankActivity.class), requestCode);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_base_select_layout);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {

        mDataBinding.btnSearch.setOnClickListener(v -> doQueryBanks());
        mDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or an Enter key event, and only when
            // ViewUtils.isClickValid(v) passes; returning true consumes the event.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && ViewUtils.isClickValid(v)) {
                doQueryBanks();
                return true;
            }
            return false;
        });

        // First load: page 1 with whatever search text is present.
        queryBanks();
    }

    private void doQueryBanks() {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageIndex = 1;
        queryBanks();
        hideSoftInput();
    }

    @Override
    public BaseQuickAdapter<BanksBean.Bank, BaseViewHolder> getAdapter() {
        (banksAdapter = new BaseQuickAdapter<BanksBean.Bank, BaseViewHolder>(R.layout.layout_base_single_item) {
            @Override
            protected void convert(BaseViewHolder helper, BanksBean.Bank item) {
                // The second title is cleared so a reused row shows no leftover text.
                helper.setText(R.id.textViewItemTitle1, item.getBankName()).setText(R.id.textViewItemTitle2, "");

            }
        }).setOnItemClickListener((adapter, view, position) -> {

            // A position with no item is ignored and the screen stays open.
            BanksBean.Bank item = banksAdapter.getItem(position);
            if (item == null) {
                return;
            }
            adapter.notifyItemChanged(position);

            Intent intent = new Intent();
            intent.putExtra(RESULT_EXTRA_BANK_NAME, item.getBankName());
            intent.putExtra(RESULT_EXTRA_BANK_CODE, item.getFinInstitutionCode());

            setResult(Activity.RESULT_OK, intent);

            finish();
        });
        return banksAdapter;
    }

    private BaseQuickAdapter<BanksBean.Bank, BaseViewHolder> banksAdapter;
    /**
     * Page size sent to the server on every request.
     */
    private int pageSize = 30;
    /**
     * Next page to request; it starts at 1 and advances only after a non-empty page.
     */
    private int pageIndex = 1;

    private void queryBanks() {
        CharSequence searchContent = mDataBinding.etSearch.getText();
        // Null edit text is sent as an empty search string.
        String searchStr = null == searchContent ? "" : searchContent.toString();

        ApiHelper.queryBanks(pageIndex, pageSize, searchStr).compose(RxJavaUtil.applySchedulers2()).subscribe(new ApiObserver<LeposBaseRsp<BanksBean>>(this) {
            @Override
            public void onSuccess(LeposBaseRsp<BanksBean> leposBaseRsp) {
                // Called before the null checks so the load-more state ends even when the response
                // carries no data.
                banksAdapter.loadMoreComplete();
                if (leposBaseRsp == null || leposBaseRsp.getData() == null) {
                    return;
                }

                List<BanksBean.Bank> list = leposBaseRsp.getData().getList();
                int total = leposBaseRsp.getData().getTotal();

                if (CollectionUtils.isEmpty(list)) {
                    // An empty first page clears old results, for example after a search matches
                    // nothing; an empty later page keeps the list and does not advance pageIndex.
                    if (pageIndex == 1 && !CollectionUtils.isEmpty(banksAdapter.getData())) {
                        banksAdapter.setNewData(list);
                    }
                    return;
                }

                // Example with 30 per page: page 1 replaces the list with 30 items, and page 2
                // appends to make 60.
                if (!CollectionUtils.isEmpty(banksAdapter.getData()) && pageIndex != 1) {
                    banksAdapter.addData(list);
                } else {
                    banksAdapter.setNewData(list);
                }
                // Example with total 45: after page 1 the adapter holds 30, so load-more
                // continues; after page 2 it holds 45 and load-more is ended and disabled.
                if (null != banksAdapter.getData() && banksAdapter.getData().size() >= total) {
                    banksAdapter.loadMoreEnd();
                    banksAdapter.setEnableLoadMore(false);
                }

                pageIndex++;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex already points at the next page, because each successful non-empty response
        // advances it.
        queryBanks();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 so the response replaces the current list.
        pageIndex = 1;
        queryBanks();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_base_select_layout;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
