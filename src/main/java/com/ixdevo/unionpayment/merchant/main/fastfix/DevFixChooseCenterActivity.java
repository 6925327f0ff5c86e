/*
 * Lets the user pick one device from the merchant's cloud-speaker or payment-device list and
 * returns it to the caller as an activity result. Both tabs load from the same machine query. They
 * differ only in which sublist they show and which row adapter draws it. onChecked is the single
 * switch point: it blanks the list and the pick, records the new type, syncs the tab and starts
 * the matching fetch. Start-up, tab taps, pull-to-refresh and the return from the bind screen all
 * go through it. The pick lives in chooseDevice, which the adapters read to draw the check icon.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevFixChooseBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DevListBaseAdapter;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;
import com.ixdevo.unionpayment.merchant.model.fix.RecordListBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.utils.TabUtils;

import java.util.ArrayList;
import java.util.List;

public class DevFixChooseCenterActivity extends BaseCompatActivity {

    /**
     * Extra key under which the picked RecordBean is returned to the caller, both from the confirm
     * button and from back.
     */
    public static final String DEV_DATA = "dev_data";

    private ActivityDevFixChooseBinding dataBinding;
    /**
     * Rows of the current tab; item clicks look rows up here by position, so it must hold the rows
     * in the order the active adapter shows them.
     */
    private List<RecordBean> showList = new ArrayList<>();
    /**
     * Current pick; null means nothing is chosen and goes with a disabled confirm button.
     */
    private RecordBean chooseDevice;

    /**
     * Type whose list is shown; it starts as the cloud-speaker type and can be replaced by the
     * type mapped from the bind screen's result.
     */
    protected CashDevSimpleType mDeviceType = CashDevSimpleType.CLOUD_SOUND;

    /**
     * Starts the picker for a result; the caller reads DEV_DATA from the returned intent for the
     * same requestCode.
     */
    public static void open(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DevFixChooseCenterActivity.class), requestCode);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Tab order matters: position 0 is the cloud speaker tab and position 1 the payment device
        // tab, which the switch in onTabSelected and the getTabAt calls in onChecked rely on.
        TabUtils.addTabs18to22(this, dataBinding.tabLayout, 22f, 18f,
                getResources().getColor(R.color.color_FF0F1D2E), getResources().getColor(R.color.color_FF626F7F),
                52F, "云喇叭", "收款设备");
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab);
                // isTrigger true makes onChecked ignore a selection of the type already shown,
                // including the one fired by onChecked's own select() call.
                switch (tab.getPosition()) {
                    case 0:
                        onChecked(true, CashDevSimpleType.CLOUD_SOUND);
                        break;
                    case 1:
                        onChecked(true, CashDevSimpleType.CASH_DEVICE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The button is enabled only after a row is picked, so a tap normally returns a non-null
        // device.
        dataBinding.buttonConfirm.setOnClickListener(v -> {
            final Intent intent = new Intent();
            intent.putExtra(DEV_DATA, chooseDevice);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Initial load passes isTrigger false so it runs even though mDeviceType already equals
        // the requested type.
        onChecked(false, mDeviceType);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    private void onChecked(boolean isTrigger, CashDevSimpleType nType) {
        // Skips only user-triggered switches to the type already shown; calls with isTrigger false
        // always reload.
        if (isTrigger && mDeviceType == nType) {
            return;
        }

        // Installs an adapter over an empty list so old rows and their click positions go away
        // while the new list loads; the adapter kind follows mDeviceType before it is updated
        // below.
        final DevListBaseAdapter<RecordBean> adapter =
                mDeviceType == CashDevSimpleType.CLOUD_SOUND ? newCloudSoundAdapter() : newCashDeviceAdapter();
        initRecyclerView(adapter.setList(EMPTY_LIST));
        isEmpty(true);
        chooseDevice = null;
        dataBinding.buttonConfirm.setEnabled(false);

        // Must be set before select() below, because select fires onTabSelected. Example: the bind
        // screen returns CASH_DEVICE, tab 1 is selected, the listener calls onChecked(true,
        // CASH_DEVICE), and it returns at once because the types already match, so the list is not
        // fetched twice.
        mDeviceType = nType;

        // The right toolbar action opens the device binding screen, whose result comes back
        // through onActivityResult.
        mToolbar.setOnRightClickListener(v -> BindToChoseDeviceActivity.open(this));
        switch (nType) {
            case CLOUD_SOUND:
                dataBinding.tabLayout.getTabAt(0).select();
                getCloudSoundList();
                break;
            case CASH_DEVICE:
                dataBinding.tabLayout.getTabAt(1).select();
                getCashDeviceList();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Maps the returned device type to a simple type, passing the current type as the
                // default to getSimpleTypeByDef.
                mDeviceType = ((CashDeviceType) data.getSerializableExtra(
                        CashDeviceType.class.getSimpleName())).getSimpleTypeByDef(mDeviceType);
            }
            // Reloads on any OK result, even when data is null; isTrigger false forces a refetch
            // of the same type.
            onChecked(false, mDeviceType);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the current tab; isTrigger false bypasses the same-type check.
        onChecked(false, mDeviceType);
    }

    private void initRecyclerView(QuickAdapter adapter) {
        dataBinding.recyclerView.setAdapter(adapter);

        // Tapping the picked row again clears the pick, and tapping another row replaces it. Rows
        // are compared with equals, so two equal records count as one pick. notifyDataSetChanged
        // redraws every row so the check icon moves.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (chooseDevice != null && chooseDevice.equals(showList.get(position))) {
                chooseDevice = null;
                dataBinding.buttonConfirm.setEnabled(false);
            } else {
                chooseDevice = showList.get(position);
                dataBinding.buttonConfirm.setEnabled(true);
            }
            adapter1.notifyDataSetChanged();
        });
    }


    private void isEmpty(boolean isShow) {
        // Shows the list when true and hides it otherwise; the fetches pass records.isOk() on
        // success and false on failure.
        dataBinding.recyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void getCashDeviceList() {
        // Uses the same query as getCloudSoundList but keeps only the payment-device sublist and
        // draws it with the cash-device adapter; the swipe spinner is stopped on both success and
        // failure.
        ApiHelper.machineQuery()
                .subscribe(new ApiObserver<RecordListBean>(this, true) {
                    @Override
                    public void onSuccess(RecordListBean records) {
                        isEmpty(records.isOk());
                        showList.clear();
                        showList.addAll(records.getCashDeviceList());
                        initRecyclerView(newCashDeviceAdapter().setList(showList));
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String error) {
                        super.onFailure(baseView, error);
                        swipeRefreshLayout.setRefreshing(false);
                        isEmpty(false);
                    }
                });
    }

    private void getCloudSoundList() {
        // Keeps the cloud-speaker sublist of the shared query and draws it with the cloud-speaker
        // adapter.
        ApiHelper.machineQuery()
                .subscribe(new ApiObserver<RecordListBean>(this, true) {
                    @Override
                    public void onSuccess(RecordListBean records) {
                        isEmpty(records.isOk());
                        showList.clear();
                        showList.addAll(records.getCloudSoundList());
                        initRecyclerView(newCloudSoundAdapter().setList(showList));
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String error) {
                        super.onFailure(baseView, error);
                        swipeRefreshLayout.setRefreshing(false);
                        isEmpty(false);
                    }
                });
    }

    /**
     * Empty list used to blank the adapter while the type is switched.
     */
    private final ArrayList<RecordBean> EMPTY_LIST = new ArrayList<>();
    private DevListBaseAdapter<RecordBean> newCloudSoundAdapter() {
        // Cloud-speaker row shows the device name, the device id and the merchant name taken from
        // Repository; the fix-amount and activation-status views are passed to setGone with false.
        return new DevListBaseAdapter<RecordBean>(R.layout.item_dev_fix_choose) {

            @Override
            protected void convert(@NonNull ViewHolder helper, RecordBean item) {
                Repository repository = Repository.getInstance();
                helper.setText(R.id.tvDeviceName, item.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, item.getDeviceId())
                        .setText(R.id.tvStoreBtVal, repository.getMerchantShopInfo().getMerchantName())
                        .setGone(R.id.tvFixAmountV, false)
                        .setGone(R.id.lnlFixAmount, false)
                        .setGone(R.id.tvActiStatus, false);

                // The check icon marks the row equal to chooseDevice; every other row gets the
                // unselected icon.
                helper.setImageResource(R.id.iv_choose_status, item.equals(chooseDevice)
                        ? R.drawable.ic_diagnosis_status_ok : R.drawable.icon_theme_checker_unselected_1);
            }
        };
    }

    private DevListBaseAdapter<RecordBean> newCashDeviceAdapter() {
        return new DevListBaseAdapter<RecordBean>(R.layout.item_dev_fix_choose) {

            @Override
            protected void convert(@NonNull ViewHolder helper, RecordBean item) {
                Context context = helper.itemView.getContext();
                // Active and inactive payment devices get different label and name colours, and
                // the activation-status view is passed to setGone with !active.
                boolean active = item.isActive();
                @ColorInt int color = active
                        ? ContextCompat.getColor(context, R.color.new_gray_bg20) :
                        ContextCompat.getColor(context, R.color.new_txt_gray15);
                Repository repository = Repository.getInstance();
                helper.setText(R.id.tvDeviceName, item.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, item.getDeviceId())
                        .setText(R.id.tvStoreBtVal, repository.getMerchantShopInfo().getMerchantName())
                        .setTextColor(R.id.tvDeviceSnKy, color)
                        .setTextColor(R.id.tvStoreBtKey, color)
                        .setTextColor(R.id.tvStoreBtVal, color)
                        .setTextColor(R.id.tvDeviceName, active
                                ? ContextCompat.getColor(context, R.color.black)
                                : ContextCompat.getColor(context, R.color.new_txt_gray15))
                        .setGone(R.id.lnlFixAmount, false)
                        .setGone(R.id.tvActiStatus, !active);
                helper.setImageResource(R.id.iv_choose_status, item.equals(chooseDevice)
                        ? R.drawable.ic_diagnosis_status_ok : R.drawable.icon_theme_checker_unselected_1);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back also returns RESULT_OK, carrying chooseDevice, which is null when nothing was
        // picked.
        final Intent intent = new Intent();
        intent.putExtra(DEV_DATA, chooseDevice);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dev_fix_choose;
    }
}
