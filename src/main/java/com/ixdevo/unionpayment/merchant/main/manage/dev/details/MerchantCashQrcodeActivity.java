/*
 * Shows one device's collection QR code, or an empty state with an apply button when the device
 * has no serial. open copies the serial, QR type, store name, fixed amount and its name, and
 * cashier area name from a DeviceItemBean into extras. initBase reads them into fields, which
 * assignView and showQrcode need already set. showQrcode fills two parallel sets of views, one for
 * display and one inside the container that saveCode renders to an image, and fetches the QR page
 * to build one bitmap for both. Between registering through EventEngineUtil in assignView and
 * unregistering in onDestroy, a fixed-amount event for the same serial redraws the amount.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.ykedge.EdgePaddingMarginKt;
import com.ixdevo.android.ykedge.YkEdge;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseActivity;
import com.ixdevo.base.utils.CustomObserver;
import com.ixdevo.base.utils.QRcodeUtil;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.MerchantCashQrcodeBinding;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.EventFixAmount;
import com.ixdevo.unionpayment.merchant.main.manage.dev.FixedQrCode;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.util.FormatUtil;
import com.ixdevo.util.SaveImageKt;

import io.reactivex.Observable;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantCashQrcodeActivity extends BaseActivity {

    /**
     * Extra keys written by open and read back in initBase and onNewIntent.
     */
    public static final String EXTRA_QRCODE_NUMBER = "EXTRA_QRCODE_NUMBER";
    public static final String EXTRA_QRCODE_TYPE = "EXTRA_QRCODE_TYPE";
    public static final String EXTRA_STORE_NAME = "EXTRA_STORE_NAME";
    public static final String EXTRA_FIX_AMOUNT = "EXTRA_FIX_AMOUNT";
    public static final String EXTRA_FIX_AMOUNT_NAME = "EXTRA_FIX_AMOUNT_NAME";
    public static final String EXTRA_CASHIER_NAME = "EXTRA_CASHIER_NAME";

    private MerchantCashQrcodeBinding dataBinding;
    private String qrcodeNumb;
    private int qrcodeType;
    private String qrMerchant;
    private String fixAmount;
    private String fixAmountName;
    private String bindCashierAreaName;

    public static void open(Context context, final DeviceItemBean deviceItem) {
        AppMethodBeat.i(7786);
        Intent intent = new Intent(context, MerchantCashQrcodeActivity.class);
        intent.putExtra(EXTRA_QRCODE_NUMBER, deviceItem.getSn());
        intent.putExtra(EXTRA_QRCODE_TYPE, deviceItem.getQrcodeType());
        intent.putExtra(EXTRA_STORE_NAME, deviceItem.getMerchantName());
        intent.putExtra(EXTRA_FIX_AMOUNT, deviceItem.getFixAmount());
        intent.putExtra(EXTRA_CASHIER_NAME, deviceItem.getBindCashierAreaName());
        intent.putExtra(EXTRA_FIX_AMOUNT_NAME, deviceItem.getFixAmountName());
        context.startActivity(intent);
        AppMethodBeat.o(7786);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(7790);
        super.onCreate(savedInstanceState);
        YkEdge.setEdgeToEdge(this, false);
        YkEdge.setStatusBarLight(this, false);
        // This runs after super.onCreate and uses dataBinding, so it depends on assignView having
        // bound it by then; otherwise dataBinding.content throws a NullPointerException.
        EdgePaddingMarginKt.paddingTopSystemWindowInsets(dataBinding.content);
        AppMethodBeat.o(7790);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(7796);
        super.initBase();
        qrcodeNumb = getIntent().getStringExtra(EXTRA_QRCODE_NUMBER);
        // A missing type defaults to 0.
        qrcodeType = getIntent().getIntExtra(EXTRA_QRCODE_TYPE, 0);
        qrMerchant = getIntent().getStringExtra(EXTRA_STORE_NAME);
        fixAmount = getIntent().getStringExtra(EXTRA_FIX_AMOUNT);
        fixAmountName = getIntent().getStringExtra(EXTRA_FIX_AMOUNT_NAME);
        bindCashierAreaName = getIntent().getStringExtra(EXTRA_CASHIER_NAME);
        LogUtils.d("OkHttp 接收 qrcodeNumb = " + qrcodeNumb + " qrcodeType = " + qrcodeType + " qrMerchant = " + qrMerchant + " fixAmount = " + fixAmount + " fixAmountName = " + fixAmountName);
        AppMethodBeat.o(7796);
    }

    @Override
    protected void assignView(Bundle bundle) {
        AppMethodBeat.i(7800);

        // Binds to the view tree already present under R.id.root_view rather than inflating a new
        // one; every later use of dataBinding needs this to have run.
        dataBinding = MerchantCashQrcodeBinding.bind(findViewById(R.id.root_view));

        // Balanced by the unregister in onDestroy; in between, the @Subscribe method below is
        // delivered events on the main thread.
        EventEngineUtil.register(this);

        dataBinding.btToSaveQrCode.setOnClickListener((View v) -> {
            AppMethodBeat.i(7865);
            YkAutoTrackHelper.trackViewOnClick(v);
            saveCode();
            AppMethodBeat.o(7865);
        });

        // A null or empty serial shows the apply-for-code state; any other value shows the code
        // and starts the network request.
        if (TextUtils.isEmpty(qrcodeNumb)) {
            showEmptyUi();
        } else {
            showQrCodeUi();
        }
        AppMethodBeat.o(7800);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFixAmountEvent(EventFixAmount event) {
        AppMethodBeat.i(7830);
        // Events are matched to this screen by serial, ignoring case; a null event, or a screen
        // with no serial, ignores every event.
        if (event != null && qrcodeNumb != null && qrcodeNumb.equalsIgnoreCase(event.getSn())) {
            fixAmount = event.getAmount();
            fixAmountName = event.getName();
            // The toolbar and the amount views filled in showQrcode are redrawn here. The QR image
            // is not fetched again.
            initToolbar();
            showFixAmount();
        }
        AppMethodBeat.o(7830);
    }

    private void showFixAmount() {
        // Each amount view gets a ￥ sign at 18dp (the true flag makes the size dp) followed by the
        // formatted amount; when no amount applies the span is just the sign, and the visibility
        // lines below then hide both views.
        SpanUtils.with(dataBinding.tvToSaveQrCodeFixAmount).append("￥").setFontSize(18, true)
                .append(qrcodeFixAmount())
                .create();

        SpanUtils.with(dataBinding.tvToShowQrCodeFixAmount).append("￥").setFontSize(18, true)
                .append(qrcodeFixAmount())
                .create();

        dataBinding.tvToSaveQrCodeFixAmount.setVisibility(isFixAmountVisible() ? View.VISIBLE : View.GONE);
        dataBinding.llToShowFixAmount.setVisibility(isFixAmountVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(7837);
        super.onNewIntent(intent);
        // Every field is overwritten from the new intent, with absent extras becoming null or 0,
        // and then only the toolbar is redrawn; the labels, amount views and QR image keep what
        // showQrcode last set.
        qrcodeNumb = intent.getStringExtra(EXTRA_QRCODE_NUMBER);
        qrcodeType = intent.getIntExtra(EXTRA_QRCODE_TYPE, 0);
        qrMerchant = intent.getStringExtra(EXTRA_STORE_NAME);
        fixAmount = intent.getStringExtra(EXTRA_FIX_AMOUNT);
        fixAmountName = intent.getStringExtra(EXTRA_FIX_AMOUNT_NAME);
        bindCashierAreaName = intent.getStringExtra(EXTRA_CASHIER_NAME);
        initToolbar();
        AppMethodBeat.o(7837);
    }

    //--------------------- 无二维码类型的处理 -------------------------------

    private void showEmptyUi() {
        AppMethodBeat.i(7840);
        dataBinding.ctToShowQrCode.setVisibility(View.GONE);
        dataBinding.ctNotAnyQrCode.setVisibility(View.VISIBLE);
        // The apply button opens BindToChoseDeviceActivity through startBindingQrcode.
        dataBinding.btnApplyQrCode.setOnClickListener(v -> {
            AppMethodBeat.i(7864);
            YkAutoTrackHelper.trackViewOnClick(v);
            startBindingQrcode();
            AppMethodBeat.o(7864);
        });
        AppMethodBeat.o(7840);
    }

    //---------------------有二维码类型的处理 -------------------------------------

    private void showQrCodeUi() {
        AppMethodBeat.i(7843);
        dataBinding.ctToShowQrCode.setVisibility(View.VISIBLE);
        dataBinding.ctNotAnyQrCode.setVisibility(View.GONE);
        showQrcode();
        AppMethodBeat.o(7843);
    }

    void startBindingQrcode() {
        AppMethodBeat.i(7844);
        BindToChoseDeviceActivity.open(this);
        AppMethodBeat.o(7844);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(7847);
        super.setVisible(visible);
        AppMethodBeat.o(7847);
    }

    private String qrcodeShowName() {
        AppMethodBeat.i(7848);
        // A null or empty store name yields "", so both name labels always get a non-null string.
        String showName = TextUtils.isEmpty(qrMerchant) ? "" : qrMerchant;
        AppMethodBeat.o(7848);
        return showName;
    }

    private String qrcodeFixAmount() {
        AppMethodBeat.i(7850);
        String showAmount = "";
        // An amount that isFixAmountVisible rejects is returned as "" without formatting, so
        // fen2Yuan only sees non-empty, numeric, non-zero input.
        if (isFixAmountVisible()) {
            showAmount = FormatUtil.fen2Yuan(fixAmount);
        }
        AppMethodBeat.o(7850);
        return showAmount;
    }

    private boolean isFixAmountVisible() {
        AppMethodBeat.i(7852);
        try {
            // Short-circuit keeps null or empty from reaching parseDouble. For example "0" or
            // "0.00" gives false and "500" gives true, while "abc" throws NumberFormatException,
            // which is reported to LeExceptions and treated as hidden.
            boolean isVisible = !TextUtils.isEmpty(fixAmount) && (Double.parseDouble(fixAmount) != 0);
            AppMethodBeat.o(7852);
            return isVisible;
        } catch (Exception e) {
            LeExceptions.onException(e);
            AppMethodBeat.o(7852);
            return false;
        }
    }

    private void showQrcode() {
        AppMethodBeat.i(7859);

        // The display label and the save label carry different prefixes before the same serial.
        dataBinding.tvShowQrCodeNumber.setText("宜收宝NO:" + qrcodeNumb);
        dataBinding.tvSaveQrCodeNumber.setText("NO:" + qrcodeNumb);

        dataBinding.tvToSaveQrCodeName.setText(qrcodeShowName());
        dataBinding.tvToShowQrCodeName.setText(qrcodeShowName());

        // Both cashier labels are shown with the name only when it is non-empty; otherwise they
        // are removed from the layout.
        if (!TextUtils.isEmpty(bindCashierAreaName)) {
            dataBinding.tvCashier.setVisibility(View.VISIBLE);
            dataBinding.cashierShow.setVisibility(View.VISIBLE);
            dataBinding.tvCashier.setText(bindCashierAreaName);
            dataBinding.cashierShow.setText(bindCashierAreaName);
        } else {
            dataBinding.tvCashier.setVisibility(View.GONE);
            dataBinding.cashierShow.setVisibility(View.GONE);
        }

        dataBinding.tvToSaveQrCodeFixAmount.setText(qrcodeFixAmount());
        // create() in showFixAmount replaces the text set just above with the ￥ sign at 18dp
        // followed by the amount.
        showFixAmount();

        // The getQrcodePage reply is turned into a bitmap or an error. A null reply becomes an
        // IOException with a fixed message, a failed reply becomes an IOException carrying its
        // error_msg, and a successful one becomes a QR image encoding the returned URL. Errors go
        // to CustomObserver, whose failure handling this class does not override.
        ApiHelper.getQrcodePage(qrcodeNumb).flatMap(bean -> {
            AppMethodBeat.i(7863);
            if (null == bean) {
                Observable<Bitmap> observable = Observable.error(new IOException("getQrcodePage 接口异常"));
                AppMethodBeat.o(7863);
                return observable;
            } else if (bean.isSucceed()) {
                String url = bean.getQrUrl();
                // For types where FixedQrCode.isLeshua is true, "&source_type=33" is appended to
                // the URL before encoding. The image is 174dp square, converted to pixels, with
                // R.mipmap.logo decoded and passed to createQRImage.
                Bitmap qrcodeBitmap = QRcodeUtil.createQRImage(FixedQrCode.isLeshua(qrcodeType)
                        ? (url + "&source_type=33") : url,
                        SizeUtils.dp2px(174), SizeUtils.dp2px(174), BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                Observable<Bitmap> observable = Observable.just(qrcodeBitmap);
                AppMethodBeat.o(7863);
                return observable;
            } else {
                Observable<Bitmap> observable = Observable.error(new IOException(bean.getError_msg()));
                AppMethodBeat.o(7863);
                return observable;
            }
        }).subscribe(new CustomObserver<Bitmap>(this) {
            @Override
            public void onSuccess(Bitmap bitmap) {
                AppMethodBeat.i(7803);
                // The same bitmap goes to the shown image and to the one inside the save
                // container, so a saved image matches the screen.
                dataBinding.ivToShowQrCode.setImageBitmap(bitmap);
                dataBinding.ivToSaveQrCode.setImageBitmap(bitmap);
                AppMethodBeat.o(7803);
            }
        });
        AppMethodBeat.o(7859);
    }

    //--------------------------------- 保存二维码 -----------------------------------------------------

    private void saveCode() {
        AppMethodBeat.i(7860);
        // Renders ctToSaveQrCode, whose number, name, cashier, amount and QR image were filled by
        // showQrcode, and passes the SAVE_COLLECT_MONEY_CODE permission scene to saveImage.
        SaveImageKt.saveImage(dataBinding.ctToSaveQrCode, PermissionScene.SAVE_COLLECT_MONEY_CODE);
        AppMethodBeat.o(7860);
    }

    //--------------------------------- 销毁 -----------------------------------------------------

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(7862);
        super.onDestroy();
        // Unregisters so fixed-amount events stop reaching this activity once it is destroyed.
        EventEngineUtil.unregister(this);
        AppMethodBeat.o(7862);
    }

    //--------------------------------- 其它 -----------------------------------------------------

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_cash_qrcode;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
