/*
 * Shows one tab of settlement records as a paged list with a total amount and time in a header.
 * SettleCenterActivity creates it through newInstance, and onCreate unpacks that Bundle into
 * filter fields. Both refresh and load-more go through loadDataByDate, which asks the presenter
 * for records using those filters and the host's currently selected merchant ids. The presenter
 * sends the header back through setTotalText, which also stores a dash-separated time that the
 * host reads and that item clicks pass to the detail screen.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListFragment;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.SettleStatus;
import com.ixdevo.unionpayment.merchant.databinding.FragmentSettleCenterBinding;
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRsp;
import com.ixdevo.util.FormatUtil;

import java.util.List;

public class ItemSettleCenterFragment extends BaseListFragment<SettleCenterFragmentContract.Presenter, SettleRecordInfoRsp.SettleRecordItem> implements SettleCenterFragmentContract.View {
    public static final String KEY_SETTLE_TYPE = "key_settle_type";

    FragmentSettleCenterBinding binding;
    private int settleType;
    private String startTime, endTime, shareTime;
    /**
     * Time from the last setTotalText call, with dots replaced by dashes; it stays null until the
     * presenter first calls setTotalText, and item clicks pass it to SettleDetailsActivity.
     */
    private String fTime;
    /**
     * Holds the same value as fTime; getCreateTime exposes it to the host activity for its
     * right-hand action.
     */
    private String createTime;
    private int source;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Fills every Bundle key that onCreate reads; the time and source keys reuse the activity's
     * constants, so the intent extras and the fragment arguments share names.
     */
    public static ItemSettleCenterFragment newInstance(int settleType, String startTime, String endTime, String shareTime, int source) {
        ItemSettleCenterFragment f = new ItemSettleCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SETTLE_TYPE, settleType);
        bundle.putString(SettleCenterActivity.START_TIME, startTime);
        bundle.putString(SettleCenterActivity.SHARE_TIME, shareTime);
        bundle.putString(SettleCenterActivity.END_TIME, endTime);
        bundle.putInt(SettleCenterActivity.PARAM_SOURCE, source);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Requires the host to be SettleCenterActivity; any other host makes the cast throw
     * ClassCastException.
     */
    public List<String> getTargetMerchantList() {
        return ((SettleCenterActivity)requireActivity()).getTargetMerchantList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments that newInstance set; settleType and source fall back to 1 when
        // their key is missing.
        settleType = getArguments().getInt(KEY_SETTLE_TYPE, 1);
        startTime = getArguments().getString(SettleCenterActivity.START_TIME);
        endTime = getArguments().getString(SettleCenterActivity.END_TIME);
        shareTime = getArguments().getString(SettleCenterActivity.SHARE_TIME);
        source = getArguments().getInt(SettleCenterActivity.PARAM_SOURCE, 1);

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void assignView(@NonNull View view) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_settle_center;
    }


    @Override
    public BaseQuickAdapter<SettleRecordInfoRsp.SettleRecordItem, BaseViewHolder> getQuickAdapter() {
        BaseQuickAdapter<SettleRecordInfoRsp.SettleRecordItem, BaseViewHolder> mAdapter = new QuickAdapter<SettleRecordInfoRsp.SettleRecordItem>(R.layout.settle_list_item) {
            @Override
            protected void convert(@NonNull ViewHolder viewHolder, SettleRecordInfoRsp.SettleRecordItem settleRecordItem) {
                // Any exception while binding a row is only printed, so that row may be left
                // partly filled.
                try {
                    // Status text and colour both come from SettleStatus.of(payState); the
                    // visibility of the remark depends on whether it is non-null, and the
                    // visibility of tvD0 and tvTime depends on whether settleType equals 1 (the
                    // first tab).
                    viewHolder.setText(R.id.tvAmount, FormatUtil.fen2Yuan(settleRecordItem.getAmount()))
                            .setText(R.id.tvName, "(" + settleRecordItem.getMerchantName() + ")")
                            .setText(R.id.tvState, SettleStatus.of(settleRecordItem.getPayState()).getStatusName())
                            .setTextColor(R.id.tvState, ContextCompat.getColor(requireContext(), SettleStatus.of(settleRecordItem.getPayState()).getColor()))
                            .setText(R.id.tvD0, settleRecordItem.getSettlementTypeName())
                            .setText(R.id.tvTime, settleRecordItem.getCreateTime())
                            .setText(R.id.tvRemark, ("备注:" + settleRecordItem.getRemark()))
                            .setGone(R.id.tvRemark, settleRecordItem.getRemark() != null)
                            .setGone(R.id.tvD0, settleType == 1)
                            .setGone(R.id.tvTime, settleType == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Opens the detail screen with this tab's settleType, the row's bill and merchant ids, and
        // fTime, which is null until setTotalText has run.
        mAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            SettleRecordInfoRsp.SettleRecordItem item = mAdapter.getItem(position);
            if (item != null) {
                SettleDetailsActivity.open(requireActivity(), settleType, item.getBillId(), fTime, item.getMerchantId());
            }
        });
        return mAdapter;
    }

    @Override
    public SettleCenterFragmentContract.Presenter getPresenter() {
        SettleCenterFragmentPresenter presenter = new SettleCenterFragmentPresenter();
        presenter.subscribe(this.getMActivity(), this);
        return presenter;
    }

    @Override
    public int getLoadSize() {
        // Gives the base list a page size of 30.
        return 30;
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from the page number that the base list reports as current.
        loadDataByDate(getCurrentPage());
    }

    @Override
    public void onRefresh() {
        loadDataByDate(1);
    }


    private void loadDataByDate(int page) {
        // The page number is kept in mCurrentPage rather than passed to the presenter; the call
        // carries only the filters and the merchant ids read from the host at that moment.
        this.mCurrentPage = page;
        this.mPresenter.loadShopSettleAll(settleType, getTargetMerchantList(), startTime, endTime, shareTime, source);
    }

    @Override
    public void setTotalText(String money, String time) {
        // A time such as "x.y.z" is stored as "x-y-z", while the header shows the original dotted
        // text.
        fTime = time.replace(".", "-");

        binding.tvMoneyValue.setText(FormatUtil.fen2Yuan(money));
        binding.tvTimeValue.setText(time);
        createTime = time.replace(".", "-");
    }

}
