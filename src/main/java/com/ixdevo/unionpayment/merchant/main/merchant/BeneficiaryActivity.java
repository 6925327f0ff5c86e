/*
 * Shows the beneficiary's identity details from the shared Repository as read-only fields and lets
 * the user unlock them through the toolbar's right action and then submit changes. assignView
 * fills the fields and the ID-validity dates from the stored beneficiary info. toModify enables
 * editing and wires the two date fields to a picker through pickerDate, and modifyBeneficiary
 * validates the form and sends it. The fields mIdValidityStart and mIdValidityEnd carry the chosen
 * dates between the picker callbacks, the long-term checkbox and the submission. After a
 * successful change the merchant data is loaded again before the screen finishes with RESULT_OK.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBeneficiaryInfoBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.utils.filter.FixLenInputFilter;
import com.ixdevo.util.ButtonEnableUtils;

import java.util.Calendar;
import java.util.Date;

public class BeneficiaryActivity extends BaseCompatActivity {

    /**
     * Starts the screen for a result with request code 0, so the caller can react to the RESULT_OK
     * that is set after a successful modification.
     */
    public static void open(Activity activity) {
        AppMethodBeat.i(8515);
        activity.startActivityForResult(new Intent().setClass(activity, BeneficiaryActivity.class), 0);
        AppMethodBeat.o(8515);
    }

    private ActivityBeneficiaryInfoBinding dataBinding;
    private Repository repository;

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8519);
        // dataBinding must be assigned here, because every later method reaches its views only
        // through this binding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        AppMethodBeat.o(8519);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(8560);
        this.repository = Repository.getInstance();
        mToolbar.setRightText("修改");
        // Clearing the right text removes the action's label before editing is switched on, so the
        // user no longer sees the 修改 action once the form is editable.
        mToolbar.setOnRightClickListener(view -> {
            AppMethodBeat.i(8597);
            mToolbar.setRightText("");
            toModify();
            AppMethodBeat.o(8597);
        });
        // All inputs start read-only. toModify later enables the name, the ID number and the
        // address, but never the ID type, which matches the fixed type "1" sent on submit.
        dataBinding.cuBeneficiaryName.setEditEnable(false);
        dataBinding.cuBeneficiaryIDType.setEditEnable(false);
        dataBinding.cuBeneficiaryIDNO.setEditEnable(false);
        dataBinding.cuBeneficiaryAddress.setEnabled(false);

        // A stored date is shown only when both start and end are non-empty. An end containing 长期
        // checks and shows the box and locks the end field with 长期 as its text. Otherwise both
        // real dates are shown, and if either is missing placeholder texts fill the two fields.
        mIdValidityStart = repository.getBeneficiaryInfo().getValidityStart();
        mIdValidityEnd = repository.getBeneficiaryInfo().getValidityEnd();
        if (StrUtil.isAllNotEmpty(mIdValidityStart, mIdValidityEnd)) {
            if (mIdValidityEnd.contains("长期")) {
                dataBinding.cbxLong.setChecked(true);
                dataBinding.cbxLong.setVisibility(View.VISIBLE);
                dataBinding.etBgnDate.setText(mIdValidityStart);
                dataBinding.etEndDate.setText("长期");
                dataBinding.etEndDate.setEnabled(false);
            } else {
                dataBinding.cbxLong.setChecked(false);
                dataBinding.etBgnDate.setText(mIdValidityStart);
                dataBinding.etEndDate.setText(mIdValidityEnd);
            }
        } else {
            dataBinding.etBgnDate.setText("开始时间");
            dataBinding.etEndDate.setText("结束时间");
        }
        // Binding the whole info object fills the layout's bound fields, and the name field is
        // then overwritten with the legal person's name from the repository.
        dataBinding.setBeneficiaryInfo(repository.getBeneficiaryInfo());
        dataBinding.cuBeneficiaryName.setValueText(repository.getLegalPerson().getLegalPersonName());

        dataBinding.btnConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(8595);
            YkAutoTrackHelper.trackViewOnClick(v);
            modifyBeneficiary();
            AppMethodBeat.o(8595);
        });

        // Unchecking puts mIdValidityEnd back as the end text. After a new start has been picked
        // that value is null, so the field then shows nothing until an end is picked.
        dataBinding.cbxLong.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppMethodBeat.i(8590);
            YkAutoTrackHelper.trackViewOnClick(buttonView);
            if (isChecked) {
                dataBinding.etEndDate.setEnabled(false);
                dataBinding.etEndDate.setText("长期");
            } else {
                dataBinding.etEndDate.setEnabled(true);
                dataBinding.etEndDate.setText(mIdValidityEnd);
            }
            AppMethodBeat.o(8590);
        });
        AppMethodBeat.o(8560);
    }

    /**
     * These strings are what gets validated and sent, so every picker callback and the checkbox
     * keep them in step with the visible date fields.
     */
    private String mIdValidityStart;
    private String mIdValidityEnd;
    /**
     * Last picked start as a Date, used by the end picker as its lower bound. It stays null until
     * a start is picked on this screen.
     */
    private Date mIdValidityStartDate;

    /**
     * Opens a non-dialog picker ranging from date up to the current moment moved to the year 2070.
     * A null date means the current moment moved to 2000, so on 5 March the range begins on 5
     * March 2000.
     */
    private void pickerDate(Date date, OnTimeSelectListener onTimeSelectListener) {
        AppMethodBeat.i(8563);
        Calendar tempCal = Calendar.getInstance();
        if (date == null) {
            tempCal.set(Calendar.YEAR, 2000);
        } else {
            tempCal.setTime(date);
        }

        Calendar tempMaxCal = Calendar.getInstance();
        tempMaxCal.set(Calendar.YEAR, 2070);

        new TimePickerBuilder(this, onTimeSelectListener)
                .setSubmitColor(ContextCompat.getColor(this, R.color.md_theme_light_primary))
                .setCancelColor(Color.parseColor("#6e6e6e"))
                .setRangDate(tempCal, tempMaxCal)
                .setOutSideColor(Color.parseColor("#80000000"))
                .isDialog(false)
                .build()
                .show();
        AppMethodBeat.o(8563);
    }

    private void toModify() {
        AppMethodBeat.i(8567);
        dataBinding.cuBeneficiaryName.setEditEnable(true);
        dataBinding.cuBeneficiaryIDNO.setEditEnable(true);
        dataBinding.cuBeneficiaryAddress.setEditEnable(true);
        dataBinding.cbxLong.setVisibility(View.VISIBLE);
        dataBinding.cbxLong.setEnabled(true);
        dataBinding.btnConfirm.setEnabled(true);
        // The start picker always opens with the null lower bound. Picking a start clears the end
        // value and text, because any earlier end was chosen against a different lower bound.
        dataBinding.etBgnDate.setOnClickListener(v -> {
            AppMethodBeat.i(8582);
            YkAutoTrackHelper.trackViewOnClick(v);
            pickerDate(null, (mIdValidityStartDate, timeView) -> {
                AppMethodBeat.i(8586);
                String startDate = DateUtil.dateToStr(mIdValidityStartDate);
                mIdValidityStart = startDate;
                dataBinding.etBgnDate.setText(startDate);
                // The lambda parameter shadows the field, so the "this." qualifier is what stores
                // the picked date for the end picker.
                this.mIdValidityStartDate = mIdValidityStartDate;
                mIdValidityEnd = null;
                dataBinding.etEndDate.setText("");
                AppMethodBeat.o(8586);
            });
            AppMethodBeat.o(8582);
        });
        dataBinding.etEndDate.setOnClickListener(v -> {
            AppMethodBeat.i(8576);
            YkAutoTrackHelper.trackViewOnClick(v);
            // Until a start has been picked here, mIdValidityStartDate is null and the end range
            // also begins in 2000.
            pickerDate(mIdValidityStartDate, (date, view) -> {
                AppMethodBeat.i(8579);
                String endDate = DateUtil.dateToStr(date);
                mIdValidityEnd = endDate;
                dataBinding.etEndDate.setText(endDate);
                AppMethodBeat.o(8579);
            });
            AppMethodBeat.o(8576);
        });
        // Limits the name to 15 characters and gives FixLenInputFilter a callback that shows an
        // error toast.
        dataBinding.cuBeneficiaryName.getEditView().setFilters(new InputFilter[]{new FixLenInputFilter(15, () -> {
            AppMethodBeat.i(8574);
            showErrorToast("名称长度不能超15个字符");
            AppMethodBeat.o(8574);
        })});
        AppMethodBeat.o(8567);
    }

    private void modifyBeneficiary() {
        AppMethodBeat.i(8573);
        ButtonEnableUtils.create(dataBinding.btnConfirm, dataBinding.cuBeneficiaryName.getEditView(), dataBinding.cuBeneficiaryIDType.getEditView(),
                dataBinding.cuBeneficiaryIDNO.getEditView(), dataBinding.cuBeneficiaryAddress.getEditView());
        hideSoftInput();
        // A number containing * is rejected before the length check, so even an 18-character value
        // with a * fails. Any other value must be exactly 18 characters.
        if (dataBinding.cuBeneficiaryIDNO.getEditText().contains("*")) {
            showErrorToast("请输入正确的身份证号码");
            // Each early return calls AppMethodBeat.o first, so every i call has a matching o
            // call.
            AppMethodBeat.o(8573);
            return;
        }
        if (dataBinding.cuBeneficiaryIDNO.getEditText().length() != 18) {
            showErrorToast("请输入正确的身份证号码");
            AppMethodBeat.o(8573);
            return;
        }
        // The start date must always be set. The end date is validated only when the long-term
        // box is unchecked. It must then be set, and be a real date rather than the "长期" marker.
        if (TextUtils.isEmpty(mIdValidityStart)) {
            showErrorToast("请输入身份证有效期");
            AppMethodBeat.o(8573);
            return;
        }
        if (!dataBinding.cbxLong.isChecked()) {
            if (StrUtil.isAllNotEmpty(mIdValidityStart, mIdValidityEnd)) {
                if (mIdValidityEnd.contains("长期")) {
                    showErrorToast("请选择有效期结束时间");
                    AppMethodBeat.o(8573);
                    return;
                }
            } else {
                showErrorToast("请输入身份证有效期");
                AppMethodBeat.o(8573);
                return;
            }

        }

        // The address must have at least 5 characters; for example, 4 characters shows the error
        // and nothing is sent.
        if (dataBinding.cuBeneficiaryAddress.getEditText().length() < 5) {
            showErrorToast("详细地址不能少5个字");
            AppMethodBeat.o(8573);
            return;
        }

        // Sends the name, the fixed ID type "1", the number, the start, the end and the address.
        // When the box is checked the end is sent as 长期, whatever mIdValidityEnd holds.
        ApiHelper.modifyBeneficiary(dataBinding.cuBeneficiaryName.getEditText()
                , "1"
                , dataBinding.cuBeneficiaryIDNO.getEditText()
                , mIdValidityStart
                , !dataBinding.cbxLong.isChecked() ? mIdValidityEnd : "长期"
                , dataBinding.cuBeneficiaryAddress.getEditText()
        ).subscribe(new ApiObserver<LeposBaseBean>(BeneficiaryActivity.this, true) {
            @Override
            public void onSuccess(LeposBaseBean data) {
                AppMethodBeat.i(8480);
                // The toast, the result and finish wait until the reloaded merchant data arrives.
                // super.onUserDataSucc runs first, so the observer's own handling of that data
                // comes before the screen closes.
                MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(BeneficiaryActivity.this) {
                    @Override
                    public void onUserDataSucc(MerchantUserInfo userInfo, MerchantShopInfo shopInfo) {
                        AppMethodBeat.i(8489);
                        super.onUserDataSucc(userInfo, shopInfo);
                        BeneficiaryActivity.this.showErrorToast(data.getMessage());
                        BeneficiaryActivity.this.setResult(RESULT_OK);
                        BeneficiaryActivity.this.finish();
                        AppMethodBeat.o(8489);
                    }
                });
                AppMethodBeat.o(8480);
            }
        });
        AppMethodBeat.o(8573);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_beneficiary_info;
    }

    /**
     * Forwards focus changes to the same tracing library that receives the AppMethodBeat i/o
     * markers.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
