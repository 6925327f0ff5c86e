/*
 * Runs SMS-code login for the merchant app. It requests a code and keeps the key that comes back
 * with it, then submits phone, code and key to the LoginCenter. A successful login then runs two
 * steps in order: loading merchant info, then checking the login user. Only after both succeed is
 * merchant info saved and the view told that login succeeded. The loading dialog opened by
 * startLogin is closed on each failure branch and at final success.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.model.sms.SmsCallback;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.login.LoginExtKt;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class SmsLoginPresenter extends SmsLoginContract.Presenter {
    public static final String TAG = "LoginPresenter";

    private final LoginCenter loginCenter;
    /**
     * Passed unchanged to the inherited loadMerchantInfo overload.
     */
    private final int flag;
    /**
     * Key that pairs a sent code with the later login. It starts as the constructor value and is
     * replaced each time a code is sent successfully, so startLogin submits whichever key was
     * stored last.
     */
    private String smsKey;

    public SmsLoginPresenter(LoginCenter loginCenter, String smsKey, int flag) {
        this.loginCenter = loginCenter;
        this.smsKey = smsKey;
        this.flag = flag;
    }

    @Override
    public void subscribe(Context context, @NonNull SmsLoginContract.View view) {
        super.subscribe(context, view);
    }

    @Override
    public void startSendCode(String phone) {
        // An empty or null phone is rejected locally with a toast, and no request is made.
        if (TextUtils.isEmpty(phone)) {
            this.mView.showErrorToast("请输入手机号");
            return;
        }
        sendSmsCode(phone);
    }

    @Override
    public void startLogin(String username, String smsCode) {
        this.mView.showLoadingDialog(mContext.getString(R.string.logging_in));
        // Uses the current smsKey; if no code was sent through this presenter, that is the key
        // given to the constructor.
        loginCenter.startSmsLogin(username, smsCode, smsKey, new LoginCallback() {
            @Override
            public void onSuccess(String merId, String sessionId) {
                // Login success does not close the loading dialog; it stays up until the
                // merchant-info and user checks report back.
                loadMerchantInfo(merId, sessionId);
            }

            @Override
            public void onTriggerError(LoginThrowable throwable) {
                // The view may have been detached by the time the callback arrives, and in that
                // case the callback does nothing.
                if (mView == null) return;
                mView.dismissLoadingDialog();
                mView.showErrorToast(LoginExtKt.getFixErrorMsg(throwable));
            }

            @Override
            public void onError(LoginThrowable throwable) {
                if (mView == null) return;
                mView.dismissLoadingDialog();
                mView.showErrorToast(LoginExtKt.getFixErrorMsg(throwable));
            }
        });
    }

    @Override
    public String getSmsCodeKey() {
        return smsKey;
    }

    private void sendSmsCode(String phone) {
        loginCenter.sendSmsCode(phone, new SmsCallback() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                // The key is stored before the view check, so it is kept even when the view has
                // gone.
                smsKey = smsCodeBean.getKey();
                if (mView == null) return;
                mView.sendCodeSuccess();
            }

            @Override
            public void onError(LoginThrowable throwable) {
                if (mView == null) return;
                mView.showErrorToast(LoginExtKt.getFixErrorMsg(throwable));
            }
        });
    }

    private void loadMerchantInfo(String merId, String sessionId) {
        // Delegates to the inherited overload with flag. Only the Boolean.TRUE instance continues
        // to the user check; false or null just closes the dialog.
        loadMerchantInfo(merId, sessionId, flag, success -> {
            // 商户信息加载成功后再校验登录用户
            if (success == Boolean.TRUE) {
                cheekLoginUser(merId);
            } else {
                mView.dismissLoadingDialog();
            }
            return null;
        });
    }

    private void cheekLoginUser(String phone) {
        // Receives the merchant id from the login callback as its phone argument, and sends it
        // with the repository's merchant id and the inherited mUsername and mSessionId.
        ApiHelper.checkLoginUser(Repository.getInstance().getMerchantId(), phone, mUsername, mSessionId)
                .subscribe(new ApiObserver<LeposBaseBean>(this, false) {
                    @Override
                    public void onSuccess(LeposBaseBean mBaseBean) {
                        // Saving happens only here, after the user check has passed.
                        saveMerchantInfo();
                        mView.dismissLoadingDialog();
                        mView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(BaseView view, String message) {
                        // Base handling runs first, then the dialog is closed and the server
                        // message is shown.
                        super.onFailure(view, message);
                        mView.dismissLoadingDialog();
                        mView.showErrorToast(message);
                    }
                });
    }
}
