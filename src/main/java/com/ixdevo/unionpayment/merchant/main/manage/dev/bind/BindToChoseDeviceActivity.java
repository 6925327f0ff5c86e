/*
 * Lists every CashDeviceType from CashDeviceType.getList as a choice and sends the chosen type
 * onward. When both a store and a site were passed in, it goes straight to binding: PC software
 * goes to BindPcSoftByInputActivity, and other types go to BindDevByScanActivity once the
 * BIND_DEVICE permission is granted. Otherwise it loads the store list and opens
 * BindToChoseStoreActivity. When any screen opened from here returns RESULT_OK, this screen passes
 * the same data up and closes.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevListForBindSelectBinding;
import com.ixdevo.unionpayment.merchant.func.ShopListModel;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration;

import java.util.List;

public class BindToChoseDeviceActivity extends BaseCompatActivity {

    /**
     * This version passes no store or site, so doNextSwitch always takes the store-selection path.
     * The result is requested with code 10.
     */
    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindToChoseDeviceActivity.class), 10);
    }

    /**
     * Passing both a store and a site makes doNextSwitch skip store selection.
     */
    public static void open(Activity activity,ShopDataBean shopDataBean, CashSiteBean cashSiteBean) {
        Intent intent = new Intent(activity, BindToChoseDeviceActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopDataBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), cashSiteBean);
        activity.startActivityForResult(intent, 0);
    }

    protected ShopDataBean mTargetShop;
    protected CashSiteBean mTargetSite;

    @Override
    protected void initBase() {
        super.initBase();
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        LogUtils.d("OkHttp 接收\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite);
    }

    private ActivityDevListForBindSelectBinding dataBinding;

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        dataBinding.recyclerView.addItemDecoration(new ListMarginDecoration(15, 15, 15, 15, 10));
        QuickAdapter<CashDeviceType> adapter = new QuickAdapter<CashDeviceType>(R.layout.item_dev_list_for_bind) {
            @Override
            protected void convert(@NonNull ViewHolder helper, CashDeviceType item) {
                // Each row takes its icon, name and tip text from the enum item itself.
                helper.setImageDrawable(R.id.deviceIcon, ContextCompat.getDrawable(BindToChoseDeviceActivity.this, item.getIconRid()))
                        .setText(R.id.tvTypeName, item.getDevName())
                        .setText(R.id.tvDescribe, item.getTipText());
            }
        };
        adapter.setData(CashDeviceType.getList());
        // The clicked item goes straight to doNextSwitch, which handles a null item by showing a
        // toast.
        adapter.setOnItemClickListener((adapter1, view, position) -> doNextSwitch(adapter.getItem(position)));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 根据所选设备类型跳转页面
     */
    private void doNextSwitch(CashDeviceType data) {
        if (data == null) {
            showErrorToast("请选择设备类型");
            return;
        }
        // Both values must be present; if either one is null, the user is sent to choose a store
        // instead.
        if (mTargetShop != null && mTargetSite != null) {
            // The store name and the type name are joined by "的", so store "A" and type "B" give
            // "A的B".
            String deviceName = mTargetShop.getMerchantName() + "的" + data.getDevName();
            if (data.isPCSoftware()) {
                BindPcSoftByInputActivity.open(this, mTargetShop, mTargetSite, deviceName);
            } else {
                // The callback returns null as its required return value. When permission is
                // denied, nothing happens and the list stays on screen.
                PermissionTool.INSTANCE.requestPermissions(this, PermissionScene.BIND_DEVICE, isGrand -> {
                    if (isGrand) {
                        // Bind type 1 is passed on together with the chosen type, the store, the
                        // site and the built name.
                        BindDevByScanActivity.open(this, 1,
                                data, mTargetShop, mTargetSite, deviceName);
                    }

                    return null;
                });

            }
        } else {
            gotoSelectStore(data);
        }
    }

    /**
     * 前往选择店铺页面
     */
    private void gotoSelectStore(CashDeviceType deviceType) {
        // The store list is loaded first, then passed with the chosen type to the store chooser,
        // which is opened from this screen so that its result returns here.
        ShopListModel.lazyLoadData()
                .subscribe(new ShopListModel.StoreApiObserver(this, null) {
                    @Override
                    public void onShowList(List<ShopDataBean> list) {
                        BindToChoseStoreActivity.open(BindToChoseDeviceActivity.this, deviceType, list);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and the child's data intent is forwarded as it is, even
        // when it is null. A result other than OK keeps this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dev_list_for_bind_select;
    }
}
