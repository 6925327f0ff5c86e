/*
 * Pairs the add-cashier screen with its presenter: the view supplies the form values, target
 * merchant id and permission flag and receives the success callback.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface CashierAddContract {


    public interface View extends BaseView<Presenter> {

        String getUserAccount();

        String getUserName();

        String getVerifyCode();

        String getPhone();

        String getTargetMerchantId();

        int getPermission();

        void onAddSuccess();
    }


    public abstract class Presenter extends BasePresenter<CashierAddContract.View> {

        abstract void addCashier();
    }
}
