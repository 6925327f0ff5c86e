/*
 * Lists the user's stores and sends each store's actions to their own screens. getStoreData loads
 * the list through ShopListModel and hands it to an adapter built on first use. That adapter binds
 * each store's fields, masks the manager name and phone, and sets row visibility from the store's
 * state and from whether the current store is the head store. Child clicks open the cash point,
 * cashier, account details or authorization screens, or copy the store's info to the clipboard.
 * The list reloads on refresh and whenever a screen started for result returns RESULT_OK.
 */
package com.ixdevo.unionpayment.merchant.main.manage.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityStoreManageBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.func.ShopListModel;
import com.ixdevo.unionpayment.merchant.main.manage.cashier.CashierCenterActivity;
import com.ixdevo.unionpayment.merchant.main.manage.cashsite.CashSiteCenterActivity;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration;

import java.util.List;

public class StoreManageActivity extends BaseCompatActivity {

    /**
     * Created once in getAdapter and reused across reloads.
     */
    QuickAdapter<ShopDataBean> mShopDataAdapter;
    private ActivityStoreManageBinding dataBinding;

    public static void openByLoad(Context context) {
        context.startActivity(new Intent(context, StoreManageActivity.class));
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Added here rather than in getStoreData because each addItemDecoration call adds another
        // decoration, and reloads would stack them.
        dataBinding.RecyclerView.addItemDecoration(new ListMarginDecoration(0, 15, 0, 15, 15));
        getStoreData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh runs the same load as the first open.
        getStoreData();
    }

    public BaseQuickAdapter<ShopDataBean, BaseViewHolder> getAdapter() {
        // Built lazily so that the item-child listener is registered only once, however often the
        // list reloads.
        if (mShopDataAdapter == null) {
            (mShopDataAdapter = new QuickAdapter<ShopDataBean>(R.layout.item_store_manage_layout) {
                @Override
                protected void convert(@NonNull ViewHolder holder, ShopDataBean item) {
                    // True only when the logged-in store is the head store and this item is a
                    // normal subordinate store; for example, a head user viewing a normal
                    // subordinate store gets true, while a head-store item or an abnormal item
                    // gives false. This one flag drives both the account row and the authorization
                    // row.
                    boolean isCanEmpower = Repository.getInstance().isHeadStore() && !item.isHead() && item.isNormal(); //子门店可授权

                    // The cash point and cashier rows take item.isNormal() while the bottom margin
                    // and frozen-reason views take its negation, so the two groups always get
                    // opposite flags. All five click targets are registered here and handled by
                    // the child-click listener below.
                    holder.setText(R.id.storeName, item.getMerchantName()) //名称
                            .setText(R.id.storeNumber, item.getShopNo()) //门店编号
                            .setText(R.id.merchantNumb, item.getMerchantId()) //商户号
                            .setText(R.id.storeMcmName, StrUtil.mask(item.getShopManagerName())) //店长姓名
                            .setText(R.id.storePhoneNo, StrUtil.maskPhoneNo(item.getPhoneNum())) //手机号
                            .setText(R.id.storePcdArea, item.getArea()) //地区
                            .setText(R.id.storeAddress, item.getAddress()) //地址
                            .setBackgroundRes(R.id.storeLogIcon, item.isHead() //图标
                                    ? R.mipmap.img_main_store : R.mipmap.img_subordinate_store)
                            .setGone(R.id.rlAccount, isCanEmpower) //登录账号可展开
                            .setGone(R.id.rlCashPoint, item.isNormal()) //异常状态，会影响三个模块
                            .setGone(R.id.rlCashier, item.isNormal())
                            .setGone(R.id.botMargin, !item.isNormal())
                            .setGone(R.id.tvHasFrozen, !item.isNormal()) //商户异常原因
                            .setGone(R.id.rlShopEmpower, isCanEmpower) //门店授权子门店显示
                            .addOnClickListener(R.id.rlCashPoint, R.id.rlCashier, R.id.rlAccount, R.id.allInforCopy, R.id.rlShopEmpower)
                    ;
                    if (TextUtils.isEmpty(Repository.getInstance().getCurrentStore().getUserName())) {
                        //没有用户名
                    }
                }
            }).setOnItemChildClickListener((adapter, view, position) -> {
                // The looked-up item can be null, and in that case the click is ignored.
                ShopDataBean shop = mShopDataAdapter.getItem(position);
                if (shop == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rlCashPoint: //${CASH_POINT}管理
                        CashSiteCenterActivity.open(this, shop);
                        break;
                    case R.id.rlCashier:
                        CashierCenterActivity.open(this, shop);
                        break;
                    case R.id.rlAccount: //账户信息
                        // Started for result from this activity, so a successful edit there comes
                        // back through onActivityResult and reloads the list.
                        StoreDetailsActivity.open(this, shop);
                        break;
                    case R.id.allInforCopy: //复制
                        copyShopInfo(shop);
                        break;
                    case R.id.rlShopEmpower: //门店授权
                        ShopEmpowerManagerActivity.open(this, shop);
                        break;
                }
            });
        }
        return mShopDataAdapter;
    }

    /**
     * Builds a labelled multi-line summary with the full, unmasked manager name and phone, unlike
     * the list rows.
     */
    private void copyShopInfo(ShopDataBean shopDataBean) {
        String copyContent = shopDataBean.getMerchantName() + "\n" +
                "门店编号：" + shopDataBean.getShopNo() + "\n" +
                "商户编号：" + shopDataBean.getMerchantId() + "\n" +
                "店长姓名：" + shopDataBean.getShopManagerName()
                + "\n" +
                "手机号码：" + shopDataBean.getPhoneNum();
        ClipboardUtils.copyText(copyContent);
        showErrorToast("已复制");
    }

    private void getStoreData() {
        ShopListModel.lazyLoadData().subscribe(new ShopListModel.StoreApiObserver(this, true) {
            @Override
            public void onShowList(List<ShopDataBean> shopDataList) {
                // setAdapter runs on every load, but getAdapter returns the same instance, and
                // setNewData replaces the whole list.
                dataBinding.RecyclerView.setAdapter(getAdapter());
                getAdapter().setNewData(shopDataList);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started for result from here that returns
        // RESULT_OK triggers a reload; StoreDetailsActivity does so after a successful update.
        if (resultCode == RESULT_OK) {
            getStoreData();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
