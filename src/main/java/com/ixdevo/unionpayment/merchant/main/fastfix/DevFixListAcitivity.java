/*
 * Shows a paged list of device fault reports loaded through the presenter. Reports not yet fixed
 * get an edit action, and new reports can be created from the toolbar or from the empty state. The
 * base list activity drives paging with mCurrentPage and getLoadSize. It calls onListNull or
 * onListNotNull to switch between the empty state and the list. A DevListEvent on the event bus
 * resets to page one and reloads; registration happens in initBase and is undone in onDestroy.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceFixListBinding;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.DevListEvent;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevFixListAcitivity extends BaseListCompatActivity<DevFixListContract.Presenter, RecordBean>
        implements DevFixListContract.View {

    private ActivityDeviceFixListBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {

        // The right toolbar action opens the create screen; onListNull blanks its text and
        // onListNotNull sets it again.
        mToolbar.setOnRightClickListener(v -> startActivity(DevFixCreateActivity.class));
        // First load; the presenter reports back through the DevFixListContract.View callbacks.
        mPresenter.loadData();
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Registering here lets refresh receive DevListEvent; the unregister call in onDestroy
        // pairs with it.
        EventEngineUtil.register(this);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        return newDevProblemAdapter();
    }

    @Override
    public DevFixListContract.Presenter getPresenter() {
        // The presenter is subscribed with this activity as both arguments before the base class
        // gets it.
        DevFixListPresenter devFixListPresenter = new DevFixListPresenter();
        devFixListPresenter.subscribe(this, this);
        return devFixListPresenter;
    }

    @Override
    public int getLoadSize() {
        // Page size used for paging, so each load asks for 15 reports.
        return 15;
    }

    private DevProblemListAdapter<RecordBean> newDevProblemAdapter() {
        DevProblemListAdapter<RecordBean> devFixListAdapter = new DevProblemListAdapter<RecordBean>(R.layout.item_dev_problem_layout) {
            @Override
            protected void convert(@NonNull ViewHolder baseViewHolder, RecordBean item) {
                // isShowFixed drives the whole row: the fixed or fixing icon, whether the edit
                // button is visible, a gray or red status colour, and the flag passed to setGone
                // for the fixed marker and the reply block.
                if (item.isShowFixed()) {
                    baseViewHolder.setImageResource(R.id.imgView, R.drawable.ic_dev_fix_type_fixed);
                } else {
                    baseViewHolder.setImageResource(R.id.imgView, R.drawable.ic_dev_fix_type_fixing);
                }
                baseViewHolder.setText(R.id.tvDeviceName, String.format("故障类型 %s", item.queryDeviceType()));
                baseViewHolder.setVisible(R.id.btn_edit, !item.isShowFixed());
                ((TextView) baseViewHolder.getView(R.id.tv_qes_status)).setTextColor(Color.parseColor(item.isShowFixed() ? "#74757F" : "#FF5D5D"));

                baseViewHolder.setText(R.id.tv_shop_name, item.getMerchantName())
                        .setText(R.id.tv_merchant_id, item.getMerchantId())
                        .setText(R.id.tv_qes_no, item.getId())
                        .setText(R.id.tv_qes_status, item.getState())
                        .setText(R.id.tv_dev_name, item.getDeviceId())
                        .setText(R.id.tv_feedbacker_name, item.getSubmitName())
                        .setText(R.id.tv_submit_time, item.getCreateTime())
                        .setText(R.id.tv_reply_content, item.getReply())
                        .setGone(R.id.iv_dev_pro_fixed, item.isShowFixed())
                        .setGone(R.id.ll_reply_content, item.isShowFixed())
                        .addOnClickListener(R.id.btn_edit);
            }
        };

        // Edit opens the create screen with the tapped record. The child click only fires because
        // convert registers btn_edit with addOnClickListener.
        devFixListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_edit) {
                DevFixCreateActivity.open(this, devFixListAdapter.getItem(position));
            }
        });
        return devFixListAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DevListEvent event) {
        // Resets paging so the reload starts from the first page.
        mCurrentPage = 1;
        mPresenter.loadData();
    }

    @Override
    public void onListNull() {
        // In the empty state the list is hidden and an add prompt is shown whose button also opens
        // the create screen; the toolbar right text is blanked.
        dataBinding.rlNoneAdd.setVisibility(View.VISIBLE);
        dataBinding.swipeRefreshLayout.setVisibility(View.GONE);
        dataBinding.btnAddFix.setOnClickListener(v -> startActivity(DevFixCreateActivity.class));
        mToolbar.setRightText("");
    }

    @Override
    public void onListNotNull() {
        // Restores the toolbar action text and swaps the empty state back to the list.
        mToolbar.setRightText("新建");
        dataBinding.rlNoneAdd.setVisibility(View.GONE);
        dataBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventEngineUtil.unregister(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_device_fix_list;
    }
}
