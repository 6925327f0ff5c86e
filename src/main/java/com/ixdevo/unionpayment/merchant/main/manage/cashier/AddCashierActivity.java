/*
 * Adds a cashier to the shop passed in the launching intent, collecting the form and handling
 * phone verification before handing submission to the presenter. Tapping the phone field's button
 * fetches an image captcha and shows it in a dialog. A correct captcha answer, checked on the
 * server with the session saved from the captcha response, triggers the SMS code and a resend
 * countdown. The presenter reads the form through the View getters, and on success this screen
 * returns RESULT_OK to its opener after a one second delay.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.imgverifycode.ImageVerifyCodeDialog;
import com.ixdevo.android.imgverifycode.listener.OnTransactionListener;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityOperatorActionBinding;
import com.ixdevo.unionpayment.merchant.model.login.QuerySmsLoginImgCodeRsp;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.util.ButtonEnableUtils;

public class AddCashierActivity extends BaseCompatActivity<CashierAddContract.Presenter> implements CashierAddContract.View {

    /**
     * Shop the cashier is added to; set in initBase before assignView and getTargetMerchantId read
     * it.
     */
    protected ShopDataBean mTargetShop;

    protected ActivityOperatorActionBinding binding;


    protected ButtonEnableUtils enableUtils;

    /**
     * Session token from the latest captcha response, sent with the typed captcha so the server
     * can match it to the image shown.
     */
    private String currentSession;

    /**
     * Non-null while a captcha dialog exists; decides whether a new image opens a dialog or
     * updates the open one, and whether a failed check fetches a fresh image.
     */
    private ImageVerifyCodeDialog imgCodeDialog;


    @Override
    public CashierAddContract.Presenter getPresenter() {
        // A new presenter is created and subscribed to this activity on every call.
        CashierAddContract.Presenter presenter = new CashierAddPresenter();
        presenter.subscribe(this, this);
        return presenter;
    }

    public static void open(Activity activity, ShopDataBean targetShop) {
        Intent intent = new Intent(activity, AddCashierActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), targetShop);
        // Request code 0; the opener receives RESULT_OK only after a successful add.
        activity.startActivityForResult(intent, 0);
    }


    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Read back with the same key (ShopDataBean's simple class name) that open writes.
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        setTitle(getString(R.string.add_staff));
        backWithHideSoftInput();


        binding.cuCasherShop.setValueText(mTargetShop.getMerchantName());
        binding.cuCasherPhone.setRightButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.cuCasherPhone.getEditText();
                getCaptchaImage(phone);
            }
        });
        // Ties the submit button to the name, phone, verify code and account inputs.
        enableUtils = ButtonEnableUtils.create(binding.btnSubmit, binding.cuCasherName.getEditView(),
                binding.cuCasherPhone.getEditView(),
                binding.cuCashierVerifyCode.getEditView(),
                binding.cuCashierAccount.getEditView());

        binding.cuCasherPhone.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send-code button is enabled only while the phone text passes
                // RegexUtils.isMobileSimple.
                binding.cuCasherPhone.getRightButton().setEnabled(RegexUtils.isMobileSimple(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Starts disabled because the watcher runs only when the text changes.
        binding.cuCasherPhone.getRightButton().setEnabled(false);

        binding.btnSubmit.setOnClickListener(view -> {
            hideSoftInput();
            mPresenter.addCashier();
        });

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_operator_action;
    }

    @Override
    public String getUserAccount() {
        return binding.cuCashierAccount.getEditText();
    }

    @Override
    public String getUserName() {
        return binding.cuCasherName.getEditText();
    }

    @Override
    public String getVerifyCode() {
        return binding.cuCashierVerifyCode.getEditText();
    }

    @Override
    public String getPhone() {
        return binding.cuCasherPhone.getEditText();
    }

    @Override
    public String getTargetMerchantId() {
        return mTargetShop.getMerchantId();
    }

    @Override
    public int getPermission() {
        // Switch on gives 1, off gives 0, and the value is sent unchanged to the add request.
        return binding.cunPermission.getSwitchButton().isChecked() ? 1 : 0;
    }

    @Override
    public void onAddSuccess() {
        showErrorToast("添加成功");
        // The 1000 ms delay keeps the toast visible before the result is set and the screen
        // closes.
        new Handler().postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1000);
    }


    /**
     * 获取图形验证码
     */
    private void getCaptchaImage(String phone) {
        // The loading overlay is shown only when no captcha dialog is visible, so refreshing an
        // open dialog just swaps its image.
        boolean showLoadingDialog = true;
        if (imgCodeDialog == null || !imgCodeDialog.getDialog().isShowing()) {
            showLoadingDialog = true;
        } else {
            showLoadingDialog = false;
        }
        ApiHelper.getSmsLoginImgCode()
                .subscribe(new ApiObserver<QuerySmsLoginImgCodeRsp>(this, showLoadingDialog) {
                    @Override
                    public void onSuccess(QuerySmsLoginImgCodeRsp rsp) {
                        // A response without data is ignored and no dialog appears.
                        if (rsp.getData() != null) {
                            // Stored before the dialog opens so the later check sends the session
                            // that matches this image.
                            currentSession = rsp.getData().getSess();
                            showVerifyDialog(phone, rsp.getData().getMiddleUrl());
                        }
                    }
                });
    }

    private void checkAddCashierImgCode(String phone, String imgCode) {
        // Runs without a loading overlay; the captcha dialog stays up until the result arrives.
        ApiHelper.checkAddCashierImgCode(phone, imgCode, currentSession)
                .subscribe(new ApiObserver<LeposBaseBean>(this, false) {
                    @Override
                    public void onSuccess(LeposBaseBean bean) {
                        // If the user cancelled the dialog while the request was running, the
                        // result is dropped.
                        if (imgCodeDialog == null) {
                            return;
                        }
                        imgCodeDialog.dismiss();
                        imgCodeDialog = null;
                        showToast("手机验证码发送成功");
                        // Starts a 60 second countdown on the phone button with the remaining
                        // seconds in its text, registered in mCompositeDisposable.
                        CountDownUtils.start(binding.cuCasherPhone.getRightButton(), 60, "重新发送(%ds)", mCompositeDisposable);
                    }

                    @Override
                    protected void onFailure(@NonNull BaseView view, String msg) {
                        super.onFailure(view, msg);
                        // A wrong or failed check loads a new image into the still-open dialog so
                        // the user can retry; after a cancel nothing is fetched.
                        if (imgCodeDialog != null) {
                            getCaptchaImage(phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (imgCodeDialog != null) {
                            getCaptchaImage(phone);
                        }

                    }
                });

    }


    /**
     * 图型验证码对话框
     */
    private void showVerifyDialog(String phone, String imgUrl) {
        // The first image creates and shows the dialog; later images for the same dialog go
        // through notifyImgChange.
        if (imgCodeDialog == null) {
            imgCodeDialog = ImageVerifyCodeDialog.newInstance(imgUrl);
            imgCodeDialog.setAppStyle(1);
            imgCodeDialog.setTransactionListener(new OnTransactionListener() {
                @Override
                public void onCancel() {
                    // Clearing the reference makes the next button tap build a fresh dialog.
                    imgCodeDialog = null;
                }

                @Override
                public void onComplete(String verifyCode) {
                    checkAddCashierImgCode(phone, verifyCode);
                }

                @Override
                public void onRefreshRequest() {
                    getCaptchaImage(phone);
                }
            });
            imgCodeDialog.show(getSupportFragmentManager(), ImageVerifyCodeDialog.class.getSimpleName());
        } else {
            imgCodeDialog.notifyImgChange(imgUrl);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix method tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
