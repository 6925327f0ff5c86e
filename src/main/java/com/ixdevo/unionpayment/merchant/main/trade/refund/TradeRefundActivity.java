/*
 * Lets a merchant refund one order: it shows the order, takes a refund amount and a password, and
 * runs the refund. The order details arrive as a Serializable extra through open. The confirm
 * button calls validAccount, which checks the input. It then asks the view model whether the order
 * has a digital invoice. If it does, the user must agree to reverse that invoice before doRefund
 * sends the refund request. The shared loading dialog and the result callbacks then either return
 * to MainActivity or show a failure dialog.
 */
package com.ixdevo.unionpayment.merchant.main.trade.refund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeRefundBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.FindCashierPwdActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdActivity;
import com.ixdevo.unionpayment.merchant.model.TransDetailsBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.utils.UnifiedWidthUtils;
import com.ixdevo.unionpayment.merchant.utils.filter.MoneyInputFilter;
import com.ixdevo.unionpayment.merchant.widget.dialog.TradeStatusDialog;
import com.ixdevo.unionpayment.pay.ApiEncryptionViewModel;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.util.FormatUtil;

public class TradeRefundActivity extends BaseCompatActivity {
    private TransDetailsBean.DetailsData detailsData;
    private ActivityTradeRefundBinding dataBinding;
    private TradeStatusDialog refundLoadingDialog;
    private TradeStatusDialog refundResultDialog;
    private ApiEncryptionViewModel viewModel;

    /**
     * Starts the screen for a result under requestCode and passes the order under the
     * "DetailsData" key, which initBase reads back with getSerializableExtra.
     */
    public static void open(Activity activity, TransDetailsBean.DetailsData detailsData, int requestCode) {
        AppMethodBeat.i(7179);

        final Intent intent = new Intent(activity, TradeRefundActivity.class);
        intent.putExtra("DetailsData", detailsData);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(7179);
    }

    @Override
    protected void setContentView() {
        AppMethodBeat.i(7180);
        // Keeps the binding returned by DataBindingUtil, which every later method reaches views
        // through, so this has to run before initBase and assignView touch dataBinding.
        this.dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(7180);
    }

    @Override
    protected void initBase() {
        AppMethodBeat.i(7181);
        super.initBase();
        // Creates the view model straight from the default factory; all four network calls in this
        // class go through this one instance.
        viewModel = getDefaultViewModelProviderFactory().create(ApiEncryptionViewModel.class);
        detailsData = (TransDetailsBean.DetailsData) getIntent().getSerializableExtra("DetailsData");
        // Gives the three label TextViews a unified width so the account, password and amount rows
        // line up.
        UnifiedWidthUtils.unifiedWidth(new TextView[]{this.dataBinding.tvTipAmount, this.dataBinding.tvManagerAccount, this.dataBinding.tvManagerPwd});
        // Builds the loading dialog once here; doRefund reuses it for every attempt, setting the
        // amount text and showing it each time.
        this.refundLoadingDialog = TradeStatusDialog.createLoading(this, getString(R.string.tip_refund_has_been_accepted), "");
        AppMethodBeat.o(7181);
    }

    @Override
    protected void assignView(Bundle bundle) {
        AppMethodBeat.i(7182);
        backWithHideSoftInput();
        Repository repository = Repository.getInstance();
        ButtonEnableUtils.create(this.dataBinding.btnConfirm, this.dataBinding.etManagerAccount, this.dataBinding.etManagerPwd, this.dataBinding.etRefundAmt);
        // Prefills the account with the shop manager's user name; the manager and cashier branches
        // below overwrite it with the logged-in user name.
        this.dataBinding.etManagerAccount.setText(repository.getMerchantShopInfo().getShopManagerUserName());
        this.dataBinding.tvTransOrderId.setValue(detailsData.getOrderId());
        this.dataBinding.tvStoreName.setValue(StrUtil.toStrTailReplace(detailsData.getShopIdName()));
        this.dataBinding.tvOrderAmot.setValue(this.detailsData.getAmount() + "元");
        // Only digits and '.' can be typed into the refund amount field.
        this.dataBinding.etRefundAmt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // Starts the refund amount at the full order amount, so an untouched field means a full
        // refund.
        this.dataBinding.etRefundAmt.setText(this.detailsData.getAmount());
        EditText editText = this.dataBinding.etRefundAmt;
        // Moves the cursor to the end of the prefilled amount so typing edits from the right.
        editText.setSelection(editText.getText().length());
        // The filter is set after setText, so it only applies to later edits and not to the
        // prefilled amount.
        this.dataBinding.etRefundAmt.setFilters(new InputFilter[]{new MoneyInputFilter(1E06)});
        this.dataBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AppMethodBeat.i(7207);
                YkAutoTrackHelper.trackViewOnClick(view);
                TradeRefundActivity.this.onBackPressed();
                AppMethodBeat.o(7207);
            }
        });
        this.dataBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                AppMethodBeat.i(7205);
                YkAutoTrackHelper.trackViewOnClick(v);
                // Ignores rapid repeat taps on confirm so a double tap can't start two refund
                // checks.
                if (!DebouncingUtils.isValid(v)) {
                    // Closes the AppMethodBeat trace before the early return so each i call stays
                    // paired with an o call.
                    AppMethodBeat.o(7205);
                    return;
                }
                validAccount();
                AppMethodBeat.o(7205);
            }
        });
        // Picks the password prompt by role: managers get hint1 linked to the manager password
        // reset, cashiers get hint1 relabelled for the clerk password, and everyone else gets
        // hint2.
        if (Repository.getInstance().isManager()) {
            this.dataBinding.tvManagerPwdHint1.setVisibility(View.VISIBLE);
            this.dataBinding.tvManagerPwdHint2.setVisibility(View.GONE);
            this.dataBinding.tvManagerPwdHint1.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    AppMethodBeat.i(7203);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    FindManagePwdActivity.open(TradeRefundActivity.this);
                    AppMethodBeat.o(7203);
                }
            });
            this.dataBinding.etManagerAccount.setText(repository.getUserName());
        } else if (repository.getMerchantUserInfo().isCashier()) {
            this.dataBinding.tvManagerPwdHint1.setVisibility(View.VISIBLE);
            this.dataBinding.tvManagerPwdHint1.setText("忘记店员管理密码?");
            this.dataBinding.tvManagerAccount.setText("店员账号:");
            this.dataBinding.tvManagerPwd.setText("店员管理密码");
            this.dataBinding.etManagerPwd.setHint("请输入店员管理密码");
            this.dataBinding.tvManagerPwdHint2.setVisibility(View.GONE);
            this.dataBinding.tvManagerPwdHint1.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    AppMethodBeat.i(7202);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    FindCashierPwdActivity.open(TradeRefundActivity.this);
                    AppMethodBeat.o(7202);
                }
            });
            this.dataBinding.etManagerAccount.setText(repository.getUserName());
        } else {
            this.dataBinding.tvManagerPwdHint1.setVisibility(View.GONE);
            this.dataBinding.tvManagerPwdHint2.setVisibility(View.VISIBLE);
            this.dataBinding.tvManagerPwdHint2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    AppMethodBeat.i(7201);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    FindManagePwdActivity.open(TradeRefundActivity.this);
                    AppMethodBeat.o(7201);
                }
            });
        }
        AppMethodBeat.o(7182);
    }

    public void refundSuccess() {
        AppMethodBeat.i(7183);
        quitBySuccess();
        AppMethodBeat.o(7183);
    }

    public void refundFailure(@Nullable String errorMsg) {
        AppMethodBeat.i(7184);
        // For an errorMsg of "X" this builds "退款遇到【X】问题导致失败"; a null or empty errorMsg gives
        // "退款遇到问题导致失败" with no brackets.
        String content = "退款遇到" + (TextUtils.isEmpty(errorMsg)? "" : "【" + errorMsg + "】") + "问题导致失败";
        // Creates a new failure dialog on each failure; its button only dismisses it, so the user
        // stays on this screen and can try again.
        this.refundResultDialog = TradeStatusDialog.createFailure(this, getString(R.string.refund_failure), content, new View.OnClickListener() {
            public final void onClick(View view) {
                AppMethodBeat.i(7200);
                YkAutoTrackHelper.trackViewOnClick(view);
                TradeRefundActivity.this.refundResultDialog.dismiss();
                AppMethodBeat.o(7200);
            }
        });
        this.refundResultDialog.show();
        AppMethodBeat.o(7184);
    }

    private void quitBySuccess() {
        AppMethodBeat.i(7185);
        ToastUtils.showShort("退款成功");
        // Opens MainActivity and then finishes this screen, so back does not return to the
        // completed refund.
        MainActivity.start(this);
        finish();
        AppMethodBeat.o(7185);
    }

    private void checkInvoiceBeforeRefund(final double amountYuan, final String managerPwd) {
        AppMethodBeat.i(7186);
        // Checks the order for a digital invoice before refunding; the observer is tied to this
        // activity's lifecycle.
        viewModel.refundCheckDigitalInvoice(detailsData.getOrderId()).observe(this, rsp -> {
            AppMethodBeat.i(7199);
            if (rsp.isSucceed()) {
                // The invoice counts as present only when data is non-null and the flag is exactly
                // TRUE; a null flag or null data counts as no invoice.
                boolean hasInvoice = rsp.getData() != null && Boolean.TRUE.equals(rsp.getData().getDigitalInvoiceFlag());
                if (hasInvoice) {
                    showReverseConfirmDialog(amountYuan, managerPwd);
                } else {
                    doRefund(amountYuan, managerPwd);
                }
            } else {
                // If the invoice check itself fails, the refund goes ahead as though there were no
                // invoice.
                doRefund(amountYuan, managerPwd);
            }
            AppMethodBeat.o(7199);
        });
        AppMethodBeat.o(7186);
    }

    private void showReverseConfirmDialog(final double amountYuan, final String managerPwd) {
        AppMethodBeat.i(7187);
        // Touching outside can't dismiss this dialog, so the user has to choose; the cancel action
        // is null, so declining simply closes it with no refund.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "该笔订单已开具发票，如需退款将对该票发起冲红，是否发起?",
                        () -> {
                            AppMethodBeat.i(7195);
                            applyReverseThenRefund(amountYuan, managerPwd);
                            AppMethodBeat.o(7195);
                        },
                        null)
                .show();
        AppMethodBeat.o(7187);
    }

    private void applyReverseThenRefund(final double amountYuan, final String managerPwd) {
        AppMethodBeat.i(7188);
        // The refund only starts after the invoice reversal succeeds; on failure the server
        // message is shown and no refund request is sent.
        viewModel.applyReverseDigitalInvoice(detailsData.getOrderId()).observe(this, rsp -> {
            AppMethodBeat.i(7193);
            if (rsp.isSucceed()) {
                doRefund(amountYuan, managerPwd);
            } else {
                ToastUtils.showShort(rsp.getMessage());
            }
            AppMethodBeat.o(7193);
        });
        AppMethodBeat.o(7188);
    }

    private void doRefund(double amount, String managerPwd) {
        AppMethodBeat.i(7189);
        // Shows the requested amount in the loading dialog and hides its close button, so it can't
        // be dismissed until the refund response arrives.
        this.refundLoadingDialog.setAmountText(amount + "");
        this.refundLoadingDialog.show();
        this.refundLoadingDialog.setCloseVisibility(View.GONE);
        // Sends the amount as the string returned by FormatUtil.yuan2fen for
        // String.valueOf(amount) (10.5 gives "10.5") and the password as its MD5 hex digest. The
        // merchant id is passed as both the first and last argument.
        viewModel.refund(detailsData.getMerchantId(), detailsData.getOrderId(), "" + FormatUtil.yuan2fen(String.valueOf(amount)), EncryptUtils.encryptMD5ToString(managerPwd), detailsData.getMerchantId()).observe(this, new Observer<LeposBaseRsp>() {
            public void onChanged(LeposBaseRsp data) {
                AppMethodBeat.i(7191);
                // Dismisses the loading dialog before handling either outcome, so the success path
                // and the failure dialog never show behind it.
                TradeRefundActivity.this.refundLoadingDialog.dismiss();
                if (data.isSucceed()) {
                    TradeRefundActivity.this.refundSuccess();
                } else {
                    TradeRefundActivity.this.refundFailure(data.error_msg);
                }
                AppMethodBeat.o(7191);
            }
        });
        AppMethodBeat.o(7189);
    }

    public void validAccount() {
        AppMethodBeat.i(7190);
        hideSoftInput();
        // The typed amount is parsed as a double and compared against the order amount, which is
        // also parsed from its string form.
        double amount = Double.parseDouble(this.dataBinding.etRefundAmt.getText().toString().trim());
        if (amount > Double.parseDouble(this.detailsData.getAmount())) {
            // For an order of "100.00" and an input of 150, this shows the over-limit message
            // formatted with "150.0" and stops.
            showErrorToast(String.format(getString(R.string.exceeded_the_order_maximum_refund_amount), amount + ""));
            AppMethodBeat.o(7190);
            return;
        }
        final String managerPwd = this.dataBinding.etManagerPwd.getText().toString().trim();
        // An amount within the limit but an empty trimmed password stops here with a toast;
        // otherwise the invoice check starts.
        if (TextUtils.isEmpty(managerPwd)) {
            showErrorToast("请填写密码");
            AppMethodBeat.o(7190);
        } else {
            checkInvoiceBeforeRefund(amount, managerPwd);
            AppMethodBeat.o(7190);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_trade_refund;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
