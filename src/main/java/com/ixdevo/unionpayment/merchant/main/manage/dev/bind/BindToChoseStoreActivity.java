/*
 * Collects a store, an optional cashier site and a device name, then starts binding a cash device.
 * open passes the store list and device type as extras; initBase reads them, and assignView sets
 * up the views, the default store and name, and the first site load. loadSiteList fetches the
 * chosen store's sites and updateSiteDataAndUi fills the site picker and default site. For PC
 * software the confirm button requests an activation code and opens the activation screen; for
 * other types the input is validated, a permission is asked for and the scan-bind screen opens. A
 * RESULT_OK from a started screen is handed back to the caller and this screen closes.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindSelectStoreBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceActivationActivity;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.filter.FixLenInputFilter;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomListDialog;
import com.ixdevo.unionpayment.merchant.widget.dialog.DeviceActivationDialog;

import java.io.Serializable;
import java.util.List;

public class BindToChoseStoreActivity extends BaseCompatActivity {

    /**
     * Store list from the intent; may be null. It feeds the store picker and the default store.
     */
    private List<ShopDataBean> mShopList;
    /**
     * Read without a null check in assignView, so callers must go through open with a non-null
     * type.
     */
    protected CashDeviceType mDeviceType;
    private static final String EXTRA_KEY_STORE_LIST = "EXTRA_KEY_STORE_LIST";
    private ActivityBindSelectStoreBinding dataBinding;

    /**
     * Selected store. Its merchant id picks which sites load, and it is passed on to the bind
     * screens.
     */
    protected ShopDataBean mTargetShop;
    /**
     * Sites for the selected store. When no area binding is required, mNoneBind is inserted at
     * index 0.
     */
    private List<CashSiteBean> mSiteList;
    /**
     * Selected site; null when no sites are loaded. On the PC software path its cashier area
     * number goes into the activation code request.
     */
    protected CashSiteBean mTargetSite;
    /**
     * Placeholder entry meaning the device is not bound to a site.
     */
    CashSiteBean mNoneBind = new CashSiteBean(true);

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_select_store;
    }

    /**
     * The list is cast to Serializable, so a list type that isn't Serializable throws
     * ClassCastException here. The screen starts with request code 0.
     */
    public static void open(Activity activity, CashDeviceType deviceType, List<ShopDataBean> list) {
        Intent intent = new Intent(activity, BindToChoseStoreActivity.class);
        intent.putExtra(EXTRA_KEY_STORE_LIST, (Serializable) list);
        intent.putExtra(CashDeviceType.class.getSimpleName(), deviceType);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Unchecked cast; the extra is null when the activity was not started through open.
        mShopList = (List<ShopDataBean>) getIntent().getSerializableExtra(EXTRA_KEY_STORE_LIST);
        // Defaults to the first store. assignView sets this again, based on the device type.
        mTargetShop = mShopList != null && mShopList.size() != 0 ? mShopList.get(0) : null;
        mDeviceType = (CashDeviceType) getIntent().getSerializableExtra(CashDeviceType.class.getSimpleName());
        // mTargetSite is always null at this point; sites load later.
        LogUtils.d("OkHttp 接收\n mDeviceType = " + mDeviceType + "\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite);
    }

    /**
     * Builds the default name as the merchant name, then 的, then the device name. For example,
     * merchant A with device name B gives A的B. With no store or an empty merchant name, 我 is used
     * instead. Anything the user typed is replaced.
     */
    private void setDeviceName(ShopDataBean shop) {
        // 显示默认名称
        String shopName = "我";
        if (shop != null && !TextUtils.isEmpty(shop.getMerchantName())) {
            shopName = shop.getMerchantName();
        }
        String devName = shopName + "的" + mDeviceType.getDevNameByStrict();
        dataBinding.cuDeviceName.setValueTextWithCursor(devName);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        Repository repository = Repository.getInstance();
        // PC software binds to the repository's current store, so the store picker is locked and
        // its arrow hidden. Other types start from the first listed store.
        if (mDeviceType.isPCSoftware()) {
            mTargetShop = repository.getCurrentStore();
            dataBinding.CuStoreSelect.setEnabled(false);
            dataBinding.CuStoreSelect.getRightButton().setVisibility(View.GONE);
        } else {
            dataBinding.CuStoreSelect.getRightButton().setVisibility(View.VISIBLE);
            dataBinding.CuStoreSelect.setEnabled(true);
            mTargetShop = mShopList != null && mShopList.size() != 0 ? mShopList.get(0) : null;
        }
        setDeviceName(mTargetShop);
        // 设备名称限制40长度
        InputFilter[] inputFilters = new InputFilter[1];
        // Limit of 40; the callback shows an error toast when input would exceed it.
        inputFilters[0] = new FixLenInputFilter(40, () ->
            showErrorToast("名称长度不能超40个字符")
        );
        dataBinding.cuDeviceName.getEditView().setFilters(inputFilters);
        // 商户选择
        dataBinding.CuStoreSelect.setValueText(mTargetShop == null ? "" : mTargetShop.toStrMidReplace());
        dataBinding.CuStoreSelect.setOnClickListener(v -> showShopSelect());

        // 加载点位列表
        loadSiteList();
        if (mDeviceType.isPCSoftware()) {
            dataBinding.CuStoreSelect.setEnabled(false);
            dataBinding.CuStoreSelect.getRightButton().setVisibility(View.GONE);
            dataBinding.btnConfirm.setText("获取激活码");
        }
        dataBinding.btnConfirm.setOnClickListener(v -> {
            if (mDeviceType.isPCSoftware()) {
                // An empty area number is sent when no site is selected, for example after a
                // failed site load.
                String cashAreaNo = mTargetSite != null ? mTargetSite.getCashierAreaNo() : "";
                // This path sends the raw edit text; the regex in toStartScanBind is not applied
                // here.
                ApiHelper.createDeviceActivationCode(dataBinding.cuDeviceName.getEditText(), cashAreaNo).subscribe(
                        new ApiObserver<LeposBaseRsp<String>>(this, true, false) {
                            @Override
                            public void onSuccess(LeposBaseRsp<String> rsp) {
                                // A null response or an empty code only shows a toast. The screen
                                // stays open so the user can try again.
                                if (rsp != null && !TextUtils.isEmpty(rsp.getData())) {
                                    DeviceActivationActivity.open(BindToChoseStoreActivity.this, rsp.getData());
                                    finish();
                                } else {
                                    showToast("激活码为空");
                                }
                            }

                            @Override
                            protected void onFailure(BaseView view, String resultString) {
                                super.onFailure(view, resultString);
                                // The server's failure text becomes the dialog title, after the
                                // base class has handled the failure.
                                pcSoftwareActiveDialog(resultString);
                            }
                        }
                );
            } else {
                toStartScanBind();
            }
        });
    }

    /**
     * Checks run in order: a store is chosen, the name is non-empty, then the name is 1 to 40
     * letters, digits, underscores or CJK characters. For example, POS 1 fails because of the
     * space, while POS_1 passes.
     */
    private void toStartScanBind() {
        // 没有选择商户
        if (mTargetShop == null) {
            showToast(getString(R.string.store_please_select));
            return;
        }
        if (dataBinding.cuDeviceName.isEditTextEmpty()) {
            showToast(getString(R.string.store_please_input_device_name));
        } else {
            if (!RegexUtils.isMatch("^[a-zA-Z0-9_\\u4E00-\\u9FA5]{1,40}$", dataBinding.cuDeviceName.getEditText())) {
                showErrorToast(String.format(getString(R.string.store_please_input_device_name_regex), mDeviceType.getDevName()));
            } else {
                scanBind();
            }
        }
    }

    /**
     * The dialog only informs the user; both listeners do no work.
     */
    private void pcSoftwareActiveDialog(String resultString) {
        new DeviceActivationDialog.Builder(this)
                .title(resultString)
                .content("如有疑问请联系客服！")
                .confirmText("好的，知道了")
                .onActionListener(new DeviceActivationDialog.OnActionListenerAdapter() {
                    @Override
                    public boolean onConfirm(String selectData) {
                        return false;
                    }

                    @Override
                    public boolean onCancel(String selectData) {
                        return false;
                    }
                }).build().show();
    }

    /**
     * Picking a store resets the device name, updates the store text and reloads sites. The
     * previous site is then replaced once the new list arrives.
     */
    private void showShopSelect() {
        CustomListDialog<ShopDataBean> shopDialog = new CustomListDialog<>(this);
        shopDialog.setData(mShopList)
                .setGravity(Gravity.BOTTOM)
                .setClickCallback(shop -> {
                    mTargetShop = shop;
                    setDeviceName(mTargetShop);
                    dataBinding.CuStoreSelect.setValueText(mTargetShop.toStrMidReplace());
                    loadSiteList();
                    return mTargetShop.toStrMidReplace();
                }).show();
    }

    private void loadSiteList() {
        // With no store chosen, the logged-in merchant's id from Repository is used.
        String checkUpdateMerchantId = mTargetShop == null ? Repository.getInstance().getMerchantId() : mTargetShop.getMerchantId();
        ApiHelper.queryCashierAreaV2(checkUpdateMerchantId).subscribe(new ApiObserver<CashSiteResponse>(this, true) {
            @Override
            public void onSuccess(CashSiteResponse rsp) {
                // A null response, null data or no points is treated like an empty result, which
                // hides the site picker.
                if (rsp != null && rsp.getData() != null && rsp.getData().hasPoint()) {
                    updateSiteDataAndUi(rsp.getData().getCashAreas(), rsp.getData().isCashierBindWithArea());
                } else {
                    updateSiteDataAndUi(null, false);
                }
            }

            @Override
            protected void onFailure(BaseView view, String resultString) {
                super.onFailure(view, resultString);
                // A failed request also hides the picker and clears the selected site.
                updateSiteDataAndUi(null, false);
            }
        });
    }

    private void updateSiteDataAndUi(List<CashSiteBean> data, boolean isNeedBind) {
        this.mSiteList = data;
        if (mSiteList != null) {
            Repository.getInstance().getMerchantUserInfo().isCashier();
            // Insertion is skipped when the list already holds an item equal to mNoneBind. This
            // mutates the received list.
            if (!mSiteList.contains(mNoneBind)) {
                // 不包含时， 不需要绑定时 添加不绑定项
                if (!isNeedBind) {
                    // At index 0 the placeholder becomes the default selection. When binding is
                    // required, the first real site is the default instead.
                    mSiteList.add(0, mNoneBind);
                }
            }
            dataBinding.CuCashSiteSel.setVisibility(View.VISIBLE);
            dataBinding.CuCashSiteSel.setOnClickListener(v -> showSiteSelect(mSiteList));
        } else {
            dataBinding.CuCashSiteSel.setVisibility(View.GONE);
            dataBinding.CuCashSiteSel.setOnClickListener(null);
        }
        List<CashSiteBean> temp = mSiteList;
        // An empty list leaves the picker visible but selects nothing.
        updateSiteSelected(temp == null || temp.size() == 0 ? null : temp.get(0));
    }


    private void showSiteSelect(List<CashSiteBean> data) {
        CustomListDialog<CashSiteBean> siteDialog = new CustomListDialog<>(this);
        siteDialog.setData(data)
                .setGravity(Gravity.BOTTOM)
                .setClickCallback(site -> {
                    updateSiteSelected(site);
                    return site.toItemShowStr();
                }).show();
    }

    /**
     * Keeps mTargetSite and the shown text in step; null clears the text.
     */
    private void updateSiteSelected(CashSiteBean site) {
        mTargetSite = site;
        dataBinding.CuCashSiteSel.setValueText(site == null ? "" : site.toItemShowStr());
    }

    @Override
    protected void setContentView() {
        // dataBinding is null until this runs, so view access in assignView depends on it.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    private void scanBind() {
        if (mDeviceType.isPCSoftware()) {
            // 电脑端走输入创建方式
            BindPcSoftByInputActivity.open(
                    this,
                    mTargetShop,
                    mTargetSite,
                    dataBinding.cuDeviceName.getEditText());
        } else {
            // 其他设备申请权限后走扫码创建方式
            PermissionTool.INSTANCE.requestPermissions(
                    this,
                    PermissionScene.BIND_DEVICE,
                    (granted) -> {
                        // If permission is denied, the user simply stays on this screen.
                        if (granted) {
                            BindDevByScanActivity.open(
                                    this,
                                    0,
                                    mDeviceType,
                                    mTargetShop,
                                    mTargetSite,
                                    dataBinding.cuDeviceName.getEditText());
                        }
                        // The callback must return a value; null is returned in both cases.
                        return null;
                    }
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, passes its data to the caller. Other results
        // keep this screen open.
        if (resultCode == Activity.RESULT_OK) {
            // 绑定完成
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
