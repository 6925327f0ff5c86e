/*
 * Lets a merchant bind a cash device by scanning its serial code. The caller passes bind type,
 * device type, shop, cash site and a custom name through open(), and initBase reads them back.
 * onResume puts a capture fragment into the container whenever the container is empty. A scan
 * result arrives through the fragment result listener and goes to bind(), which first asks
 * BindDevZFBActivity's checkSnNeedOpen whether another page must handle the code; otherwise it
 * hands a BindDeviceBean to BindDevPresenter. The presenter answers through the View callbacks,
 * where showResultDialog either closes at once or shows a five-second countdown dialog before
 * moving on, and child pages started with REQ_INPUT_SN forward their OK result straight to this
 * page's caller.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.zxing.scan.MipcaCaptureFragment;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.DialogBindSuccessBinding;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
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
 * 设备扫码绑定
 */
public class BindDevByScanActivity extends BaseCompatActivity<BasePresenter> implements BindDevContract.View {

    /**
     * Request code shared by the manual-input, BindDevZFBActivity and treaty pages; an OK result
     * from any of them is relayed in onActivityResult.
     */
    private static final int REQ_INPUT_SN = 1713;

    /**
     * Created and subscribed in initBase; bind() sends every scan through it, and it answers
     * through this page's View callbacks.
     */
    private BindDevPresenter mPresenter;

    /**
     * Built once in assignView and reused by showResultDialog for the countdown text and the
     * optional info line.
     */
    private CommonDialog<DialogBindSuccessBinding> resultSuccessDialog;

    // 上个页面传入绑定类型 0 默认绑定 1专给指尖使用
    private int mBindType;
    // 上个页面传入的绑定自定义命名
    private String mDeviceName;
    // 上个页面传入的设备类型
    private CashDeviceType mDeviceType;
    // 上个页面传入的门店信息
    private ShopDataBean mTargetShop;
    // 上个页面传入的收银场地
    private CashSiteBean mTargetSite;

    /**
     * Starts this page for a result with request code 0; the extra keys here must match the ones
     * initBase reads, with the three beans keyed by their simple class names.
     */
    public static void open(Activity activity, int bindType, CashDeviceType deviceType, ShopDataBean selectShopBean,
                            CashSiteBean selectSiteBean, String deviceName) {
        AppMethodBeat.i(7919);
        Intent intent = new Intent(activity, BindDevByScanActivity.class);
        intent.putExtra("BIND_TYPE", bindType);
        intent.putExtra(CashDeviceType.class.getSimpleName(), deviceType);
        intent.putExtra(ShopDataBean.class.getSimpleName(), selectShopBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), selectSiteBean);
        intent.putExtra("BIND_DEVICE_NAME", deviceName);
        activity.startActivityForResult(intent, 0);
        AppMethodBeat.o(7919);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(7926);
        super.initBase();

        // A missing bind type falls back to 0, the normal bind; bind() later rejects a null shop
        // and turns a null site into a null cashier area.
        mBindType = getIntent().getIntExtra("BIND_TYPE", 0);
        mDeviceType = (CashDeviceType) getIntent().getSerializableExtra(CashDeviceType.class.getSimpleName());
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());
        mDeviceName = getIntent().getStringExtra("BIND_DEVICE_NAME");

        LogUtils.d("OkHttp 接收\n mCashDevType = " + mDeviceType + "\n mTargetShop = " + mTargetShop +
                "\n mTargetSite = " + mTargetSite + "\n mDeviceName = " + mDeviceName + "\n mBindType = " + mBindType);

        // Subscribing attaches this page as the View that receives the bind outcome callbacks.
        mPresenter = new BindDevPresenter();
        mPresenter.subscribe(this, this);
        AppMethodBeat.o(7926);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(7931);
        // The dialog has to exist before any bind callback reaches showResultDialog.
        initDialog();

        CustomTitleView toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("扫设备SN");
        toolbar.setSubtitle("二维码/一维条码");
        // The manual-binding entry appears only for device types that allow it; that page reports
        // back under REQ_INPUT_SN.
        if (mDeviceType.canManualBinding()) {
            toolbar.setRightText("手工绑定");
            toolbar.setOnRightClickListener(v -> {
                AppMethodBeat.i(7978);
                BindDevByInputActivity.open(this, mBindType, mDeviceType, mTargetShop, mTargetSite,
                        mDeviceName, REQ_INPUT_SN);
                AppMethodBeat.o(7978);
            });
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The capture fragment posts its decoded text under the "data" key; because the listener
        // is tied to this page's lifecycle, results are delivered only while the page is at least
        // started.
        fragmentManager.setFragmentResultListener(MipcaCaptureFragment.REQUEST_KEY, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                AppMethodBeat.i(8025);
                String pid = result.getString("data");
                bind(pid);
                AppMethodBeat.o(8025);
            }
        });

        // 隐藏扫码页面自带的标题栏
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Runs for each fragment view this manager creates, with child fragments excluded by
            // the false flag, and hides that view's own tool_bar so only this page's title shows.
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                AppMethodBeat.i(8004);
                v.findViewById(R.id.tool_bar).setVisibility(View.GONE);
                AppMethodBeat.o(8004);
            }
        }, false);
        AppMethodBeat.o(7931);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(7933);
        super.onResume();

        // Adds a scanner only when the container is empty, so coming back from a child page does
        // not stack a second scanner.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null)
            addCaptureFragment();
        AppMethodBeat.o(7933);
    }

    /**
     * Called from onResume when the container is empty and from bind() after an empty scan, so
     * that a fresh scanner is in place.
     */
    private void addCaptureFragment() {
        AppMethodBeat.i(7934);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, new MipcaCaptureFragment(), "MipcaCaptureFragment")
                .commit();
        AppMethodBeat.o(7934);
    }

    private void initDialog() {
        AppMethodBeat.i(7936);
        resultSuccessDialog = new CommonDialog<>(this, R.layout.dialog_bind_success);
        AppMethodBeat.o(7936);
    }

    /**
     * Checks run in order: a missing shop stops here without restarting the scanner, while an
     * empty code shows an error and adds a new scanner so the user can retry.
     */
    private void bind(String pid) {
        AppMethodBeat.i(7938);
        LogUtils.e("sn==>" + pid);

        if (mTargetShop == null) {
            showErrorToast("请先选择门店");
            AppMethodBeat.o(7938);
            return;
        }

        if (TextUtils.isEmpty(pid)) {
            showErrorToast("扫码失败，请重试");
            addCaptureFragment();
            AppMethodBeat.o(7938);
            return;
        }

        //提取二维码中的设备号
        if (pid.startsWith("https://qr.alipay.com/")) {
            // For a link with this prefix, the device number is its deviceId query value; for
            // example, a link ending in ?deviceId=X gives X, and a link without that parameter
            // gives null.
            Uri uri = Uri.parse(pid);
            pid = uri.getQueryParameter("deviceId");
        }

        // The loading dialog stays up until the asynchronous check below answers.
        showLoadingDialog("");

        // Copy for the lambda; it keeps the extracted number as the fallback when the check
        // returns no serial.
        final String finalPid = pid;
        BindDevZFBActivity.Companion.checkSnNeedOpen(this, pid, pair -> {
            AppMethodBeat.i(7976);
            // The check answers asynchronously, so an answer that arrives after the page is
            // finishing or destroyed is dropped.
            if (isFinishing() || isDestroyed()) {
                AppMethodBeat.o(7976);
                return null;
            }
            dismissLoadingDialog();
            // The first value of the pair says another page must take over. That page gets the
            // same extras as open() plus the serial from the pair, under REQ_INPUT_SN, so its OK
            // result also closes this page.
            if (pair.getFirst()) {
                Intent intent = new Intent(this, BindDevZFBActivity.class);
                intent.putExtra("BIND_TYPE", mBindType);
                intent.putExtra(CashDeviceType.class.getSimpleName(), mDeviceType);
                intent.putExtra(ShopDataBean.class.getSimpleName(), mTargetShop);
                intent.putExtra(CashSiteBean.class.getSimpleName(), mTargetSite);
                intent.putExtra("BIND_DEVICE_NAME", mDeviceName);
                intent.putExtra("BIND_DEVICE_SN", pair.getSecond());
                startActivityForResult(intent, REQ_INPUT_SN);
            } else {
                // Otherwise binds directly as a scan. It prefers the serial returned by the check
                // and falls back to the extracted number when that serial is empty.
                mPresenter.bind(mBindType, mDeviceType,
                        new BindDeviceBean(mTargetShop.getMerchantId(),
                                TextUtils.isEmpty(pair.getSecond()) ? finalPid : pair.getSecond(),
                                mDeviceName, mTargetSite == null ? null : mTargetSite.getCashierAreaNo()),
                        BindDevContract.BindMethod.BIND_SCAN);
            }
            AppMethodBeat.o(7976);
            return null;
        });
        AppMethodBeat.o(7938);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(7940);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a page started with REQ_INPUT_SN is relayed, with its data, to
        // this page's caller; any other result leaves this page open.
        if (requestCode == REQ_INPUT_SN && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        AppMethodBeat.o(7940);
    }

    /**
     * Returns the bound device type to the caller as the result extra and closes the page.
     */
    private void onResultOk(CashDeviceType cashDeviceType) {
        AppMethodBeat.i(7943);
        Intent data = new Intent();
        data.putExtra(CashDeviceType.class.getSimpleName(), cashDeviceType);
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(7943);
    }

    /**
     * A plain success passes no info text, so this call never sets the dialog's info line.
     */
    @Override
    public void onBindSucceed(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp rsp) {
        AppMethodBeat.i(7944);
        showResultDialog(bindType, cashDeviceType, rsp, null);
        AppMethodBeat.o(7944);
    }

    /**
     * Picks the outcome in this order: bind type 1 skips the dialog, device types close at once, a
     * missing data body closes, and only what remains gets the five-second dialog, whose finish
     * action depends on the QR code type.
     */
    private void showResultDialog(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp rsp, @Nullable String infoText) {
        AppMethodBeat.i(7955);

        // Bind type 1 is BIND_FOR_POINT. A wifi device goes to sound setup and closes without
        // setting a result; any other device returns its type.
        if (bindType == 1) {
            //指尖
            if (rsp.isWifiDevice()) {
                SoundConfigStepOneActivity.open(this);
                finish();
            } else {
                onResultOk(cashDeviceType);
            }
            AppMethodBeat.o(7955);
            return;
        }

        // The decision uses the type passed in by the previous page, not the cashDeviceType
        // argument of the callback.
        if (mDeviceType.isDevice()) {
            onResultOk(cashDeviceType);
            AppMethodBeat.o(7955);
            return;
        }

        // Runs on each tick with the template and the remaining seconds; for example, "%1ss…" with
        // 3 becomes "3s…" inside the coloured span.
        CountDownUtils.OnSendNextListener onSendNextListener = (text, second) -> {
            AppMethodBeat.i(7970);
            resultSuccessDialog.getDataBinding().tvGoto.setText(Html.fromHtml(String.format(text, second)));
            AppMethodBeat.o(7970);
            return true;
        };

        CountDownUtils.OnCountDownFinishListener onCountDownFinishListener;
        String countDownDialogText;

        BindDeviceRsp.BindDataBean bindDataBean = rsp.getData();
        // Without data there is no QR code type to branch on, so the page closes and returns the
        // device type.
        if (bindDataBean == null) {
            onResultOk(cashDeviceType);
            AppMethodBeat.o(7955);
            return;
        }

        // Each branch sets both the finish action and the template; the %1s slot in the template
        // takes the remaining seconds.
        switch (bindDataBean.getQrcodeTypeEnum()) {
            case CODE_SOUND_BOX:
                // A wifi sound box goes to sound setup when the countdown ends, closing without a
                // result; any other sound box returns to the caller with its type.
                if (rsp.isWifiDevice()) {
                    onCountDownFinishListener = () -> {
                        AppMethodBeat.i(7969);
                        SoundConfigStepOneActivity.open(this);
                        finish();
                        AppMethodBeat.o(7969);
                    };
                    countDownDialogText = "<font color='#ffae00'>%1ss</font>后自动跳转到云音箱配网页面";
                } else {
                    onCountDownFinishListener = () -> {
                        AppMethodBeat.i(7968);
                        onResultOk(cashDeviceType);
                        AppMethodBeat.o(7968);
                    };
                    countDownDialogText = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                }
                break;
            case ALIC_SOUND_BOX:
                onCountDownFinishListener = () -> {
                    AppMethodBeat.i(7967);
                    onResultOk(cashDeviceType);
                    AppMethodBeat.o(7967);
                };
                countDownDialogText = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面";
                break;
            // Any other code type opens its payment QR page when the countdown ends. It uses the
            // response's merchant name, or the selected shop's name when that is empty, then
            // closes with OK and no data.
            default:
                onCountDownFinishListener = () -> {
                    AppMethodBeat.i(7965);
                    String qrcodeNum = bindDataBean.getQrcodeNum();
                    int qrcodeType = bindDataBean.getQrcodeType();
                    String merchantName = TextUtils.isEmpty(bindDataBean.getMerchantName()) ? mTargetShop.getMerchantName() : bindDataBean.getMerchantName();
                    MerchantCashQrcodeActivity.open(this, new DeviceItemBean(qrcodeNum, qrcodeType, merchantName, "", ""));
                    setResult(RESULT_OK);
                    finish();
                    AppMethodBeat.o(7965);
                };
                countDownDialogText = "<font color='#ffae00'>%1ss</font>后自动跳转收款二维码页面";
                break;
        }

        // Deposit binds pass text here; an empty text leaves the info line as it was on the reused
        // dialog.
        if (!TextUtils.isEmpty(infoText)) {
            resultSuccessDialog.getDataBinding().tvInfo.setVisibility(View.VISIBLE);
            resultSuccessDialog.getDataBinding().tvInfo.setText(BindKtx.buildBindInfo(infoText));
        }

        // Counts down from 5 seconds using the page's composite disposable; when the countdown
        // ends it runs the finish action chosen above.
        CountDownUtils.start(resultSuccessDialog.getDataBinding().tvGoto, 5L,
                countDownDialogText, getCompositeDisposable(), onCountDownFinishListener, onSendNextListener);

        resultSuccessDialog.show();
        AppMethodBeat.o(7955);
    }

    /**
     * Reuses the result flow, with the text the presenter passes in shown as the dialog's info
     * line.
     */
    @Override
    public void onBindWithDeposit(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp rsp, String camId) {
        AppMethodBeat.i(7957);
        showResultDialog(bindType, cashDeviceType, rsp, camId);
        AppMethodBeat.o(7957);
    }

    /**
     * Shows the server message only when it is present; nothing else on the page changes.
     */
    @Override
    public void onBindFailure(int bindType, CashDeviceType cashDeviceType, String errMsg) {
        AppMethodBeat.i(7959);
        if (!TextUtils.isEmpty(errMsg))
            ToastUtils.showShort(errMsg);
        AppMethodBeat.o(7959);
    }

    /**
     * Reached when the presenter decides a treaty step is needed; the treaty page gets the scanned
     * serial plus the same extras, under REQ_INPUT_SN.
     */
    @Override
    public void OnUnbindToMerchant(String pid) {
        AppMethodBeat.i(7963);
        BindDevTreatyActivity.open(this,
                mBindType, mDeviceType, mTargetShop, mTargetSite, mDeviceName, pid,
                REQ_INPUT_SN);
        AppMethodBeat.o(7963);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_dev_by_scan;
    }

    /**
     * Forwards focus changes to the trace tool after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
