/*
 * Shows a merchant's payment devices in three radio tabs (QR-code cards, cloud speakers and POS
 * terminals), plus an ALI_DEVICE type that can only be reached through a returned or new intent.
 * open() passes the merchant id and name as extras. assignView reads them, wires the tab listener
 * and starts the first load through onChecked, which blanks the list, records mDeviceType and
 * hands off to one of two fetchers. getAllStoreQrCodeList serves cards and speakers, and
 * getCashDeviceList serves POS and Ali devices; each installs a freshly built adapter that binds
 * the same row layout in its own way. Tab counts reload on every onResume and pull-to-refresh, and
 * cashier users also get their cash area name in a header.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceManagerCenterBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.activate.ActivateDevWebActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.activate.ActiveCodeHelper;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceDetailsActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.MerchantCashQrcodeActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.set.DeviceQrBindSoundListActivity;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceListRsp;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration;
import com.ixdevo.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the base class for mToolbar, swipeRefreshLayout, onRefresh and the assignView hook.
 * setContentView is overridden so the layout is inflated through data binding.
 */
public class DeviceManagerCenterActivity extends BaseCompatActivity {

    /**
     * Extra keys shared by open() and assignView; both sides must use the same constant or the id
     * and subtitle arrive null.
     */
    private static final String PARAM_ID = "Param_id";
    private static final String PARAM_NAME = "PARAM_NAME";
    private ActivityDeviceManagerCenterBinding dataBinding;
    /**
     * Cash areas returned for a cashier. updateSiteDataAndUi replaces the whole list and displays
     * only its first entry.
     */
    private List<CashSiteBean> mSiteList = new ArrayList<>();

    /**
     * Launch entry point: id becomes merchantId for every request made here, and name becomes the
     * toolbar subtitle.
     */
    public static void open(Context context, String id, String name) {
        Intent intent = new Intent(context, DeviceManagerCenterActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_NAME, name);
        context.startActivity(intent);
    }

    /**
     * Read in assignView from the intent and passed to every list and count request.
     */
    private String merchantId;

    @Override
    protected void assignView(Bundle savedInstanceState) {

        // The three tab labels, in the same order as the counts that loadDeviceNumber writes. The
        // listener sets the checked label to size 22 and the rest to 18.
        final List<TextView> list = new ArrayList<>();
        list.add(dataBinding.tvQrcodeCard);
        list.add(dataBinding.tvCloudSound);
        list.add(dataBinding.tvCashDevice);

        merchantId = getIntent().getStringExtra(PARAM_ID);
        String name = getIntent().getStringExtra(PARAM_NAME);
        dataBinding.toolBar.setSubtitle(name);
        // Runs on every check change and calls onChecked with isActiveCall true, so re-selecting
        // the tab already shown does not reload it. If the checked id matches none of the three
        // buttons, only the text sizes change.
        dataBinding.deviceGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            for (TextView textView : list) {
                if (dataBinding.deviceGroup.getCheckedRadioButtonId() == textView.getId()) {
                    textView.setTextSize(22);
                } else {
                    textView.setTextSize(18);
                }
            }

            if (dataBinding.deviceGroup.getCheckedRadioButtonId() == dataBinding.tvQrcodeCard.getId()) {
                onChecked(true, CashDevSimpleType.QRCODE_CARD);
            } else if (dataBinding.deviceGroup.getCheckedRadioButtonId() == dataBinding.tvCloudSound.getId()) {
                onChecked(true, CashDevSimpleType.CLOUD_SOUND);
            } else if (dataBinding.deviceGroup.getCheckedRadioButtonId() == dataBinding.tvCashDevice.getId()) {
                onChecked(true, CashDevSimpleType.CASH_DEVICE);
            }

        });
        dataBinding.recyclerView.addItemDecoration(new ListMarginDecoration(15, 20, 15, 20, 10));
        // The cash-area header starts hidden; only updateSiteDataAndUi shows it, after a cashier's
        // area lookup succeeds.
        dataBinding.layoutTitleWrapper.setVisibility(View.GONE);

        // Only cashier accounts query their bound cash area; for everyone else the header stays
        // hidden.
        if (Repository.getInstance().getMerchantUserInfo().isCashier()) {
            getCashierArea();
        }

        // Passes false because mDeviceType already starts as QRCODE_CARD; with true, onChecked
        // would see the same tab and return before loading anything.
        onChecked(false, mDeviceType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts refresh each time the screen comes back to the foreground, including after
        // returning from any screen opened from here.
        loadDeviceNumber();
    }

    private void loadDeviceNumber() {
        // The callback can arrive after the activity is closing, so it checks isFinishing and
        // isDestroyed before touching views. It returns null to satisfy the Kotlin function type.
        DeviceActivityExtKt.loadDeviceNumber(this, merchantId, (strings) -> {
            if (isFinishing() || isDestroyed()) {
                return null;
            }

            // Counts are applied by position only when exactly three arrive: index 0 goes to the
            // QR-code tab, 1 to cloud speakers and 2 to POS. For example, [5, 2, 0] labels the
            // tabs (5), (2) and (0). Any other size keeps the previous labels.
            if (strings != null && strings.size() == 3) {
                dataBinding.tvQrcodeCard.setText("收款码(" + strings.get(0) + ")");
                dataBinding.tvCloudSound.setText("云音箱(" + strings.get(1) + ")");
                dataBinding.tvCashDevice.setText("POS(" + strings.get(2) + ")");
            }

            return null;
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_device_manager_center;
    }

    @Override
    protected void setContentView() {
        // Keeps the binding from DataBindingUtil; every view access in this class goes through
        // dataBinding, so it must be set before assignView runs.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    /**
     * The tab currently shown. It is also the argument passed to getSimpleTypeByDef when a
     * returned CashDeviceType is mapped to a tab.
     */
    protected CashDevSimpleType mDeviceType = CashDevSimpleType.QRCODE_CARD;
    /**
     * Shared empty list used to blank the recycler on each tab load and when a cash-device
     * response has no data.
     */
    private final ArrayList<DeviceItemBean> EMPTY_LIST = new ArrayList<>();

    /** --------------------------------------------------------------------------------------------- tabs start */

    private void onChecked(boolean isActiveCall, CashDevSimpleType tab) {
        // Only the radio listener passes true. Every other caller passes false, so the current tab
        // reloads even when it has not changed.
        if (isActiveCall && mDeviceType == tab) {
            return;
        }
        // reset recycler
        initRecyclerView(newQrcodeCardAdapter().setList(EMPTY_LIST));
        // Shows the blank list instead of the empty view while the request runs; the fetcher's
        // callback then decides which of the two stays visible.
        isEmpty(true);
        mDeviceType = tab;

        // Rebound on every tab load; the toolbar's right action opens the device-binding chooser
        // whatever the tab.
        mToolbar.setOnRightClickListener((view) -> BindToChoseDeviceActivity.open(this));

        // CASH_DEVICE and ALI_DEVICE share one fetcher, which uses the tab to pick the request
        // argument and the serial field to display.
        switch (tab) {
            case QRCODE_CARD:
                getQrCodeCardList();
                break;
            case CLOUD_SOUND:
                getCloudSoundList();
                break;
            case CASH_DEVICE:
            case ALI_DEVICE:
                getCashDeviceList(tab);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a result with no data keeps the current tab but still
        // refetches it.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // refresh current list
                CashDeviceType param = (CashDeviceType) data.getSerializableExtra(CashDeviceType.class.getSimpleName());
                // Maps the returned device type to a tab, passing the current tab as the default
                // argument.
                mDeviceType = param.getSimpleTypeByDef(mDeviceType);
            }
            onChecked(false, mDeviceType);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Passes false so the unchanged current tab refetches; the tab counts reload alongside it.
        onChecked(false, mDeviceType);
        loadDeviceNumber();
    }

    private void initRecyclerView(RecyclerView.Adapter adapter) {
        dataBinding.recyclerView.setAdapter(adapter);
    }

    // true shows the list, false shows the empty view
    private void isEmpty(boolean empty) {
        dataBinding.recyclerView.setVisibility(empty ? View.VISIBLE : View.GONE);
        dataBinding.lnEmptyContent.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Re-wired on each call; the empty view's bind button opens the same chooser as the
        // toolbar action.
        dataBinding.toScanBind.setOnClickListener((view) -> BindToChoseDeviceActivity.open(DeviceManagerCenterActivity.this));
    }

    private void getCashDeviceList(final CashDevSimpleType type) {
        // Page 1 with a page size of Integer.MAX_VALUE asks for every device in one page. The last
        // argument is "0" for CASH_DEVICE and "3" for ALI_DEVICE, the only other tab that reaches
        // this method.
        ApiHelper.getAllStoreDeviceList(merchantId, 1, Integer.MAX_VALUE, type == CashDevSimpleType.CASH_DEVICE ? "0" : "3")
                .subscribe(new ApiObserver<DeviceListRsp>(this, true) {
                    @Override
                    public void onSuccess(DeviceListRsp deviceListRsp) {
                        // The list is shown whenever the response is ok and carries data, even if
                        // it holds no devices. The QR-code path instead needs a non-empty list.
                        DeviceListRsp.ContentData data = deviceListRsp.getData();
                        isEmpty(deviceListRsp.isOk() && data != null);
                        // If isOk is false but data is present, the empty view shows while the
                        // list is still loaded into the hidden recycler.
                        initRecyclerView(newCashDeviceAdapter(type).setList(data != null ? data.getList() : EMPTY_LIST));
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String errMsg) {
                        super.onFailure(baseView, errMsg);
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure the refresh spinner stops and the empty view shows; the
                        // recycler keeps the blank adapter that onChecked installed.
                        isEmpty(false);
                    }
                });
    }

    private void getCashierArea() {
        ApiHelper.queryCashierAreaV2(merchantId).subscribe(new ApiObserver<CashSiteResponse>(this, true) {
            @Override
            public void onSuccess(CashSiteResponse cashSiteResponse) {
                // Three conditions must all hold: data exists, cash areas exist, and the cashier
                // is bound to an area. Otherwise the header keeps the hidden state set in
                // assignView.
                if (cashSiteResponse.getData() != null
                        && cashSiteResponse.getData().getCashAreas() != null
                        && cashSiteResponse.getData().isCashierBindWithArea()) {
                    updateSiteDataAndUi(cashSiteResponse.getData().getCashAreas());
                }
            }

            @Override
            protected void onFailure(BaseView baseView, String errMsg) {
                super.onFailure(baseView, errMsg);
                dataBinding.layoutTitleWrapper.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // launched the activity.
        setIntent(intent);
        CashDeviceType param = (CashDeviceType) intent.getSerializableExtra(CashDeviceType.class.getSimpleName());
        // An intent without a CashDeviceType extra leaves the current tab and list as they are.
        if (param != null) {
            // mDeviceType is assigned inside the argument, so onChecked receives the new tab;
            // passing false makes it reload even if the tab is unchanged.
            onChecked(false, mDeviceType = param.getSimpleTypeByDef(mDeviceType));
        }
    }

    private void updateSiteDataAndUi(List<CashSiteBean> siteBeanList) {
        mSiteList = siteBeanList;
        // A null or empty list hides the header, and so does a null first entry. Only the first
        // area's name is displayed, so two areas show just the first name.
        if (mSiteList == null || mSiteList.size() == 0) {
            dataBinding.layoutTitleWrapper.setVisibility(View.GONE);
            return;
        }
        dataBinding.layoutTitleWrapper.setVisibility(View.VISIBLE);
        CashSiteBean item = mSiteList.get(0);
        if (item == null) {
            dataBinding.layoutTitleWrapper.setVisibility(View.GONE);
            return;
        }
        dataBinding.tvCategory.setText(item.getCashierAreaName());
    }

    private void getQrCodeCardList() {
        getAllStoreQrCodeList(CashDevSimpleType.QRCODE_CARD);
    }

    private void getCloudSoundList() {
        getAllStoreQrCodeList(CashDevSimpleType.CLOUD_SOUND);
    }

    private void getAllStoreQrCodeList(final CashDevSimpleType type) {
        // Cloud speakers are requested with 4 and QR-code cards with 0, followed by the merchant
        // id.
        ApiHelper.getAllStoreQrCodeList(type == CashDevSimpleType.CLOUD_SOUND ? 4 : 0, merchantId)
                .subscribe(new ApiObserver<DeviceListRsp>(this, true) {
                    @Override
                    public void onSuccess(DeviceListRsp qrCodeCardRsp) {
                        DeviceListRsp.ContentData data = qrCodeCardRsp.getData();
                        List<DeviceItemBean> list = data != null ? data.getList() : null;
                        // Unlike the cash-device path, the list shows only when it is non-null and
                        // non-empty; a response with zero items shows the empty view.
                        isEmpty(list != null && list.size() > 0);

                        // A non-null list, even an empty one, replaces the blank adapter with the
                        // adapter for this tab. The refresh spinner is cleared only inside this
                        // branch.
                        if (list != null) {
                            if (type == CashDevSimpleType.CLOUD_SOUND) {
                                initRecyclerView(newCloudSoundAdapter().setList(list));
                            } else {
                                initRecyclerView(newQrcodeCardAdapter().setList(list));
                            }
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String errMsg) {
                        super.onFailure(baseView, errMsg);
                        swipeRefreshLayout.setRefreshing(false);
                        isEmpty(false);
                    }
                });
    }

    /**
     * Each call builds a new adapter, so a tab switch never reuses an earlier one. All three
     * adapters bind item_cash_device_layout and differ in which views they fill, toggle and wire.
     */
    private DevListBaseAdapter<DeviceItemBean> newQrcodeCardAdapter() {
        return new DevListBaseAdapter<DeviceItemBean>(R.layout.item_cash_device_layout) {

            @Override
            protected void convert(@NonNull ViewHolder helper, final DeviceItemBean deviceItemBean) {
                // A missing cash-area name displays as "/". The bound-speaker row depends on
                // getBindDeviceCount() > 0, and the fixed-amount row depends on hasFixAmount().
                // The count is formatted into the label, so a count of 2 reads as two connected
                // speakers. The activation status and activation button are both passed false.
                helper.setText(R.id.tvDeviceName, deviceItemBean.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, deviceItemBean.getSn())
                        .setText(R.id.tvStoreBtVal, TextUtils.isEmpty(deviceItemBean.getBindCashierAreaName()) ? "/" : deviceItemBean.getBindCashierAreaName())
                        .setText(R.id.btDevDetails, "码牌详情")
                        .setText(R.id.btnBoundList, String.format("已连接%s台云音箱", deviceItemBean.getBindDeviceCount()))
                        .setText(R.id.tvFixAmountV, deviceItemBean.hasFixAmount() ? FormatUtil.fen2YuanNotZeroWith(deviceItemBean.getFixAmount(), "元") : "")
                        .setGone(R.id.btnBoundList, deviceItemBean.getBindDeviceCount() > 0)
                        .setGone(R.id.lnlFixAmount, deviceItemBean.hasFixAmount())
                        .setGone(R.id.btToShowCode, true)
                        .setGone(R.id.tvActiStatus, false)
                        .setGone(R.id.btGotoActive, false)
                        .setOnClickListener(R.id.btnBoundList, view -> DeviceQrBindSoundListActivity.open(view.getContext(), deviceItemBean.getSn()))
                        .setOnClickListener(R.id.btDevDetails, view -> DeviceDetailsActivity.open(view.getContext(), CashDevSimpleType.QRCODE_CARD, deviceItemBean))
                        .setOnClickListener(R.id.btToShowCode, view -> MerchantCashQrcodeActivity.open(view.getContext(), deviceItemBean))
                ;
            }
        };
    }

    private DevListBaseAdapter<DeviceItemBean> newCloudSoundAdapter() {
        return new DevListBaseAdapter<DeviceItemBean>(R.layout.item_cash_device_layout) {

            @Override
            protected void convert(@NonNull ViewHolder helper, final DeviceItemBean deviceItemBean) {
                // Same as the card binding, except the details label differs, the bound-speaker
                // row gets false with no click handler, and details open as CLOUD_SOUND.
                helper.setText(R.id.tvDeviceName, deviceItemBean.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, deviceItemBean.getSn())
                        .setText(R.id.tvStoreBtVal, TextUtils.isEmpty(deviceItemBean.getBindCashierAreaName()) ? "/" : deviceItemBean.getBindCashierAreaName())
                        .setText(R.id.btDevDetails, "设备详情")
                        .setText(R.id.tvFixAmountV, deviceItemBean.hasFixAmount() ? FormatUtil.fen2YuanNotZeroWith(deviceItemBean.getFixAmount(), "元") : "")
                        .setGone(R.id.lnlFixAmount, deviceItemBean.hasFixAmount())
                        .setGone(R.id.btnBoundList, false)
                        .setGone(R.id.btToShowCode, true)
                        .setGone(R.id.tvActiStatus, false)
                        .setGone(R.id.btGotoActive, false)
                        .setOnClickListener(R.id.btDevDetails, view -> DeviceDetailsActivity.open(view.getContext(), CashDevSimpleType.CLOUD_SOUND, deviceItemBean))
                        .setOnClickListener(R.id.btToShowCode, view -> MerchantCashQrcodeActivity.open(view.getContext(), deviceItemBean))
                ;
            }
        };
    }

    private DevListBaseAdapter<DeviceItemBean> newCashDeviceAdapter(final CashDevSimpleType type) {
        return new DevListBaseAdapter<DeviceItemBean>(R.layout.item_cash_device_layout) {

            @Override
            protected void convert(@NonNull ViewHolder helper, final DeviceItemBean deviceItemBean) {
                // The item view's context is needed to resolve the name colors below.
                final Context context = helper.itemView.getContext();

                boolean isActived = deviceItemBean.isActiveStatus();
                // ALI_DEVICE rows show getAlipayBoxSn instead of getSn. Inactive devices get a
                // gray name, and their activation status and button are toggled by !isActived. The
                // activation button opens a web page at the URL that ActiveCodeHelper builds for
                // the item. btDevDetails is not given text here, so it keeps the layout's own
                // text.
                helper.setText(R.id.tvDeviceName, deviceItemBean.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, type == CashDevSimpleType.ALI_DEVICE ? deviceItemBean.getAlipayBoxSn() : deviceItemBean.getSn())
                        .setText(R.id.tvStoreBtVal, TextUtils.isEmpty(deviceItemBean.getBindCashierAreaName()) ? "/" : deviceItemBean.getBindCashierAreaName())
                        .setTextColor(R.id.tvDeviceName, isActived ? ContextCompat.getColor(context, R.color.black) : ContextCompat.getColor(context, R.color.new_txt_gray15))
                        .setGone(R.id.tvActiStatus, !isActived)
                        .setGone(R.id.btGotoActive, !isActived)
                        .setGone(R.id.lnlFixAmount, false)
                        .setGone(R.id.btnBoundList, false)
                        .setGone(R.id.btToShowCode, false)
                        .setOnClickListener(R.id.btDevDetails, view -> DeviceDetailsActivity.open(view.getContext(), type, deviceItemBean))
                        .setOnClickListener(R.id.btGotoActive, view -> ActivateDevWebActivity.openWebByUrl(view.getContext(), ActiveCodeHelper.buildUrl(deviceItemBean)));
            }
        };
    }
    /** --------------------------------------------------------------------------------------------- tabs end   */

}
