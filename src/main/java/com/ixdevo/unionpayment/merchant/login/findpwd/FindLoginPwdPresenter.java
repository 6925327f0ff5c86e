/*
 * Drives the "find login password" screen: it checks the view's input, asks the login library for
 * an SMS code, and then resets the password in two calls to startSmsModifyPwd. sendSmsCode keeps
 * the returned smsKey, and submit keeps the username, code and new password in fields. Both are
 * read later by modifyPassword, so sendSmsCode must succeed before submit for a key to be sent.
 * The first call checks the phone and code; only on its success does modifyPassword send the new
 * password. The two trigger subclasses set on the builder call modifyPassword again with the same
 * stored fields.
 */
package com.ixdevo.unionpayment.merchant.login.findpwd;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.sms.SmsCallback;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTrigger;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerData;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTrigger;
import com.ixdevo.base.data.LoginAccountBean;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.func.LoginDataModel;
import com.ixdevo.unionpayment.merchant.func.Repository;

public class FindLoginPwdPresenter extends FindLoginPwdContract.Presenter {

    /**
     * Built once in the constructor from the caller's builder, after this class has installed its
     * own triggers on it.
     */
    private final LoginCenter loginCenter;

    /**
     * Key returned by the SMS send and passed to both startSmsModifyPwd calls; it stays null until
     * sendSmsCode succeeds.
     */
    private String smsKey;
    /**
     * Stored by submit so that modifyPassword, which the triggers also call, can run without
     * reading the view again.
     */
    private String username;
    private String code;
    private String newPwd;

    public FindLoginPwdPresenter(LoginCenter.Builder builder) {
        super();
        // Both triggers must be set before build(), because the built LoginCenter is the one that
        // uses them.
        builder.setMultiUserTrigger(new MultiUserTriggerImpl());
        builder.setBusFilterTrigger(new BusFilterTriggerImpl());
        loginCenter = builder.build();
    }

    @Override
    public void sendSmsCode() {
        // The account is checked first but is not sent; only the phone number goes into the SMS
        // request.
        if (TextUtils.isEmpty(mView.getInputUserName())) {
            mView.showErrorToast(R.string.please_enter_login_account);
            return;
        }
        String phoneNo = mView.getInputPhoneNo();
        if (TextUtils.isEmpty(phoneNo)) {
            mView.showErrorToast(R.string.please_enter_phone);
            return;
        }
        // Example: an empty phone fails at the earlier check and shows please_enter_phone; a
        // non-empty value that fails isMobileSimple shows the "correct mobile phone" message and
        // sends nothing.
        if (!RegexUtils.isMobileSimple(phoneNo)) {
            mView.showErrorToast(R.string.please_enter_correct_mobile_phone);
            return;
        }
        loginCenter.sendSmsCodeOnModifyPwd(phoneNo, new SmsCallback() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                // Overwritten on every successful send, so a resend replaces the key the later
                // submit will use.
                smsKey = bean.getKey();
                mView.onSmsCodeSendSucc();
            }

            @Override
            public void onError(LoginThrowable throwable) {
                mView.showErrorToast(throwable.getErrorMsg());
            }
        });
    }

    @Override
    void submit() {
        // The checks run in a fixed order (phone, account, code, new password, then the match) and
        // the first failure shows its toast and returns.
        String phoneNo = mView.getInputPhoneNo();
        if (TextUtils.isEmpty(phoneNo)) {
            mView.showErrorToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNo)) {
            mView.showErrorToast("请输入正确的手机号");
            return;
        }
        String userName = mView.getInputUserName();

        if (TextUtils.isEmpty(userName)) {
            mView.showErrorToast("请输入登录帐号");
            return;
        }
        String code = mView.getInputSmsCode();
        if (TextUtils.isEmpty(code)) {
            mView.showErrorToast("请输入验证码");
            return;
        }
        // The confirm field is the one checked for emptiness and kept as newPwd; the first field
        // only has to equal it.
        String newPwd = mView.getNewLoginPwdConfirm();
        if (TextUtils.isEmpty(newPwd)) {
            mView.showErrorToast("请输入新密码");
            return;
        }
        if (!TextUtils.equals(newPwd, mView.getNewLoginPwd())) {
            mView.showErrorToast("两次输入的密码不一致，请重新输入!");
            return;
        }

        // Saved only after every check passes, so a failed submit leaves the values from the last
        // good one in place.
        this.username = userName;
        this.code = code;
        this.newPwd = newPwd;

        // First step: the phone number, false and a null password, which checks the SMS code
        // against smsKey without setting a password.
        loginCenter.startSmsModifyPwd(phoneNo, false, code, smsKey, null, new ModifyPwdCallback() {
            @Override
            public void onSuccess(ModifyPwdBean bean) {
                // 直接提交修改密码的申请
                modifyPassword();
            }

            @Override
            public void onError(LoginThrowable throwable) {
                if (mView == null) {
                    return;
                }
                mView.showErrorToast(throwable.getErrorMsg());
            }
        });
    }

    private void modifyPassword() {
        // Second step: the account name, true and the new password, reusing the same code and
        // smsKey as the first step.
        loginCenter.startSmsModifyPwd(this.username, true, this.code, smsKey, this.newPwd, new ModifyPwdCallback() {
            @Override
            public void onSuccess(ModifyPwdBean bean) {
                if (mView == null) {
                    return;
                }
                // Success is reported before the saved account is cleaned up below.
                mView.onFindLoginPwdSucc();
                //如果当前修改密码的用户名已经登陆过，则直接将该帐号删除
                LoginAccountManager manager = LoginAccountManager.getInstance();
                // Only the first saved account whose name equals the changed account is handled,
                // because of the break.
                for (LoginAccountBean.AccountBean accountBean : manager.getAccounts()) {
                    String accountUserName = accountBean.getUserName();
                    if (TextUtils.equals(accountUserName, username)) {
                        // The empty callback means nothing waits for the deletion to finish.
                        manager.deleteAccount(accountBean, () -> {
                        });
                        //如果是当前业务账号，则执行登出操作
                        if (TextUtils.equals(Repository.getInstance().getUserName(), accountUserName)) {
                            // Logs out only when the removed account is also the one the
                            // Repository holds as current.
                            LoginDataModel.exitLogin(mContext);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onTriggerError(LoginThrowable throwable) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.showErrorToast(throwable.getErrorMsg());
            }

            @Override
            public void onError(LoginThrowable throwable) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.showErrorToast(throwable.getErrorMsg());
            }
        });
    }

    /**
     * When the library fires this trigger, the password request is sent again with the stored
     * fields; data and action are not used.
     */
    private class BusFilterTriggerImpl extends BusFilterTrigger {

        @Override
        protected void onTransformTrigger(BusFilterTriggerData data, BusFilterTriggerAction action) {
            modifyPassword();
        }

    }

    /**
     * The list of users is not used; the password request is simply sent again.
     */
    private class MultiUserTriggerImpl extends MultiUserTrigger {

        @Override
        public void notifyMultiUser(MultiUserBean[] users) {
            modifyPassword();
        }
    }
}
