/*
 * First step of resetting the store management password: shows the current merchant's phone number
 * masked, sends an SMS code to it and checks that code with the server. The number comes from the
 * cached MerchantUserInfo in Repository and, if empty, is loaded through MerchantInfoModel;
 * updateMobileUi stores it in mPhoneNo, which the send and verify calls read. Once the code checks
 * out, the phone and code go on to FindManagePwdInputNewActivity. A RESULT_OK coming back from
 * that screen is passed up and this screen finishes, so the whole chain closes together.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityFindManagePwdBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.util.ButtonEnableUtils;

public class FindManagePwdActivity extends BaseCompatActivity {

    /**
     * Opens the screen for result with request code 0 and no title extra.
     */
    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FindManagePwdActivity.class), 0);
    }

    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    /**
     * Same as open(Activity), but with a custom toolbar title and a caller-chosen request code.
     */
    public static void open(Activity activity, String title, int requestCode) {
        Intent intent = new Intent(activity, FindManagePwdActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityFindManagePwdBinding dataBinding;
    /**
     * Raw, unmasked number; set only by updateMobileUi and read by both the send-code and verify
     * calls.
     */
    protected String mPhoneNo;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();

        // The title extra is optional; when it is absent or empty, the layout's default title
        // stays.
        String title = getIntent().getStringExtra(FindManagePwdActivity.EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Only the code field gates the confirm button, since the phone number is shown, not
        // typed.
        new ButtonEnableUtils(dataBinding.buttonConfirm,
                dataBinding.culSmsCode.getEditView());
        MerchantUserInfo userInfo = Repository.getInstance().getMerchantUserInfo();
        updateMobileUi(userInfo.getMobile());

        // When the cached user has no mobile, merchant data is loaded and the UI is updated again
        // from the result.
        if (TextUtils.isEmpty(mPhoneNo)) {
            MerchantInfoModel.getMerchantDataByCache(true).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
                @Override
                public void onUserDataSucc(MerchantUserInfo userInfo, MerchantShopInfo shopInfo) {
                    super.onUserDataSucc(userInfo, shopInfo);
                    updateMobileUi(userInfo.getMobile());
                }
            });
        }

        dataBinding.buttonConfirm.setOnClickListener(v -> {
            checkCommit();
        });
    }

    /**
     * Keeps the raw number for requests and shows only the masked form; each call also re-binds
     * the send-code button.
     */
    private void updateMobileUi(String mobile) {
        mPhoneNo = mobile;
        dataBinding.cuPhoneNum.setValueText(StrUtil.maskPhoneNo(mobile));
        // The lambda reads mPhoneNo at click time, so it uses whichever number updateMobileUi set
        // last.
        dataBinding.culSmsCode.setRightButtonOnclickListener(v -> sendCode(mPhoneNo));
    }

    //验证短信
    private void checkCommit() {
        // Sends the code text untrimmed; on success the same text is read again and forwarded,
        // because the next screen sends it to the reset call.
        ApiHelper.checkVerifyNo(mPhoneNo, dataBinding.culSmsCode.getEditText(), "1", "0")
                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        FindManagePwdInputNewActivity.open(FindManagePwdActivity.this, mPhoneNo, dataBinding.culSmsCode.getEditText());
                    }

                    @Override
                    protected void onFailure(BaseView baseView, String error_msg) {
                        super.onFailure(baseView, error_msg);
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone_no 需要发送验证码的手机号码
     */
    private void sendCode(String phone_no) {
        // Exceptions thrown while building or subscribing are passed to LeExceptions instead of
        // crashing the screen.
        try {
            // An empty number means no mobile has been loaded yet, so nothing is sent.
            if (TextUtils.isEmpty(phone_no)) {
                showErrorToast("请先输入手机号");
                return;
            }
            ApiHelper.sendVerifyNo(Repository.getInstance().getMerchantId(), phone_no)
                    .subscribe(new ApiObserver<LeposBaseBean>(this) {
                        @Override
                        public void onSuccess(LeposBaseBean data) {
                            // A response that arrives but is not marked succeeded is sent to
                            // onFailure with the server's message, so no countdown starts.
                            if (data.isSucceed()) {
                                // The 60-second countdown starts only after the server confirms
                                // the send, and ends with the activity's disposables.
                                CountDownUtils.start(dataBinding.culSmsCode.getRightButton(), 60, "%ds", mCompositeDisposable);
                                showErrorToast(R.string.verify_code_send_succeed);
                            } else {
                                onFailure(FindManagePwdActivity.this, data.getError_msg());
                            }
                        }
                    });
        } catch (final Exception e) {
            LeExceptions.onException(e);
        }
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_manage_pwd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the next step is passed back to this screen's caller, closing the flow;
        // other results leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
