/*
 * Carries out the account screen's actions. A switch first checks the target account's saved
 * session with the server, and only on success updates the login data, the account manager and the
 * view. A delete is passed to the account manager, which reports back through deleteSuc. Logout
 * ends the server session, then clears local user info and restarts at the login screen whether
 * the call succeeds or fails. mView and mContext belong to the base presenter, and the account
 * manager singleton is taken as a field when the presenter is built.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.loginout.LoginOutCallback;
import com.ixdevo.apm.xcrash.CrashUtils;
import com.ixdevo.base.data.LoginAccountBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.List;

public class AccountManagePresenter extends AccountManageContract.Presenter {
    private final LoginCenter loginCenter;

    public AccountManagePresenter(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
    }

    private LoginAccountManager manager = LoginAccountManager.getInstance();

    @Override
    public List<LoginAccountBean.AccountBean> getAccounts() {
        return manager.getAccounts();
    }

    @Override
    public void switchAccount(LoginAccountBean.AccountBean to) {

        // Switching to the account already in use does nothing. A missing session id or merchant
        // id shows a toast and stops before any network call.
        if (manager.isCurrentAccount(to)) {
            return;
        }
        if (TextUtils.isEmpty(to.getSessionId())) {
            ToastUtils.showShort("sessionId为空");
            return;
        }
        if (TextUtils.isEmpty(to.getMerchantId())) {
            ToastUtils.showShort("merchantId为空");
            return;
        }
        cheekLoginUser(to);
    }

    private void cheekLoginUser(LoginAccountBean.AccountBean to) {
        // Passes the merchant id, the user name twice and the session id to the server check. The
        // observer is given this presenter and true.
        ApiHelper
                .checkLoginUser(to.getMerchantId(), to.getUserName(), to.getUserName(), to.getSessionId())

                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        LogUtils.d("simon cheekLoginUser1", "onSuccess");
                        // Order on success: the login model is switched, the target's session and
                        // merchant data are saved and initialised, the manager marks the target as
                        // current, and then the view is told. An empty session id here is only
                        // reported to crash reporting and does not stop the switch.
                        LoginDataModel.switchAccount();
                        if (TextUtils.isEmpty(to.getSessionId())) {
                            CrashUtils.reportCrash(Thread.currentThread(), new NullPointerException("session is empty id=" + to.getMerchantId()));
                        }
                        LoginDataModel.loginSuccToSaveAndInit(to.getSessionId(), to.getUserName(), to.getMerchantId(), to.getMerchantName(), to.getBindMerchantKey());
                        manager.switchAccount(to);
                        mView.switchSuc();
                    }

                    @Override
                    protected void onFailure(BaseView view, String msg) {
                        super.onFailure(view, msg);
                        LogUtils.d("simon cheekLoginUser0", "onError");
                        // On failure nothing local changes. Only the loading dialog is closed
                        // after the base handling.
                        AccountManagePresenter.this.mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void deleteAccount(LoginAccountBean.AccountBean accountBean) {
        // The view refreshes only when the manager's callback runs.
        manager.deleteAccount(accountBean, () -> {
            mView.deleteSuc();
        });
    }

    @Override
    public void logout() {
        mView.showLoadingDialog("退出登录中...");
        loginCenter.startLoginOut(
                Repository.getInstance().getSessionId(),
                new LoginOutCallback() {
                    @Override
                    public void onSuccess(LoginOutBean loginOutBean) {
                        // Both callbacks do the same thing, so the local logout completes even
                        // when the server call fails. The null check covers a view that was
                        // detached while the call was running.
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                        }
                        Repository.getInstance().clearUserInfo();
                        gotoLogin();
                    }

                    @Override
                    public void onError(LoginThrowable loginThrowable) {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                        }
                        Repository.getInstance().clearUserInfo();
                        gotoLogin();
                    }
                }
        );
    }

    private void gotoLogin() {
        // Opens login through an implicit action made from the package name plus ".userlogin",
        // then finishes every open activity.
        Intent loginActivityIntent = new Intent(mContext.getPackageName() + ".userlogin");
        mContext.startActivity(loginActivityIntent);
        ActivityUtils.finishAllActivities();
    }
}
