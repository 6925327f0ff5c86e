/*
 * Screen where the merchant types a device SN and binds it to a shop and an optional cashier site.
 * open passes bind type, device type, shop, site and name as Intent extras; initBase reads them
 * back and subscribes a BindDevPresenter, and assignView builds the title and input hints from the
 * device type. On confirm, doBind either hands off to a treaty page, whose OK result this screen
 * forwards before finishing, or calls presenter.bind. The presenter's success, deposit or failure
 * callbacks then decide whether to return a result at once or show a five-second countdown dialog
 * that routes onward.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.DialogBindSuccessBinding;
import com.ixdevo.unionpayment.merchant.databinding.InputDeviceSnBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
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
import com.ixdevo.util.ButtonEnableUtils;

/**
 * 通过输入sn码绑定设备
 */
public class BindDevByInputActivity extends BaseActivity implements BindDevContract.View {

    private InputDeviceSnBinding dataBinding;

    /**
     * 绑定类型
     */
    private int mBindType;

    /**
     * 要绑定的设备类型
     */
    private CashDeviceType mDeviceType;

    /**
     * 要绑定的门店
     */
    private ShopDataBean mTargetShop;

    /**
     * 要绑定的收银点
     */
    private CashSiteBean mTargetSite;

    /**
     * 要绑定的设备名
     */
    private String mDeviceName;

    /**
     * Subscribed with this activity as its view; bind outcomes come back through the
     * BindDevContract.View callbacks below.
     */
    private BindDevPresenter presenter;

    /**
     * Built once in initDialog and reused by showResultDialog for the countdown text and the
     * optional subtitle.
     */
    private CommonDialog<DialogBindSuccessBinding> resultSuccessDialog;

    /**
     * Request code for the treaty page; onActivityResult forwards only that page's OK result.
     */
    private static final int REQ_INPUT_SN = 1713;

    /**
     * 跳转到此页面
     *
     * @param activity 上下文
     */
    public static void open(Activity activity, final int bindType, CashDeviceType deviceType, final ShopDataBean shop, CashSiteBean site, final String deviceName, int REQ) {
        AppMethodBeat.i(7971);
        // Extras are keyed by class simple names or fixed strings, and initBase must read them
        // with the same keys; the caller receives this screen's result under REQ.
        Intent intent = new Intent(activity, BindDevByInputActivity.class);
        intent.putExtra("BIND_TYPE", bindType);
        intent.putExtra(CashDeviceType.class.getSimpleName(), deviceType);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shop);
        intent.putExtra(CashSiteBean.class.getSimpleName(), site);
        intent.putExtra("BIND_DEVICE_NAME", deviceName);
        activity.startActivityForResult(intent, REQ);
        AppMethodBeat.o(7971);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(7983);
        super.initBase();

        presenter = new BindDevPresenter();
        presenter.subscribe(this, this);

        // A missing bind type falls back to 0; shop and site may be null, and doBind and the bind
        // request allow for that.
        mBindType = getIntent().getIntExtra("BIND_TYPE", 0);
        mDeviceType = (CashDeviceType) getIntent().getSerializableExtra(CashDeviceType.class.getSimpleName());
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        mDeviceName = getIntent().getStringExtra("BIND_DEVICE_NAME");

        LogUtils.d("OkHttp 接收\n mDeviceType = " + mDeviceType + "\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite + "\n mDeviceName = " + mDeviceName + "\n mBindType = " + mBindType);
        AppMethodBeat.o(7983);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(7991);
        dataBinding = InputDeviceSnBinding.bind(findViewById(R.id.root_view));

        ButtonEnableUtils.create(dataBinding.btnConfirm, dataBinding.cuInputLayout.getEditView());

        initDialog();

        // mDeviceType is dereferenced here without a null check, so open must be given a device
        // type.
        setTitle("绑定" + mDeviceType.getDevName());

        dataBinding.cuInputLayout.setValueHint(String.format("请输入%s的SN", mDeviceType.getDevSimpleName()));
        dataBinding.cuInputLayout.setKeyText(String.format("%sSN", mDeviceType.getDevSimpleName()));

        dataBinding.btnConfirm.setOnClickListener(this::doBind);
        AppMethodBeat.o(7991);
    }

    /**
     * 执行绑定
     * 1.隐藏软键盘
     * 2.校验门店和输入的SN
     * 3.跳转协议页面或直接绑定
     *
     * @param v 点击的按钮
     */
    private void doBind(View v) {
        AppMethodBeat.i(7993);
        YkAutoTrackHelper.trackViewOnClick(v);
        KeyboardUtils.hideSoftInput(v);//隐藏软键盘
        // 输入的SN码
        final String sn = dataBinding.cuInputLayout.getEditText();
        // The shop is checked before the SN, so with neither present the user sees only the shop
        // message.
        if (mTargetShop == null) {
            showErrorToast("请先选择门店");
            AppMethodBeat.o(7993);
            return;
        }
        if (TextUtils.isEmpty(sn)) {
            showErrorToast("请输入SN号！");
            AppMethodBeat.o(7993);
            return;
        }
        // 需要签署协议时先跳转协议页面
        if (Repository.getInstance().isJump2Treaty()) {
            BindDevTreatyActivity
                    .open(this, mBindType, mDeviceType, mTargetShop, mTargetSite, mDeviceName, sn, REQ_INPUT_SN);
            AppMethodBeat.o(7993);
            return;
        }
        // The site is optional: without one the cashier area number sent is null.
        presenter.bind(
                mBindType,
                mDeviceType,
                new BindDeviceBean(mTargetShop.getMerchantId(), sn, mDeviceName, mTargetSite == null ? null : mTargetSite.getCashierAreaNo()),
                1);
        AppMethodBeat.o(7993);
    }

    /**
     * 绑定成功的弹窗
     */
    private void initDialog() {
        AppMethodBeat.i(7996);
        resultSuccessDialog = new CommonDialog<>(this, R.layout.dialog_bind_success);
        AppMethodBeat.o(7996);
    }

    /**
     * 返回设备类型并关闭页面
     */
    private void onResultOk(CashDeviceType deviceType) {
        AppMethodBeat.i(8001);
        // The device type goes back under its class simple name, the same key open uses for the
        // incoming extra.
        final Intent data = new Intent();
        data.putExtra(CashDeviceType.class.getSimpleName(), deviceType);
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(8001);
    }

    @Override
    public void onBindSucceed(int bindType, CashDeviceType deviceType, BindDeviceRsp bindDeviceRsp) {
        AppMethodBeat.i(8002);
        showResultDialog(bindType, deviceType, bindDeviceRsp, null);
        AppMethodBeat.o(8002);
    }

    /**
     * 显示绑定成功弹窗，倒计时结束后跳转对应页面
     */
    private void showResultDialog(int bindType, CashDeviceType deviceType, BindDeviceRsp bindDeviceRsp, @Nullable String msg) {
        AppMethodBeat.i(8020);
        //绑定类型为1时不显示弹窗
        if (bindType == 1) {
            if (bindDeviceRsp.isWifiDevice()) {
                //跳转到音响设备设置
                SoundConfigStepOneActivity.open(this);
                finish();
            } else {
                onResultOk(deviceType);
            }
            AppMethodBeat.o(8020);
            return;
        }

        // This check reads the field set from the Intent, not the deviceType argument; a target
        // that is a device returns immediately without a dialog.
        if (mDeviceType.isDevice()) {
            onResultOk(deviceType);
            AppMethodBeat.o(8020);
            return;
        }

        // Each tick formats the HTML tips with the seconds left and puts them into the dialog's
        // tvGoto.
        CountDownUtils.OnSendNextListener onSendNextListener = (tips, time) -> {
            AppMethodBeat.i(8031);
            resultSuccessDialog.getDataBinding().tvGoto.setText(Html.fromHtml(String.format(tips, time)));
            AppMethodBeat.o(8031);
            return true;
        };
        CountDownUtils.OnCountDownFinishListener onFinishListener;
        final String tips;
        BindDeviceRsp.BindDataBean data = bindDeviceRsp.getData();
        // Without response data there are no QR details to route with, so the result is returned
        // directly.
        if (data == null) {
            onResultOk(deviceType);
            AppMethodBeat.o(8020);
            return;
        }

        // After the countdown, ALIC_SOUND_BOX and non-Wi-Fi CODE_SOUND_BOX return to device
        // management, Wi-Fi CODE_SOUND_BOX opens network setup, and every other type opens the
        // receiving QR code page.
        switch (data.getQrcodeTypeEnum()) {
            case ALIC_SOUND_BOX:
                onFinishListener = () -> {
                    AppMethodBeat.i(8028);
                    onResultOk(deviceType);
                    AppMethodBeat.o(8028);
                };
                // %1s takes the remaining seconds, so 5 shows a highlighted 5s before the text.
                tips = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                break;
            case CODE_SOUND_BOX:
                if (bindDeviceRsp.isWifiDevice()) {
                    //云音箱跳转配网页面
                    onFinishListener = () -> {
                        AppMethodBeat.i(8030);
                        SoundConfigStepOneActivity.open(this);
                        finish();
                        AppMethodBeat.o(8030);
                    };
                    tips = "<font color='#ffae00'>%1ss</font>后自动跳转到云音箱配网页面";
                } else {
                    onFinishListener = () -> {
                        AppMethodBeat.i(8029);
                        onResultOk(deviceType);
                        AppMethodBeat.o(8029);
                    };
                    tips = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                }
                break;
            default:
                onFinishListener = () -> {
                    AppMethodBeat.i(8027);
                    // Data is read when the countdown ends, not when the dialog opens; the value
                    // passed as qrImgUrl is the response's merchant name, falling back to the
                    // target shop's when empty.
                    final String deviceSN = data.getQrcodeNum();
                    final int qrcodeType = data.getQrcodeType();
                    String qrImgUrl = data.getMerchantName();
                    if (TextUtils.isEmpty(qrImgUrl)) {
                        qrImgUrl = mTargetShop.getMerchantName();
                    }
                    // 进入收款二维码页面
                    DeviceItemBean deviceItemBean = new DeviceItemBean(deviceSN, qrcodeType,
                            qrImgUrl, "", "");
                    MerchantCashQrcodeActivity.open(this, deviceItemBean);
                    finish();
                    AppMethodBeat.o(8027);
                };
                tips = "<font color='#ffae00'>%1ss</font>后自动跳转收款二维码页面";
                break;
        }

        // Starts a 5-second countdown registered with the activity's composite disposable; the
        // tick listener updates the text and the finish listener chosen above does the navigation.
        CountDownUtils.start(resultSuccessDialog.getDataBinding().tvGoto, 5L, tips, getCompositeDisposable(), onFinishListener, onSendNextListener);

        resultSuccessDialog.show();

        //如果此参数不为空，则代表需要显示副标题
        if (!TextUtils.isEmpty(msg)) {
            resultSuccessDialog.getDataBinding().tvInfo.setVisibility(View.VISIBLE);
            resultSuccessDialog.getDataBinding().tvInfo.setText(BindKtx.buildBindInfo(msg));
        }
        AppMethodBeat.o(8020);
    }

    @Override
    public void onBindWithDeposit(int bindType, CashDeviceType deviceType, BindDeviceRsp bindDeviceRsp, String depositMsg) {
        AppMethodBeat.i(8022);
        showResultDialog(bindType, deviceType, bindDeviceRsp, depositMsg);
        AppMethodBeat.o(8022);
    }

    @Override
    public void onBindFailure(int bindType, CashDeviceType deviceType, String message) {
        AppMethodBeat.i(8024);
        // An empty failure message shows nothing; either way the screen stays open so the user can
        // try again.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        AppMethodBeat.o(8024);
    }

    @Override
    public void OnUnbindToMerchant(String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(8026);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the treaty page's OK result with its data lets the caller of open see it as
        // if the bind had finished here.
        if (requestCode == REQ_INPUT_SN && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        AppMethodBeat.o(8026);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.input_device_sn;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports focus changes to the Matrix tracer after the framework has handled them.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
