/*
 * Runs password login: startLogin rejects an empty user name or password, then loginUserCenter
 * shows a loading dialog and hands the credentials to the injected LoginCenter. On success the
 * account and session id pass, with flag, to the inherited loadMerchantInfo overload. A true
 * result from that call triggers a server check of the user, and only when the check passes are
 * merchant details saved and loginSuccess called. Failure paths dismiss the dialog and show an
 * error toast.
 */
package com.ixdevo.unionpayment.merchant.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class LoginPresenter extends LoginContract.Presenter {

    public static final String TAG = "LoginPresenter";

    /**
     * Passed unchanged into the inherited loadMerchantInfo overload after a successful login.
     */
    private final int flag;

    private final LoginCenter loginCenter;

    public LoginPresenter(LoginCenter loginCenter, int flag) {
        this.loginCenter = loginCenter;
        this.flag = flag;
    }


    @Override
    public void subscribe(Context context, @NonNull LoginContract.View view) {
        super.subscribe(context, view);
        // Runs a version check as soon as the view is subscribed, before any login is attempted.
        checkVersion(null);
    }

    @Override
    public void startLogin(String userName, String pwd) {
        // Each check stops at the first empty field, so only one toast shows, and the user name is
        // checked before the password.
        if (TextUtils.isEmpty(userName)) {
            mView.showErrorToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mView.showErrorToast("请输入登录密码");
            return;
        }

        loginUserCenter(userName, pwd);
    }

    private void cheekLoginUser(String userName) {
        // Checks this user on the server with the stored merchant id, the account from the login
        // center, and the inherited mUsername and mSessionId.
        ApiHelper.checkLoginUser(Repository.getInstance().getMerchantId(),
                        userName,
                        mUsername,
                        mSessionId)
                .subscribe(new ApiObserver<LeposBaseBean>(this, false) {
                    @Override
                    protected void onFailure(BaseView baseView, String errorMsg) {
                        super.onFailure(baseView, errorMsg);
                        LogUtils.d(" cheekLoginUser onError");
                        mView.dismissLoadingDialog();
                        mView.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(LeposBaseBean payload) {
                        LogUtils.d(" cheekLoginUser onSuccess");
                        saveMerchantInfo();
                        mView.loginSuccess();
                    }
                });
    }


    private void loginUserCenter(String userName, String pwd) {

        // This dialog stays up through login, merchant info loading and the user check.
        mView.showLoadingDialog(mContext.getString(R.string.logging_in));

        loginCenter.startPwdLogin(userName, pwd, true, new LoginCallback() {

            @Override
            public void onSuccess(String account, String sessionId) {
                loadMerchantInfo(account, sessionId);
            }

            @Override
            public void onTriggerError(@Nullable @org.jetbrains.annotations.Nullable LoginThrowable throwable) {
                // Returns early when the view has been detached, so a late callback does not touch
                // a closed screen.
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                // A null throwable gives a generic failure text, and error code 10021 gives a
                // fixed message to retry after 30 minutes. Any other code is turned into text by
                // LoginExtKt.getFixErrorMsg.
                mView.showErrorToast(throwable == null ? "登录失败" : "10021".equals(throwable.getErrorCode()) ? "登发生风险，请30分钟后重试" : LoginExtKt.getFixErrorMsg(throwable));
            }

            @Override
            public void onError(@Nullable @org.jetbrains.annotations.Nullable LoginThrowable throwable) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.showErrorToast(throwable == null ? "登录失败" : "10021".equals(throwable.getErrorCode()) ? "登发生风险，请30分钟后重试" : LoginExtKt.getFixErrorMsg(throwable));
            }
        });
    }

    private void loadMerchantInfo(String userName, String sessionId) {
        loadMerchantInfo(userName, sessionId, flag, aBoolean -> {
            // Only a Boolean.TRUE result continues to the user check; false or null ends the login
            // with a generic failure toast.
            if (aBoolean == Boolean.TRUE) {
                cheekLoginUser(userName);
            } else {
                mView.dismissLoadingDialog();
                mView.showErrorToast("登录失败");
            }
            return null;
        });
    }
}
