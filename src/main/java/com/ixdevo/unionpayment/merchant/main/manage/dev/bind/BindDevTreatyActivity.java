/*
 * Shows the device that is about to be bound (its name, store, merchant ID and serial) from the
 * values in the launching intent. Tapping submit sends the bind request through BindDevPresenter,
 * which reports back through the BindDevContract.View callbacks. On success, showResultDialog
 * either leaves at once or shows a success dialog with a countdown. When the countdown ends, the
 * screen returns the device type to its caller, opens sound-box network setup, or opens the
 * payment QR code page. initBase must run before assignView, because assignView and doBind read
 * the fields that initBase fills.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindDeviceTreatyBinding;
import com.ixdevo.unionpayment.merchant.databinding.DialogBindSuccessBinding;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.EQrCodeType;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.MerchantCashQrcodeActivity;
import com.ixdevo.unionpayment.merchant.main.manage.sound.SoundConfigStepOneActivity;
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.model.merchant.BindDeviceBean;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog;

/**
 * The presenter reports each outcome through onBindSucceed, onBindWithDeposit or onBindFailure, so
 * each result path starts from one of those callbacks.
 */
public class BindDevTreatyActivity extends BaseActivity implements BindDevContract.View {

    /**
     * This is read from "BIND_TYPE" and is 0 when that extra is absent. A value of 1 makes
     * showResultDialog skip the dialog and leave at once.
     */
    private int mBindType;
    private CashDeviceType mDeviceType;
    private ShopDataBean mTargetShop;
    private CashSiteBean mTargetSite;
    private String mDeviceName;
    private String mDeviceSN;

    private BindDevPresenter presenter;
    /**
     * The dialog is created once in assignView and reused. Its countdown text and its optional
     * deposit line are filled in for each result.
     */
    private CommonDialog<DialogBindSuccessBinding> resultSuccssDialog;

    private ActivityBindDeviceTreatyBinding dataBinding;

    /**
     * Each argument is stored under the same key that initBase reads back. The bean extras use the
     * class simple name as their key, so both sides must agree on it. The caller later receives
     * the device type through onResultOk under the given requestCode.
     */
    public static void open(Activity activity, int bindType,
                            CashDeviceType deviceType, ShopDataBean shopDataBean,
                            CashSiteBean cashSiteBean,
                            String deviceName, String deviceSN,
                            int requestCode) {
        Intent intent = new Intent(activity, BindDevTreatyActivity.class);
        intent.putExtra("BIND_TYPE", bindType);
        intent.putExtra(CashDeviceType.class.getSimpleName(), deviceType);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopDataBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), cashSiteBean);
        intent.putExtra("BIND_DEVICE_NAME", deviceName);
        intent.putExtra("BIND_DEVICE_SN", deviceSN);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initBase() {
        presenter = new BindDevPresenter();
        // The activity is registered with the presenter before any bind can be sent, and doBind
        // depends on this.
        presenter.subscribe(this, this);
        mBindType = getIntent().getIntExtra("BIND_TYPE", 0);
        mDeviceType = (CashDeviceType) getIntent().getSerializableExtra(CashDeviceType.class.getSimpleName());
        // mTargetShop must not be null, because assignView and doBind both call its getters.
        // mTargetSite may be null.
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        mDeviceName = getIntent().getStringExtra("BIND_DEVICE_NAME");
        mDeviceSN = getIntent().getStringExtra("BIND_DEVICE_SN");
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // This binds the layout that already exists under R.id.root_view rather than inflating a
        // new one, so the content view must be set before assignView runs.
        dataBinding = ActivityBindDeviceTreatyBinding.bind(findViewById(R.id.root_view));
        // The dialog is created before the submit listener exists, so it is ready when a bind
        // result reaches showResultDialog.
        initDialog();

        dataBinding.cuDeviceName.setValueText(mDeviceName);
        dataBinding.cuSelectedStore.setValueText(mTargetShop.getMerchantName());
        dataBinding.cuMerchantId.setValueText(mTargetShop.getMerchantId());
        dataBinding.cuDeviceId.setValueText(mDeviceSN);

        dataBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                doBind();
            }
        });
    }

    private void doBind() {
        // The cashier area number is null when no site was passed in.
        presenter.bind(mBindType, mDeviceType, new BindDeviceBean(mTargetShop.getMerchantId(), mDeviceSN, mDeviceName, mTargetSite == null ? null : mTargetSite.getCashierAreaNo()), 1);
    }

    private void initDialog() {
        resultSuccssDialog = new CommonDialog<>(this, R.layout.dialog_bind_success);
    }

    /**
     * The device type is returned under the same key that open used, so the caller can read it
     * with that key.
     */
    private void onResultOk(CashDeviceType data) {
        Intent intent = new Intent();
        intent.putExtra(CashDeviceType.class.getSimpleName(), data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void OnUnbindToMerchant(String url) {

    }

    @Override
    public void onBindSucceed(int bindType, CashDeviceType deviceType, BindDeviceRsp rsp) {
        // No deposit text is passed here, so the dialog's info line stays hidden.
        showResultDialog(bindType, deviceType, rsp, null);
    }

    /**
     * Trace for bindType 1: a Wi-Fi device opens sound setup and finishes without setting a
     * result; any other device returns RESULT_OK. For other bind types, the check below and a null
     * response body also return at once; only the remaining cases reach the countdown dialog.
     */
    private void showResultDialog(int bindType, CashDeviceType deviceType, BindDeviceRsp rsp, @Nullable String bindDeposit) {
        if (bindType == 1) {
            if (rsp.isWifiDevice()) {
                SoundConfigStepOneActivity.open(this);
                finish();
            } else {
                onResultOk(deviceType);
            }
            return;
        }

        // This checks the type taken from the intent, not the deviceType argument.
        if (mDeviceType.isDevice()) {
            onResultOk(deviceType);
            return;
        }
        String gotoText = "";
        CountDownUtils.OnCountDownFinishListener listener;
        // The "%1s" in the text takes the value and the "s" after it is literal, so a value of 3
        // renders as an orange "3s".
        CountDownUtils.OnSendNextListener nextListener = (text, maxTime) -> {
            resultSuccssDialog.getDataBinding().tvGoto.setText(Html.fromHtml(String.format(text, maxTime)));
            return true;
        };

        BindDeviceRsp.BindDataBean data = rsp.getData();
        if (data == null) {
            // 扫码结果可能不返回二维码信息。
            onResultOk(deviceType);
            return;
        }
        EQrCodeType qrCodeTypeEnum = data.getQrcodeTypeEnum();
        // ALIC_SOUND_BOX always goes back to the caller. CODE_SOUND_BOX opens network setup only
        // for a Wi-Fi device and otherwise goes back. Every other QR type opens the QR code page.
        switch (qrCodeTypeEnum) {
            case ALIC_SOUND_BOX:
                gotoText = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                listener = () -> {
                    onResultOk(deviceType);
                };
                break;
            case CODE_SOUND_BOX:
                if (rsp.isWifiDevice()) {
                    gotoText = "<font color='#ffae00'>%1ss</font>后自动跳转到云音箱配网页面";
                    listener = () -> {
                        SoundConfigStepOneActivity.open(this);
                        finish();
                    };
                } else {
                    listener = () -> {
                        onResultOk(deviceType);
                    };
                    gotoText = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                }
                break;
            default:
                gotoText = "<font color='#ffae00'>%1ss</font>后自动跳转收款二维码页面";
                listener = () -> {
                    // The QR code page is built from the response. The store's merchant name is
                    // used when the response gives no merchant name.
                    String qrcodeNum = data.getQrcodeNum();
                    int qrcodeType = data.getQrcodeType();
                    String qrcodeMerName = TextUtils.isEmpty(data.getMerchantName()) ? mTargetShop.getMerchantName() : data.getMerchantName();
                    MerchantCashQrcodeActivity.open(this, new DeviceItemBean(qrcodeNum, qrcodeType, qrcodeMerName, "", ""));
                    finish();
                };
                break;
        }

        // The countdown is started before the dialog is shown. The composite disposable is passed
        // in together with the finish and tick listeners.
        CountDownUtils.start(resultSuccssDialog.getDataBinding().tvGoto, 3, gotoText, getCompositeDisposable(), listener, nextListener);
        resultSuccssDialog.show();
        // Only onBindWithDeposit supplies this text. The info line appears only when the text is
        // non-empty.
        if (!TextUtils.isEmpty(bindDeposit)) {
            resultSuccssDialog.getDataBinding().tvInfo.setVisibility(View.VISIBLE);
            resultSuccssDialog.getDataBinding().tvInfo.setText(BindKtx.buildBindInfo(bindDeposit));
        }
    }

    @Override
    public void onBindWithDeposit(int bindType, CashDeviceType deviceType, BindDeviceRsp rsp, String msg) {
        showResultDialog(bindType, deviceType, rsp, msg);
    }

    @Override
    public void onBindFailure(int bindType, CashDeviceType deviceType, String msg) {
        // A failure only shows a toast, so the screen stays open and submit can be tapped again.
        showErrorToast(msg);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_device_treaty;
    }
}
