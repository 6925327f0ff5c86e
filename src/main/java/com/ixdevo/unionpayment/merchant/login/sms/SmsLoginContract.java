/*
 * Sets the calls between an SMS login screen and its presenter: the view is told when a code was
 * sent, when login succeeded, or when to close.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.login.AbstractLoginPresenter;

public interface SmsLoginContract {

    interface View extends BaseView<Presenter> {

        void sendCodeSuccess();

        void loginSuccess();

        void finishActivity();
    }

    abstract class Presenter extends AbstractLoginPresenter<View> {
        public abstract void startSendCode(String userName);

        public abstract void startLogin(String userName, String smsCode);

        /**
         * Gives the key the presenter holds for the last SMS code sent.
         */
        public abstract String getSmsCodeKey();
    }
}
