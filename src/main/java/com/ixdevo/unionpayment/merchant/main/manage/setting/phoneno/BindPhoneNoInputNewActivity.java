/*
 * Collects a new phone number and SMS code and sends a rebind request through one of two
 * verification paths, chosen by the launching intent. The paths are the old phone with its
 * verification code, or an ID card with a manager password. Each static opener sets the type extra
 * and its own credential extras, and initBase reads them back before assignView wires the confirm
 * and send-code buttons. checkCommit checks the number, builds the matching ApiHelper observable
 * and opens the success screen when the request succeeds. A RESULT_OK coming back from that screen
 * is passed up to the opener and closes this one.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindNewPhoneNoBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils;
import com.ixdevo.util.ButtonEnableUtils;

import io.reactivex.Observable;

public class BindPhoneNoInputNewActivity extends BindPhoneNoBaseActivity {
    /**
     * The type extra picks which credential pair checkCommit sends; the other pair's extras are
     * never set and read back as null.
     */
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_OLD_PHONE = 0;
    public static final int TYPE_MANAGER_PWD = 1;

    public static final String EXTRA_OLD_PHONE = "oldPhone";
    public static final String EXTRA_OLD_VERIFY = "oldVerify";

    public static final String EXTRA_ID_CARD = "idCard";
    public static final String EXTRA_MANAGER_PWD = "managerPwd";

    protected String oldPhoneNo;
    protected String oldPhoneCd;

    private int type;
    private String idCard;
    private String managerPwd;

    private ActivityBindNewPhoneNoBinding dataBinding;

    /**
     * On the old-phone path the caller gets the final RESULT_OK in its onActivityResult under
     * request code 0.
     */
    public static void open(Activity activity, String oldPhoneNo, String oldPhoneCd){
        Intent intent = new Intent(activity, BindPhoneNoInputNewActivity.class);
        intent.putExtra(EXTRA_OLD_PHONE, oldPhoneNo);
        intent.putExtra(EXTRA_OLD_VERIFY, oldPhoneCd);
        intent.putExtra(EXTRA_TYPE, TYPE_OLD_PHONE);
        activity.startActivityForResult(intent, 0);
    }

    public static void openByManagePwd(Activity activity, String idCard, String managerPwd){
        Intent intent = new Intent(activity, BindPhoneNoInputNewActivity.class);
        intent.putExtra(EXTRA_ID_CARD, idCard);
        intent.putExtra(EXTRA_MANAGER_PWD, managerPwd);
        intent.putExtra(EXTRA_TYPE, TYPE_MANAGER_PWD);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void initBase() {
        super.initBase();

        // A missing type falls back to the old-phone path, so an intent with no extras takes that
        // branch with a null old number and code.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_OLD_PHONE);
        oldPhoneNo = getIntent().getStringExtra(EXTRA_OLD_PHONE);
        oldPhoneCd = getIntent().getStringExtra(EXTRA_OLD_VERIFY);
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        managerPwd = getIntent().getStringExtra(EXTRA_MANAGER_PWD);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        super.assignView(savedInstanceState);

        new ButtonEnableUtils(dataBinding.buttonConfirm, dataBinding.etNewPhoneNo, dataBinding.edtSmsCode);

        dataBinding.buttonConfirm.setOnClickListener(v -> checkCommit());
        dataBinding.tvCodeSend.setOnClickListener(v -> showImgCode());
    }

    private void showImgCode() {
        try {
            // Only emptiness is checked before sending; the format check waits until commit. The
            // fixed scene string is handed to the base class's image-code step.
            String phoneNo = dataBinding.etNewPhoneNo.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNo)){
                showErrorToast("请先输入手机号");
                return;
            }
            getImgCode(phoneNo, "auth_new_mobile");
        }catch(Exception e){
            LeExceptions.onException(e);
        }
    }

    @Override
    protected void onSmsCodeCheckSucc(String phoneNo, String phoneCd) {

    }

    private void checkCommit() {
        String phoneNo = dataBinding.etNewPhoneNo.getText().toString().trim();

        // Anything that is not a simple 11-digit mobile number is rejected before a request is
        // built; the SMS code itself is not checked here.
        if (!RegexUtils.isMobileSimple(phoneNo)){
            showErrorToast("请先输入11位合法手机号");
            return;
        }

        String phoneCd = dataBinding.edtSmsCode.getText().toString().trim();

        // Manager status comes from the shared Repository and goes out as the flag "1" or "0" on
        // both update calls.
        String isCredential = Repository.getInstance().isManager() ? "1" : "0";

        Observable<LeposBaseBean> observable;
        switch (type){
            case TYPE_OLD_PHONE:
                // Entering the number that is already bound stops the request here, before the
                // network call.
                if (phoneNo.equalsIgnoreCase(oldPhoneNo)){
                    showErrorToast("新绑定的手机号不能和当前已绑定的手机号相同");
                    return;
                }
                observable = ApiHelper.updateMobile(oldPhoneNo, oldPhoneCd, phoneNo, phoneCd, isCredential);
                break;
            case TYPE_MANAGER_PWD:
                observable = ApiHelper.updateMobile2(idCard, managerPwd, phoneNo, phoneCd, isCredential);
                break;
            // Any type value other than the two that the openers set throws, because no request
            // can be built for it.
            default:
                throw new RuntimeException("传参错误");
        }
        observable.subscribe(new ApiObserver<LeposBaseBean>(this, true) {
            @Override
            public void onSuccess(LeposBaseBean leposBaseBean) {
                // The success screen is opened from this activity, so its result comes back
                // through onActivityResult below.
                BindNewPhoneNoSuccActivity.open(BindPhoneNoInputNewActivity.this);
            }

            @Override
            protected void onFailure(@NonNull BaseView view, String msg) {
                BindPhoneNoInputNewActivity.this.showErrorToast(msg);
            }
        });
    }

    @Override
    protected void setContentView() {
        // dataBinding is only assigned here, so assignView and the click handlers depend on this
        // having run first.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_new_phone_no;
    }

    @Override
    protected void onSendSmsCodeSuccStartCountDown() {
        // Runs a 60-second countdown on the send label, written as "%ds" (for example "59s"),
        // registered in the base class's mCompositeDisposable.
        CountDownUtils.start(dataBinding.tvCodeSend, 60, "%ds", mCompositeDisposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes this screen and passes OK back whatever the request code, so the
        // whole rebind chain unwinds to its opener.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
