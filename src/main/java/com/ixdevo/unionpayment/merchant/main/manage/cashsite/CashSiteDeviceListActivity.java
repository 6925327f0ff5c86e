/*
 * Lists the devices bound to one cashier area of a shop and lets the merchant bind more. The shop
 * and cash site arrive as intent extras, are read in initBase, and the site's area number drives
 * queryDeviceByCashierArea. That query runs on first layout, on pull-to-refresh and whenever a
 * child screen returns RESULT_OK. Each successful response builds a fresh adapter whose convert
 * routes every row, by item type, to one of four binders; each binder fills the same row layout
 * and sets its visibility flags and click targets.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCashPointDevListBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DevListBaseAdapter;
import com.ixdevo.unionpayment.merchant.main.manage.dev.activate.ActivateDevWebActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceDetailsActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.MerchantCashQrcodeActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.set.DeviceQrBindSoundListActivity;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceListRsp;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.util.FormatUtil;

import java.util.List;

/**
 * Both targets are protected and set only from the intent, so every later query uses the site
 * passed to open.
 */
public class CashSiteDeviceListActivity extends BaseCompatActivity {

    protected ShopDataBean mTargetShop;
    protected CashSiteBean mTargetSite;

    private ActivityCashPointDevListBinding dataBinding;

    /**
     * Extras are keyed by each bean's simple class name, and initBase reads them back with the
     * same keys. Renaming a bean class keeps the two sides in step, but both sides must keep using
     * getSimpleName. The fixed request code 0 is not checked on return.
     */
    public static void open(Activity from, ShopDataBean shopBean, CashSiteBean cashSiteBean) {
        Intent intent = new Intent(from, CashSiteDeviceListActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), cashSiteBean);
        from.startActivityForResult(intent, 0);
    }

    @Override
    protected void setContentView() {
        // Keeps the binding so the recycler view, empty panel and scan button can be reached
        // later; getLayoutResID supplies the layout both here and to the base class.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_cash_point_dev_list;
    }

    @Override
    protected void initBase() {
        super.initBase();
        // The casts assume the extras were put as the Serializable beans from open; a missing
        // extra gives null, and for the site that makes every query return early.
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        LogUtils.d("OkHttp 接收" + "\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // The toolbar's right action and the scan-bind button open the same binding screen with
        // the same shop and site.
        mToolbar.setOnRightClickListener(new CustomTitleView.OnRightClickListener() {
            @Override
            public void onRightClick(View v) {
                BindToChoseDeviceActivity.open(CashSiteDeviceListActivity.this, mTargetShop, mTargetSite);
            }
        });
        dataBinding.toScanBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindToChoseDeviceActivity.open(CashSiteDeviceListActivity.this, mTargetShop, mTargetSite);
            }
        });

        // Loads the list as soon as views are wired; this relies on mTargetSite having been read
        // in initBase.
        queryDeviceByCashierArea(mTargetSite);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so any child screen finishing with RESULT_OK triggers a
        // reload, such as after a bind or a details change.
        if (resultCode == RESULT_OK) {
            queryDeviceByCashierArea(mTargetSite);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        queryDeviceByCashierArea(mTargetSite);
    }

    private void initRecyclerView(RecyclerView.Adapter adapter) {
        dataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null site returns before any request is made, so neither the list nor the refresh spinner
     * is touched.
     */
    private void queryDeviceByCashierArea(CashSiteBean cashSiteBean) {
        if (cashSiteBean == null) {
            return;
        }
        //商户号
        String merchantId = Repository.getInstance().getMerchantId();
        // Queries by the logged-in merchant number plus the site's cashier area number; the
        // observer calls onSuccess or onFailure, and both paths stop the refresh spinner.
        ApiHelper.queryDeviceByCashierArea(merchantId, cashSiteBean.getCashierAreaNo())
                .subscribe(new ApiObserver<DeviceListRsp>(this, true) {
                    @Override
                    public void onSuccess(DeviceListRsp result) {

                        // A null response, null data, null list or an empty list is shown the same
                        // way: the list is hidden and the empty panel shown.
                        if (result == null || result.getData() == null ||
                                result.getData().getList() == null || result.getData().getList().size() <= 0) {
                            dataBinding.recyclerView.setVisibility(View.GONE);
                            dataBinding.lnEmptyContent.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                            return;
                        }
                        List<DeviceItemBean> deviceList = result.getData().getList();

                        dataBinding.recyclerView.setVisibility(View.VISIBLE);
                        dataBinding.lnEmptyContent.setVisibility(View.GONE);

                        // A new adapter replaces the old one on every success, so scroll position
                        // and any per-row state reset on each reload.
                        initRecyclerView(newQrcodeCardAdapter().setList(deviceList));
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String msg) {
                        // The superclass runs first, then the list is swapped for the empty panel,
                        // so a failed reload hides devices shown before it.
                        super.onFailure(baseView, msg);
                        swipeRefreshLayout.setRefreshing(false);
                        dataBinding.recyclerView.setVisibility(View.GONE);
                        dataBinding.lnEmptyContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    private DevListBaseAdapter<DeviceItemBean> newQrcodeCardAdapter() {
        return new DevListBaseAdapter<DeviceItemBean>(R.layout.item_cash_device_layout) {
            @Override
            protected void convert(@NonNull ViewHolder holder, DeviceItemBean item) {
                // Type 1 is split again by the QR code type: cloud sound boxes get onBindCloudBox
                // and other cards get onBindQrCode. Any type other than 1, 2 or 3 binds nothing in
                // the row.
                int viewType = item.getItemType();
                // 1: qrcode card / cloud sound box, 2: cash device, 3: pc software
                switch (viewType) {
                    case 1:
                        if (item.getQrcodeTypeEnum().isCloudSoundBox()) {
                            onBindCloudBox(holder, item);
                        } else {
                            onBindQrCode(holder, item);
                        }
                        break;
                    case 2:
                        onBindDevice(holder, item);
                        break;
                    case 3:
                        onBindPcSoft(holder, item);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Every text color is gray except the black device name. The linked-box label is formatted
     * from the bound count; a count of 3 gives 已连接3台云音箱. That label's setGone flag is true only
     * for a count above zero, and the fixed-amount flag follows hasFixAmount. The amount text is
     * filled only when one exists and is empty otherwise.
     */
    private void onBindQrCode(ViewHolder holder, DeviceItemBean item) {
        int txtColor = ContextCompat.getColor(this, R.color.new_gray_bg20);
        holder.setText(R.id.tvDeviceName, item.getDeviceName())
                .setText(R.id.tvDeviceSnVl, item.getSn())
                .setText(R.id.tvStoreBtVal, item.getMerchantName())
                .setTextColor(R.id.tvDeviceSnKy, txtColor)
                .setTextColor(R.id.tvDeviceSnVl, txtColor)
                .setTextColor(R.id.tvStoreBtKey, txtColor)
                .setTextColor(R.id.tvStoreBtVal, txtColor)
                .setTextColor(R.id.tvDeviceName, ContextCompat.getColor(this, R.color.black))
                .setGone(R.id.btDevDetails, true)
                .setText(R.id.btDevDetails, "码牌详情")
                .setText(R.id.btnBoundList, String.format("已连接%s台云音箱", item.getBindDeviceCount()))
                .setText(R.id.tvFixAmountV, item.hasFixAmount() ? FormatUtil.fen2YuanNotZeroWith(item.getFixAmount(), "元") : "")
                .setGone(R.id.btnBoundList, item.getBindDeviceCount() > 0)
                .setGone(R.id.lnlFixAmount, item.hasFixAmount())
                .setGone(R.id.btToShowCode, true)
                .setGone(R.id.tvActiStatus, false)
                .setGone(R.id.btGotoActive, false)
                .setOnClickListener(R.id.btnBoundList, v -> {
                    // Shows the sound boxes linked to this card, looked up by its serial number.
                    DeviceQrBindSoundListActivity.open(this, item.getSn());
                })
                .setOnClickListener(R.id.btDevDetails, v -> {
                    DeviceDetailsActivity.open(this, CashDevSimpleType.QRCODE_CARD, item);
                })
                .setOnClickListener(R.id.btToShowCode, v -> {
                    MerchantCashQrcodeActivity.open(this, item);
                });

    }

    /**
     * Same layout and colors as a QR card, but the details button says 设备详情, opens details as
     * CLOUD_SOUND, and btnBoundList is always given false because a box has no linked boxes of its
     * own.
     */
    private void onBindCloudBox(ViewHolder holder, DeviceItemBean item) {
        int txtColor = ContextCompat.getColor(this, R.color.new_gray_bg20);
        holder.setText(R.id.tvDeviceName, item.getDeviceName())
                .setText(R.id.tvDeviceSnVl, item.getSn())
                .setText(R.id.tvStoreBtVal, item.getMerchantName())
                .setTextColor(R.id.tvDeviceSnKy, txtColor)
                .setTextColor(R.id.tvDeviceSnVl, txtColor)
                .setTextColor(R.id.tvStoreBtKey, txtColor)
                .setTextColor(R.id.tvStoreBtVal, txtColor)
                .setTextColor(R.id.tvDeviceName, ContextCompat.getColor(this, R.color.black))
                .setGone(R.id.btDevDetails, true)
                .setText(R.id.btDevDetails, "设备详情")
                .setText(R.id.tvFixAmountV, item.hasFixAmount() ? FormatUtil.fen2YuanNotZeroWith(item.getFixAmount(), "元") : "")
                .setGone(R.id.lnlFixAmount, item.hasFixAmount())
                .setGone(R.id.btnBoundList, false)
                .setGone(R.id.btToShowCode, true)
                .setGone(R.id.tvActiStatus, false)
                .setGone(R.id.btGotoActive, false)
                .setOnClickListener(R.id.btDevDetails, v -> {
                    DeviceDetailsActivity.open(this, CashDevSimpleType.CLOUD_SOUND, item);
                })
                .setOnClickListener(R.id.btToShowCode, v -> {
                    MerchantCashQrcodeActivity.open(this, item);
                });
    }

    /**
     * Rows for cash devices: active status picks the colors. An active device keeps gray text with
     * a black name, while an inactive one has every text, the name included, in the lighter gray.
     * The status label and activate button are given !activeState, so they follow inactivity.
     * Amount, linked-box and show-code flags are always false.
     */
    private void onBindDevice(ViewHolder holder, DeviceItemBean item) {
        boolean activeState = item.isActiveStatus();
        int txtColor;
        if (activeState) {
            txtColor = ContextCompat.getColor(this, R.color.new_gray_bg20);
        } else {
            txtColor = ContextCompat.getColor(this, R.color.new_txt_gray15);
        }
        holder.setText(R.id.tvDeviceName, item.getDeviceName())
                .setText(R.id.tvDeviceSnVl, item.getSn())
                .setText(R.id.tvStoreBtVal, item.getMerchantName())
                .setTextColor(R.id.tvDeviceSnKy, txtColor)
                .setTextColor(R.id.tvDeviceSnVl, txtColor)
                .setTextColor(R.id.tvStoreBtKey, txtColor)
                .setTextColor(R.id.tvStoreBtVal, txtColor)
                .setTextColor(R.id.tvDeviceName, activeState ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.new_txt_gray15))
                .setGone(R.id.btDevDetails, true)
                .setGone(R.id.tvActiStatus, !activeState)
                .setGone(R.id.btGotoActive, !activeState)
                .setGone(R.id.lnlFixAmount, false)
                .setGone(R.id.btnBoundList, false)
                .setGone(R.id.btToShowCode, false)
                .setOnClickListener(R.id.btDevDetails, v -> {
                    // Details open as CASH_DEVICE with the whole item passed along.
                    DeviceDetailsActivity.open(this, CashDevSimpleType.CASH_DEVICE, item);
                })
                .setOnClickListener(R.id.btGotoActive, v -> {
                });
    }

    /**
     * PC software rows pass false for details and true for the activate button. That button opens
     * a web page at the item's URL through ActivateDevWebActivity.
     */
    private void onBindPcSoft(ViewHolder holder, DeviceItemBean item) {
        int txtColor = ContextCompat.getColor(this, R.color.new_gray_bg20);
        holder.setText(R.id.tvDeviceName, item.getDeviceName())
                .setText(R.id.tvDeviceSnVl, item.getSn())
                .setText(R.id.tvStoreBtVal, item.getMerchantName())
                .setTextColor(R.id.tvDeviceSnKy, txtColor)
                .setTextColor(R.id.tvDeviceSnVl, txtColor)
                .setTextColor(R.id.tvStoreBtKey, txtColor)
                .setTextColor(R.id.tvStoreBtVal, txtColor)
                .setTextColor(R.id.tvDeviceName, ContextCompat.getColor(this, R.color.black))
                .setGone(R.id.btDevDetails, false)
                .setGone(R.id.tvActiStatus, false)
                .setGone(R.id.btGotoActive, true)
                .setGone(R.id.lnlFixAmount, false)
                .setGone(R.id.btnBoundList, false)
                .setGone(R.id.btToShowCode, false)
                .setOnClickListener(R.id.btGotoActive, v -> {
                    ActivateDevWebActivity.openWebByUrl(this, item.getYiruiUrl());
                });
    }
}
