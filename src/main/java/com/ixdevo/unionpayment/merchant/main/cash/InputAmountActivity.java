/*
 * Collects a cash-register amount on a custom keypad and hands it to ScanCashActivity for
 * collection. Key presses go into a Calculator, whose change listener copies its text into
 * tvAmount and enables Confirm only when that text is non-empty. Confirm runs doCash, which
 * evaluates the calculator into amount, requires a value above zero and asks for camera
 * permission; only then does gotoCash start ScanCashActivity for a result. A RESULT_OK reply or a
 * new intent resets the calculator for the next sale. assignView reads dataBinding, so
 * setContentView must have bound the layout first.
 */
package com.ixdevo.unionpayment.merchant.main.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixdevo.apm.portrait.PortraitInitializer;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionToolV1;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.FragmentCashBinding;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.widget.CursorFlashDrawable;
import com.ixdevo.util.Calculator;
import com.ixdevo.util.FormatUtil;
import com.ixdevo.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入金额界面
 */
public class InputAmountActivity extends BaseCompatActivity {

    /**
     * Request code for ScanCashActivity. The calculator is reset when this code comes back with
     * RESULT_OK.
     */
    private final static int REQ_CODE_CASH = 2003;


    /**
     * Assigned in setContentView and read by every other method, so it must be bound before
     * assignView runs.
     */
    FragmentCashBinding dataBinding;
    private Calculator calculator;
    private CursorFlashDrawable mCursorFlashDrawable;
    /**
     * When null, gotoCash sends no cashier extra.
     */
    CashSiteBean mSelectCashier;
    /**
     * Keypad keys that resizeChildren sizes as equal squares; Confirm is kept out because it gets
     * double height.
     */
    private final List<View> inputViews = new ArrayList<>();
    /**
     * Written by doCash and read later by gotoCash from the permission callback, so it holds the
     * value of the last successful evaluation.
     */
    private double amount;

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content out behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        PortraitInitializer.INSTANCE.eventAnalysis("enter_scanner_input");
        inputViews.add(dataBinding.btnSeven);
        inputViews.add(dataBinding.btnEight);
        inputViews.add(dataBinding.btnNine);
        inputViews.add(dataBinding.btnFour);
        inputViews.add(dataBinding.btnFive);
        inputViews.add(dataBinding.btnSix);
        inputViews.add(dataBinding.btnOne);
        inputViews.add(dataBinding.btnTwo);
        inputViews.add(dataBinding.btnThree);
        inputViews.add(dataBinding.ibDelete);
        inputViews.add(dataBinding.btnClear);
        inputViews.add(dataBinding.btnDoubleZero);
        inputViews.add(dataBinding.btnZero);
        inputViews.add(dataBinding.btnDot);

        //查询收银点
        InputAmountActivityExtKt.queryCashierAreaV2(this);
        // Must come after the keys are added, because resizeChildren only walks inputViews.
        resizeChildren();

        dataBinding.btnConfirm.setOnClickListener(v -> {
            doCash();
        });

        calculator = new Calculator();
        // An empty string disables Confirm, so Confirm can be tapped only when the amount text has
        // something in it.
        calculator.setOnChangeListenter(s -> {
            dataBinding.tvAmount.setText(s);
            dataBinding.btnConfirm.setEnabled(!TextUtils.isEmpty(s));
        });
        dataBinding.setCalculator(calculator);
        // The 00 key sends two separate '0' keys to the calculator.
        dataBinding.btnDoubleZero.setOnClickListener(v -> {
            calculator.onKeyEvent('0');
            calculator.onKeyEvent('0');
        });

        mCursorFlashDrawable = new CursorFlashDrawable();
        // Cursor is 3dp wide and 45dp tall, drawn to the right of the amount text.
        mCursorFlashDrawable.setBounds(0, 0, UIUtil.dip2px(this, 3), UIUtil.dip2px(this, 45));
        dataBinding.tvAmount.setCompoundDrawables(null, null, mCursorFlashDrawable, null);


        // Keeps Confirm off before the first key press, when the change listener has not fired
        // yet.
        dataBinding.btnConfirm.setEnabled(false);
        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCursorFlashDrawable.stop();
        PortraitInitializer.INSTANCE.eventAnalysis("receiving_payments_click","用户主动退出");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the calculator, the shown text and the Confirm state.
        calculator.reset();
        // Text and Confirm are cleared directly rather than waiting for a listener call.
        dataBinding.tvAmount.setText("");
        dataBinding.btnConfirm.setEnabled(false);
    }

    /**
     * 调整view的尺寸
     */
    private void resizeChildren() {
        // Five 20dp gaps (padding 100dp) are taken from the screen width and the rest is split
        // into four columns. Example: 360dp gives (360 - 100) / 4 = 65dp keys and a 65 x 130dp
        // Confirm; the integer division truncates, so 411dp gives 77dp.
        int margin = 20;
        int padding = margin * 5;
        int size = ConvertUtils.dp2px((ConvertUtils.px2dp(ScreenUtils.getScreenWidth()) - padding) / 4);
        for (View view : inputViews) {
            // The cast requires every key to sit in a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            view.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams params = dataBinding.btnConfirm.getLayoutParams();
        params.width = size;
        params.height = size * 2;
        dataBinding.btnConfirm.setLayoutParams(params);
    }


    private void doCash() {
        // Guards on the displayed text, while the check further down guards on the evaluated
        // value.
        if (TextUtils.isEmpty(dataBinding.tvAmount.getText())) {
            showErrorToast(R.string.please_enter_cash_amount);
            return;
        }

        String formula = calculator.doSum();
        if (TextUtils.isEmpty(formula)) {
            // An empty result becomes 0, which then fails the amount > 0 check and shows the same
            // toast.
            amount = 0D;
        } else {
            amount = Double.parseDouble(formula);
        }


        if (amount > 0) {
            // A denied permission leaves the screen as it is; the callback returns null to satisfy
            // its Kotlin function type.
            PermissionToolV1.INSTANCE.requestPermissions(this, PermissionScene.COLLECT_MONEY_CAMERA, granted -> {
                if (granted) {
                    gotoCash();
                }
                return null;
            });
        } else {

            showErrorToast(R.string.please_enter_cash_amount);
        }
    }

    private void gotoCash() {
        Intent intent = new Intent(InputAmountActivity.this, ScanCashActivity.class);
        // The amount is passed as the decimal string String.valueOf(amount) (for example 12.5
        // becomes "12.5") through FormatUtil.yuan2fen, and the raw double goes alongside as
        // EXTRA_ORIGIN_AMOUNT.
        intent.putExtra("EXTRA_AMOUNT", FormatUtil.yuan2fen(String.valueOf(amount)));
        intent.putExtra("EXTRA_ORIGIN_AMOUNT", amount);
        if(this.mSelectCashier != null){
            intent.putExtra("EXTRA_CASHIER",mSelectCashier.getCashierAreaNo());
        }
        startActivityForResult(intent, REQ_CODE_CASH);
        PortraitInitializer.INSTANCE.eventAnalysis("receiving_payments_click");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, or a cancelled result, leave the entered amount in place so
        // it can be retried.
        if (requestCode == REQ_CODE_CASH && resultCode == Activity.RESULT_OK) {
            calculator.reset();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_cash;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


}
