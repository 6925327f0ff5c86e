/*
 * Shows one cashier's details and lets the merchant toggle the cashier's refund permission and a
 * server-supplied list of custom permissions. The cashier bean and merchant id arrive as intent
 * extras through open. assignView then starts two fetches: one callback updates the refund switch,
 * the other builds one switch row per custom permission. Each switch click sends an update
 * request, and the switch is set to the requested state on success or to the opposite state on
 * error. The report-area row launches another screen through an activity-result contract and
 * relabels itself when that screen returns true.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.widget.CustomTitleSwitchItemLayout;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCashierDetailBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.CashierAuthStatusRsp;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;
import com.ixdevo.unionpayment.merchant.model.cashier.CashierRefundResponse;
import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierDetailActivity extends BaseCompatActivity {
    public static final String EXTRA_MERCHANT = "EXTRA_MERCHANT";
    public static final String EXTRA_CASHIER = "cashier";
    protected ActivityCashierDetailBinding binding;
    /**
     * Cashier deserialized from the intent; its refund permission field is kept in step with the
     * server after each fetch and successful update, with 1 meaning granted.
     */
    protected CashierListBean.ListBean mCashier;
    /**
     * Filled only when the list fetch returns non-null data, and read by initCustomPermissionView
     * to build the rows.
     */
    private List<CashierAuthStatusRsp.CashierAuthStatusBean> customPermissions;
    /**
     * Taken from the intent and used only for the report-area contract; the permission requests
     * use the repository's merchant id instead.
     */
    private String merchantId;

    /**
     * Puts the cashier in as a Serializable together with the merchant id, under the keys read
     * back in setContentView and assignView.
     */
    public static void open(Activity activity, CashierListBean.ListBean cashier, String merchantId) {
        Intent intent = new Intent(activity, CashierDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CASHIER, cashier);
        bundle.putString(EXTRA_MERCHANT, merchantId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        // The cashier is read here, before the binding exists, so assignView can use it; if the
        // extra is missing it stays null and the getUserName calls would throw.
        mCashier = (CashierListBean.ListBean) getIntent().getSerializableExtra(EXTRA_CASHIER);
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        merchantId = getIntent().getStringExtra(EXTRA_MERCHANT);

        // The listener reads the switch after the click has toggled it, so the argument is the
        // state the user wants; turning the switch on sends true.
        binding.cunRefundPermission.setSwitchButtonOnClickListener(v ->
                updateCashierRefundPermission(binding.cunRefundPermission.getSwitchButton().isChecked()));

        // Both requests are asynchronous, so refreshView below first shows the refund state
        // carried in the intent until the fetch result overwrites it.
        getCashierRefundPermission();
        getCashierCustomPermissionList();
        refreshView();

        binding.cunReportArea.setOnClickListener(v -> launcher.launch(new ChangeCashierReportBean(mCashier.getUserName(), merchantId)));
        // With no bound cashier area name the label shows the store text; otherwise it shows the
        // designated cashier point text.
        binding.cunReportArea.setRightBtnText(TextUtils.isEmpty(mCashier.getBindCashierAreaName())
            ? "所属门店" : "指定收银点");

        CashierDetailActivityExtKt.initCashier(this);
    }

    private void refreshView() {
        binding.cunAccount.setValueText(mCashier.getUserName());
        binding.cunStore.setValueText(mCashier.getMerchantName());
        binding.cunPhoneNumber.setValueText(mCashier.getMobile());
        binding.cunName.setValueText(mCashier.getOperatorName());
        // Only the value 1 counts as granted; 0 or any other value leaves the switch off.
        binding.cunRefundPermission.setSwitchButtonChecked(mCashier.getRefundPermission() == 1);
    }

    private void initCustomPermissionView() {
        // Adds one switch row per permission, tagged with the permission id so
        // refreshCustomPermission can find it later; rows are appended rather than replaced, so
        // each call adds to the container.
        for (CashierAuthStatusRsp.CashierAuthStatusBean cashierAuthStatusBean : customPermissions) {
            CustomTitleSwitchItemLayout cunSwitchView = new CustomTitleSwitchItemLayout(this, null);
            cunSwitchView.setCustomLayoutId(cashierAuthStatusBean.getId());
            cunSwitchView.setKeyText(cashierAuthStatusBean.getAuthorityName());
            cunSwitchView.setKeyTextColor(Color.BLACK);
            cunSwitchView.setKeyTextSize(15);
            cunSwitchView.setSubKeyText(cashierAuthStatusBean.getDesc());
            cunSwitchView.setSubKeyTextColor(Color.GRAY);
            cunSwitchView.setSubKeyTextSize(13);
            cunSwitchView.setSwitchButtonVisible(true);
            cunSwitchView.setSwitchButtonChecked(cashierAuthStatusBean.getStatus() == 1);
            // Each listener captures its own bean and row, so the id sent always matches the row
            // that was clicked.
            cunSwitchView.setSwitchButtonOnClickListener(v ->
                    updateCashierCustomPermission(cashierAuthStatusBean.getId(), cunSwitchView.isSwitchButtonChecked()));
            binding.llCustomPermissionContainer.addView(cunSwitchView);
        }
    }

    private void refreshCashierRefundPermission(boolean isRefund) {
        binding.cunRefundPermission.setSwitchButtonChecked(isRefund);
    }

    private void refreshCustomPermission(int id, boolean checked) {
        // Scans the container's children, skips any that are not switch rows, and stops at the
        // first row whose id matches; an id with no row changes nothing.
        for (int i = 0; i < binding.llCustomPermissionContainer.getChildCount(); i++) {
            View view = binding.llCustomPermissionContainer.getChildAt(i);
            if (view instanceof CustomTitleSwitchItemLayout) {
                CustomTitleSwitchItemLayout customTitleSwitchItemLayout = (CustomTitleSwitchItemLayout) view;
                if (customTitleSwitchItemLayout.getCustomLayoutId() == id) {
                    customTitleSwitchItemLayout.setSwitchButtonChecked(checked);
                    break;
                }
            }
        }
    }

    private void getCashierRefundPermission() {
        ApiHelper.getCashierRefundPermission(Repository.getInstance().getMerchantId(), mCashier.getUserName())
                .subscribe(new ApiObserver<CashierRefundResponse>(this, true) {
                    @Override
                    public void onSuccess(CashierRefundResponse response) {
                        // The server value is stored as-is, and the switch is on only when it
                        // equals 1.
                        int refundPermission = response.getData();
                        mCashier.setRefundPermission(refundPermission);
                        refreshCashierRefundPermission(refundPermission == 1);
                    }
                });
    }

    private void getCashierCustomPermissionList() {
        ApiHelper.getCashierCustomPermissionList(Repository.getInstance().getMerchantId(), mCashier.getUserName())
                .subscribe(new ApiObserver<CashierAuthStatusRsp>(this, true) {
                    @Override
                    public void onSuccess(CashierAuthStatusRsp rsp) {
                        // A null data list leaves customPermissions null and adds no rows.
                        if (rsp.getData() != null) {
                            customPermissions = rsp.getData();
                            initCustomPermissionView();
                        }
                    }
                });
    }

    private void updateCashierRefundPermission(boolean isChecked) {
        ApiHelper.updateCashierRefundPermission(Repository.getInstance().getMerchantId(), mCashier.getUserName(), isChecked)
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean bean) {
                        // The stored field changes only on success, so it keeps the last value the
                        // server confirmed.
                        mCashier.setRefundPermission(isChecked ? 1 : 0);
                        refreshCashierRefundPermission(isChecked);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Revert the switch when the update fails
                        refreshCashierRefundPermission(!isChecked);
                    }
                });
    }

    private void updateCashierCustomPermission(int id, boolean isChecked) {
        // The API takes a list of authId/status maps, but one click sends a single entry; for
        // example, turning off id 7 sends [{authId=7, status=0}].
        List<Map<String, Integer>> customAuthInfoList = new ArrayList<>();
        Map<String, Integer> param = new HashMap<>();
        param.put("authId", id);
        param.put("status", isChecked ? 1 : 0);
        customAuthInfoList.add(param);
        ApiHelper.updateCashierCustomPermission(Repository.getInstance().getMerchantId(), mCashier.getUserName(), customAuthInfoList)
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean bean) {
                        refreshCustomPermission(id, isChecked);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Revert the switch when the update fails
                        refreshCustomPermission(id, !isChecked);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_cashier_detail;
    }
    
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which this
     * field initializer satisfies. The null check guards the unboxing of the Boolean result, and
     * only true changes the label.
     */
    private final ActivityResultLauncher<ChangeCashierReportBean> launcher = registerForActivityResult(new CashierReportContract(), result -> {
        if (result != null && result) {
            binding.cunReportArea.setRightBtnText("指定收银点");
        }
    });
}
