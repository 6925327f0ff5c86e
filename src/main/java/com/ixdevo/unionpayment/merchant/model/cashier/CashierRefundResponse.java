package com.ixdevo.unionpayment.merchant.model.cashier;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

/**
 * Whether a cashier may refund (checkUserRefundStatus): data 1 yes, 0 no.
 */
public class CashierRefundResponse extends LeposBaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
