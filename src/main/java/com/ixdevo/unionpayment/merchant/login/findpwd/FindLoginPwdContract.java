/*
 * Defines the contract between the password reset screens and their presenter: the view exposes
 * the entered values and success callbacks, and the presenter sends codes and submits.
 */
package com.ixdevo.unionpayment.merchant.login.findpwd;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

/**
 * 找回登录密码
 */

public interface FindLoginPwdContract {

    interface View extends BaseView<Presenter> {

        // 获取用户输入的用户名
        public String getInputUserName();

        // 获取用户输入的手机号
        public String getInputPhoneNo();

        // 获取用户输入的短信验证码
        public String getInputSmsCode();

        // 获取用户输入的新登录密码
        public String getNewLoginPwd();

        // 获取用户确认的新登录密码
        public String getNewLoginPwdConfirm();

        // 找回登录密码成功
        public void onFindLoginPwdSucc();

        // 登录密码短信发送成功
        public void onSmsCodeSendSucc();

    }

    /**
     * submit is package-private, so only classes in this package, such as the two reset
     * activities, can call it.
     */
    abstract class Presenter extends BasePresenter<View> {

        // 发送验证码
        public abstract void sendSmsCode();

        // 重设登录密码
        abstract void submit();
    }

}
