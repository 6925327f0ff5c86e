/*
 * Lets the merchant grant the manager of one shop (the target) permissions on other branch shops.
 * open() passes the target shop in the intent, and initBase reads it back. assignView then wires
 * the shop list, the save button and the permission text, and loadData fills the list from the
 * server. Tapping a row toggles its selection, and the save button is enabled only while some row
 * reports a change. Saving first asks the server whether the management password must be changed;
 * that leads either to the password page (which returns through onActivityResult) or straight to
 * the password dialog, and the dialog then calls doSaveChange.
 */
package com.ixdevo.unionpayment.merchant.main.manage.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityShopEmpowerBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdActivity;
import com.ixdevo.unionpayment.merchant.model.ManagerPwdBean;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.ShopPermissionBean;
import com.ixdevo.unionpayment.merchant.model.merchant.ShopPermissionList;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseListRsp;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;
import com.ixdevo.window.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 给店长授权其他分店权限
 */
public class ShopEmpowerManagerActivity extends BaseCompatActivity {

    /**
     * Request code for the password page opened from showModifyPwdDialog; onActivityResult reopens
     * the password dialog only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_MODIFY = 1004;
    /**
     * Shop whose manager receives the permissions. It is set in initBase, and its merchant id keys
     * both the list query and the update call. assignView dereferences it, so the intent must
     * carry it.
     */
    protected ShopDataBean mTargetShop;
    /**
     * Created lazily by getAdapter; its items hold the selection state that doSaveChange reads.
     */
    protected QuickAdapter<ShopDataBean> mShopAdapter;

    protected ActivityShopEmpowerBinding dataBinding;


    /**
     * The extra key is the simple class name, the same key initBase reads. Starting for result
     * with code 0 lets the caller's onActivityResult run when this screen closes.
     */
    public static void open(Activity context, ShopDataBean data) {
        AppMethodBeat.i(8401);
        Intent intent = new Intent(context, ShopEmpowerManagerActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), data);
        context.startActivityForResult(intent, 0);
        AppMethodBeat.o(8401);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shop_empower;
    }


    @Override
    protected void setContentView() {
        AppMethodBeat.i(8402);
        // Every later view access goes through dataBinding, so it must be set here before
        // assignView touches it.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8402);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(8405);
        super.initBase();
        // The key must match the one written in open(); if it does not match, mTargetShop stays
        // null.
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        LogUtils.d("OkHttp 接收\n mTargetShop = " + mTargetShop);
        AppMethodBeat.o(8405);
    }


    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8406);
        // Only the first getAdapter call builds the adapter, so the item click listener is
        // attached once.
        dataBinding.recyclerView.setAdapter(getAdapter());
        dataBinding.btSaveChange.setOnClickListener(v -> {
            AppMethodBeat.i(8809);
            YkAutoTrackHelper.trackViewOnClick(v);
            //点击保存 先查商家管理密码 再展开密码弹框
            queryNeedModifyPwd();
            AppMethodBeat.o(8809);
        });
        //更新关联商户描述文案
        dataBinding.tvPermTipText.setText(String.format("还可以给该店长(%s)授权其他分店以下权限：", mTargetShop.getShopManagerName()));


        // The list is read once here and captured by the callback, so the text shows this snapshot
        // even if the repository changes before the merchant data arrives.
        ShopPermissionList permissionList = Repository.getInstance().getShopPermissionList();
        MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
            @Override
            public void onUserDataSucc(MerchantUserInfo merchantUserInfo, MerchantShopInfo merchantShopInfo) {
                AppMethodBeat.i(8407);
                super.onUserDataSucc(merchantUserInfo, merchantShopInfo);
                //刷新一下权限展示
                showPermission(permissionList);

                AppMethodBeat.o(8407);
            }
        });

        //加载绑定商户列表
        loadData();
        AppMethodBeat.o(8406);
    }

    /**
     * Builds one numbered entry per permission, for example two permissions A and B give
     * "1、A；2、B；".
     */
    private void showPermission(ShopPermissionList permissionList) {
        AppMethodBeat.i(8778);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissionList.size(); i++) {
            sb.append(i + 1).append("、").append(permissionList.get(i).getPermissionName()).append("；");
        }
        dataBinding.tvPermissions.setText(sb.toString());
        AppMethodBeat.o(8778);
    }


    /**
     * 显示密码校验弹框
     */
    private void showPwdInput() {
        // AppMethodBeat.i/o pairs bracket method bodies for Matrix tracing; early returns call o
        // first so the pairs stay balanced.
        AppMethodBeat.i(8779);
        BaseDialog pwdDialog = new BaseDialog.Builder(this)
                .title("密码校验")
                .content("请输入您的商家管理密码")
                .inputHint(" ")
                .cancelText("取消")
                .confirmText("确定")
                .onActionListener(new BaseDialog.OnActionListenerAdapter() {
                    @Override
                    public boolean onConfirm(String input) {
                        AppMethodBeat.i(8781);
                        // Every tap on confirm hands the typed text to doSaveChange, which does
                        // its own empty check.
                        doSaveChange(input);
                        AppMethodBeat.o(8781);
                        return false;
                    }
                })
                .build();
        // Masks the typed management password.
        pwdDialog.getInputEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdDialog.show();
        AppMethodBeat.o(8779);
    }

    private void doSaveChange(String pwd) {
        AppMethodBeat.i(8786);
        // An empty password stops with a toast and sends nothing.
        if (TextUtils.isEmpty(pwd)) {
            showErrorToast("请输入商家管理密码");
            AppMethodBeat.o(8786);
            return;
        }

        // This is the same repository list shown in tvPermissions, and every selected shop
        // receives all of these permission ids.
        List<ShopPermissionBean> assignedPermissionList = Repository.getInstance().getShopPermissionList();
        if (assignedPermissionList == null || assignedPermissionList.size() < 1) {
            showErrorToast("暂无数据，请稍后再试");
            AppMethodBeat.o(8786);
            return;
        }

        List<Integer> assignedPermissionIntList = new ArrayList<>();
        for (ShopPermissionBean permissionBean : assignedPermissionList) {
            assignedPermissionIntList.add(permissionBean.getPermissionId());
        }

        // Builds one map per selected shop, for example shops X and Y selected with permissions
        // [3,5] give two maps, each with queryMerchantId X or Y and permissionIdList [3,5].
        // Unselected shops are left out, and if none are selected the request is still sent with
        // an empty list.
        List<Map<String, Object>> paramList = new ArrayList<>();
        for (ShopDataBean shopItem : mShopAdapter.getData()) {
            if (shopItem.isAssignedSelected()) {
                Map<String, Object> map = new HashMap<>();
                map.put("queryMerchantId", shopItem.getMerchantId());
                map.put("permissionIdList", assignedPermissionIntList);
                paramList.add(map);
            }
        }

        // The password travels as the MD5 hex string produced by EncryptUtils, never as typed.
        ApiHelper.updatePermission(mTargetShop.getMerchantId(), EncryptUtils.encryptMD5ToString(pwd), paramList)
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean rsp) {
                        AppMethodBeat.i(8419);
                        //保存成功之后重读一次列表 重设选中状态
                        showErrorToast("设置权限成功");
                        // Reloading rebuilds the items from the server, so the button is disabled
                        // to match the fresh, unchanged selection.
                        loadData();
                        dataBinding.btSaveChange.setEnabled(false);
                        AppMethodBeat.o(8419);
                    }
                });
        AppMethodBeat.o(8786);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(8789);
        super.onRefresh();
        // Pulling to refresh simply refetches the shop list; selections not yet saved are lost.
        loadData();
        AppMethodBeat.o(8789);
    }

    private QuickAdapter<ShopDataBean> getAdapter() {
        AppMethodBeat.i(8791);
        if (mShopAdapter == null) {
            // Each row shows name and merchant id, and the selection icon mirrors
            // isAssignedSelected.
            mShopAdapter = new QuickAdapter<ShopDataBean>(R.layout.item_shop_empower) {
                @Override
                protected void convert(@NonNull ViewHolder helper, ShopDataBean item) {
                    AppMethodBeat.i(8424);
                    helper.setText(R.id.tvShopName, item.getMerchantName())
                            .setText(R.id.tvShopMrId, String.format("商户编号：%s", item.getMerchantId()))
                            .addOnClickListener(R.id.btCashDeviList, R.id.rlCashSiteTitle);

                    helper.getView(R.id.ivIconSelc).setSelected(item.isAssignedSelected());
                    AppMethodBeat.o(8424);
                }
            };
            // A tap flips the row's selection and redraws the list. The save button is
            // re-evaluated after every tap, so toggling a row twice disables it again if nothing
            // else changed.
            mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
                AppMethodBeat.i(8808);
                ShopDataBean item = mShopAdapter.getItem(position);
                item.setAssignedSelected(!item.isAssignedSelected());
                mShopAdapter.notifyDataSetChanged();
                dataBinding.btSaveChange.setEnabled(isSelectedChanged());
                AppMethodBeat.o(8808);
            });
        }
        AppMethodBeat.o(8791);
        return mShopAdapter;
    }

    /**
     * Returns true at the first item whose isChanged reports true; an empty list gives false.
     */
    private boolean isSelectedChanged() {
        AppMethodBeat.i(8794);
        for (ShopDataBean item : getAdapter().getData()) {
            if (item.isChanged()) {
                AppMethodBeat.o(8794);
                return true;
            }
        }
        AppMethodBeat.o(8794);
        return false;
    }

    /**
     * Fetches the shops related to the target merchant. An empty response or a failure shows the
     * empty group and hides the content group.
     */
    private void loadData() {
        AppMethodBeat.i(8797);
        ApiHelper.listQueryMerchant(mTargetShop.getMerchantId()).subscribe(new ApiObserver<LeposBaseListRsp<ShopDataBean>>(this, true) {
            @Override
            public void onSuccess(LeposBaseListRsp<ShopDataBean> rsp) {
                AppMethodBeat.i(8408);
                if (!rsp.isEmptyList()) {
                    dataBinding.groupEmpty.setVisibility(View.GONE);
                    dataBinding.groupContent.setVisibility(View.VISIBLE);
                    List<ShopDataBean> shopDataBeanList = rsp.getData();
                    for (ShopDataBean shopData : shopDataBeanList) {
                        // synAssigned runs on every item before setNewData, so the adapter never
                        // receives an item that skipped it.
                        shopData.synAssigned();
                    }
                    getAdapter().setNewData(shopDataBeanList);
                } else {
                    dataBinding.groupEmpty.setVisibility(View.VISIBLE);
                    dataBinding.groupContent.setVisibility(View.GONE);
                }
                AppMethodBeat.o(8408);
            }

            @Override
            protected void onFailure(BaseView baseView, String errMsg) {
                AppMethodBeat.i(8410);
                super.onFailure(baseView, errMsg);
                dataBinding.groupEmpty.setVisibility(View.VISIBLE);
                dataBinding.groupContent.setVisibility(View.GONE);
                AppMethodBeat.o(8410);
            }
        });
        AppMethodBeat.o(8797);
    }


    /**
     * A null data payload is treated like "no change needed" and goes straight to the password
     * dialog.
     */
    private void queryNeedModifyPwd() {
        AppMethodBeat.i(8799);
        ApiHelper.merchantManagePwd().subscribe(new ApiObserver<LeposBaseRsp<ManagerPwdBean>>(this, false) {
            @Override
            public void onSuccess(LeposBaseRsp<ManagerPwdBean> rsp) {
                AppMethodBeat.i(8428);
                ManagerPwdBean data = rsp.getData();
                if (data != null) {
                    if (data.isNeedModifyPwd()) {
                        showModifyPwdDialog(data.getMsg());
                    } else {
                        showPwdInput();
                    }
                } else {
                    showPwdInput();
                }
                AppMethodBeat.o(8428);
            }
        });
        AppMethodBeat.o(8799);
    }

    private void showModifyPwdDialog(String msg) {
        AppMethodBeat.i(8802);
        // An empty server message is replaced with a default warning, so the dialog never shows
        // blank content.
        if (TextUtils.isEmpty(msg)) {
            msg = "您当前商家管理密码仍是初始密码，考虑资金安全，请先修改管理密码再进行操作！";
        }
        new CustomDialog.Builder(this)
                .title("安全提示")
                .content(msg)
                .cancelText("取消")
                .confirmText("去修改")
                .confirmListener((dialog, which) -> {
                    AppMethodBeat.i(8807);
                    YkAutoTrackHelper.trackDialog(dialog,which);
                    dialog.dismiss();
                    // Opens the password page with REQUEST_MODIFY; its result is handled in
                    // onActivityResult.
                    FindManagePwdActivity.open(ShopEmpowerManagerActivity.this,"设置商家管理密码", REQUEST_MODIFY);
                    AppMethodBeat.o(8807);
                })
                .build().show();
        AppMethodBeat.o(8802);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(8805);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the password page reopens the password dialog; any other
        // result, including cancelling that page, reloads the shop list instead.
        if (REQUEST_MODIFY == requestCode && resultCode == Activity.RESULT_OK) {
            showPwdInput();
        } else {
            loadData();
        }
        AppMethodBeat.o(8805);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to Matrix tracing.
        AppMethodBeat.at(this, hasFocus);
    }
}
