/*
 * Binds the contract's presenter type with a loadData that does no work.
 */
package com.ixdevo.unionpayment.merchant.main.cash;

@Deprecated
public class ScanCashPresenter extends ScanCashContract.Presenter {
    @Override
    public void loadData() {
    }
}
