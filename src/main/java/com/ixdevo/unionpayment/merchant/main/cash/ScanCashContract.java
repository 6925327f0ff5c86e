/*
 * Declares the view and presenter pair for the scan-to-collect screen: the view supplies the
 * amount as a long and T0 status and takes success, failure and rescan calls.
 */
package com.ixdevo.unionpayment.merchant.main.cash;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface ScanCashContract {
    interface View extends BaseView<BasePresenter>{
        long getAmount();
        String getT0Status();
        void cashSuccess();
        void cashFailure(String failReason);
        @Deprecated
        void refreshDigitalCurrency(boolean defaultIsDigitalCurrency);
        void resetScan();
    }

    abstract class Presenter extends BasePresenter<View>{}
}
