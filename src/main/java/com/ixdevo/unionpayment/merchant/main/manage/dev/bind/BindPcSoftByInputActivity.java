/*
 * Binds PC software using an activation code typed by the user. The screen is opened with a store,
 * an optional cashier site and a device name, and sends them with the code through
 * ApiHelper.bindYiRuiPcSoftWare. If the response reports success, the screen returns RESULT_OK to
 * its caller and closes; otherwise it shows the response message. ButtonEnableUtils ties the
 * confirm button to the code field.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPcSoftwareBinding;
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.util.ButtonEnableUtils;

/**
 * 绑定 PC 软件，通过输入激活码
 */
public class BindPcSoftByInputActivity extends BaseCompatActivity {

    public static void open(Activity activity, ShopDataBean shopDataBean, CashSiteBean cashSiteBean, String deviceName) {
        // The result is requested with code 0. BindToChoseDeviceActivity passes any RESULT_OK up
        // regardless of the request code.
        Intent intent = new Intent(activity, BindPcSoftByInputActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopDataBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), cashSiteBean);
        intent.putExtra("BIND_DEVICE_NAME", deviceName);
        activity.startActivityForResult(intent, 0);
    }

    protected ShopDataBean mTargetShop;
    protected CashSiteBean mTargetSite;
    protected String mDeviceName;

    @Override
    protected void initBase() {
        super.initBase();
        // mTargetShop must not be null, because toBind reads its merchant ID. mTargetSite may be
        // null.
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        mDeviceName = getIntent().getStringExtra("BIND_DEVICE_NAME");
        LogUtils.d("OkHttp 接收\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite + "\n mDeviceName = " + mDeviceName);
    }

    private ActivityBindPcSoftwareBinding dataBinding;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();

        // The keyboard is hidden before the request is sent, and the text in the code field is
        // read at the moment of the click.
        dataBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                hideSoftInput();
                toBind(dataBinding.cuInputActiveCode.getEditText());
            }
        });
        new ButtonEnableUtils(dataBinding.btnConfirm, dataBinding.cuInputActiveCode.getEditView());
    }

    @Override
    protected void setContentView() {
        // dataBinding is assigned only here, and assignView uses it, so setContentView must run
        // before assignView.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    private void toBind(String code) {
        // The cashier area number is null when no site was passed. Errors other than an
        // unsuccessful response are left to ApiObserver.
        ApiHelper.bindYiRuiPcSoftWare(code, mDeviceName, mTargetSite == null ? null : mTargetSite.getCashierAreaNo(), mTargetShop.getMerchantId())
                .subscribe(new ApiObserver<BindDeviceRsp>(this) {
                    @Override
                    public void onSuccess(BindDeviceRsp result) {
                        if (result.isSucceed()) {
                            // No data intent is attached, so the caller receives RESULT_OK with
                            // null data.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showErrorToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_pc_software;
    }
}
