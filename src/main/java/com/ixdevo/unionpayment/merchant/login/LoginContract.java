/*
 * Binds the login view, adding loginSuccess, to a presenter that adds startLogin to
 * AbstractLoginPresenter.
 */
package com.ixdevo.unionpayment.merchant.login;

import com.ixdevo.base.mvp.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void loginSuccess();
    }

    abstract class Presenter extends AbstractLoginPresenter<View> {

        public abstract void startLogin(String username, String password);

    }
}
