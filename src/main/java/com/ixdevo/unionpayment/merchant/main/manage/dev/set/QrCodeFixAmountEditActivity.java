/*
 * Edits a fixed collection amount and its item name for a QR code. open() packs the code number,
 * amount, name and bound merchant id into extras and starts this screen for a result with request
 * code 0; initBase reads the same four keys back. assignView prepares the amount field with a
 * clear button, a decimal number keyboard and a money filter. It also gives the name field a live
 * length counter and prefilled text, then routes the confirm button through update with the
 * trimmed name.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityQrcodeFixAmountEditBinding;
import com.ixdevo.unionpayment.merchant.utils.filter.MoneyInputFilter;
import com.ixdevo.unionpayment.merchant.widget.TextAdapterWatcher;
import com.ixdevo.util.FormatUtil;

/**
 * 二维码绑定固定金额、金额名称操作
 */
public class QrCodeFixAmountEditActivity extends BaseCompatActivity {

    /**
     * open() writes and initBase reads the extras under these keys, so both must use these
     * constants.
     */
    public static final String EXTRA_RESULT_QRCODE_NUM = "EXTRA_RESULT_QRCODE_NUM";
    public static final String EXTRA_RESULT_FIX_AMOUNT = "EXTRA_RESULT_FIX_AMOUNT";
    public static final String EXTRA_RESULT_FIX_NAME = "EXTRA_RESULT_FIX_NAME";
    public static final String EXTRA_RESULT_BIND_MERCHANT_ID = "EXTRA_RESULT_BIND_MERCHANT_ID";

    private ActivityQrcodeFixAmountEditBinding dataBinding;

    //region extra data
    private String mQrcodeNum;
    private String mFixAmount;
    private String mFixAmtName;
    private String mBindMerchantId;
    //endregion

    public static void open(Activity activity, String qrcodeNum, String fixAmount, String fixAmtName, String bindMerchantId) {
        Intent intent = new Intent(activity, QrCodeFixAmountEditActivity.class);
        intent.putExtra(EXTRA_RESULT_QRCODE_NUM, qrcodeNum);
        intent.putExtra(EXTRA_RESULT_FIX_AMOUNT, fixAmount);
        intent.putExtra(EXTRA_RESULT_FIX_NAME, fixAmtName);
        intent.putExtra(EXTRA_RESULT_BIND_MERCHANT_ID, bindMerchantId);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void initBase() {
        super.initBase();

        mQrcodeNum = getIntent().getStringExtra(EXTRA_RESULT_QRCODE_NUM);
        mFixAmount = getIntent().getStringExtra(EXTRA_RESULT_FIX_AMOUNT);
        mFixAmtName = getIntent().getStringExtra(EXTRA_RESULT_FIX_NAME);
        mBindMerchantId = getIntent().getStringExtra(EXTRA_RESULT_BIND_MERCHANT_ID);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_qrcode_fix_amount_edit;
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();

        //region 固定金额编辑初始化
        dataBinding.cuFixAmount.setRightButtonOnclickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);

            //清空金额
            dataBinding.cuFixAmount.setValueText("");
        });

        //键盘类型
        dataBinding.cuFixAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //金额过滤
        dataBinding.cuFixAmount.setFilters(new InputFilter[]{
                new MoneyInputFilter(10000d)
        });


        //endregion

        //region 收款事项编辑初始化
        //仅支持中英文及数字，10个字以内
        dataBinding.etFixAmtName.addTextChangedListener(new TextAdapterWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads the field's current text, not the callback's arguments; for
                // example "早餐A1" gives "4/10". This listener only displays the count.
                String numStr = String.format("%s/10", dataBinding.etFixAmtName.getText().toString().length());
                dataBinding.tvFixAmtNameNum.setText(numStr);
            }
        });
        // The watcher is registered before this setText, so prefilling the name also updates the
        // counter. A null or empty stored name becomes an empty field.
        dataBinding.etFixAmtName.setText(TextUtils.isEmpty(mFixAmtName) ? "" : mFixAmtName);
        // Puts the cursor after the prefilled text so typing continues at the end.
        dataBinding.etFixAmtName.setSelection(dataBinding.etFixAmtName.getText().length());
        //endregion

        dataBinding.cuFixAmount.setValueTextWithCursor(FormatUtil.fen2YuanNotZeroWith(mFixAmount, ""));
        dataBinding.btnConfirm.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);

            // The name is trimmed before validation, so leading or trailing spaces never reach the
            // pattern check.
            update(dataBinding.etFixAmtName.getText().toString().trim());
        });

    }

    private void update(String fixAmtName) {
        hideSoftInput();

        // An empty name skips the check and is accepted. Otherwise every character must be an
        // ASCII digit, an ASCII letter or a CJK ideograph in U+4E00 to U+9FA5. For example "午餐A1"
        // passes, while "午餐 A1" fails because of the inner space and shows the toast.
        if (!TextUtils.isEmpty(fixAmtName) && !RegexUtils.isMatch("^[0-9a-zA-Z\\u4E00-\\u9FA5]+$", fixAmtName)) {
            showErrorToast("收款事项不能包含特殊字符");
            return;
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
