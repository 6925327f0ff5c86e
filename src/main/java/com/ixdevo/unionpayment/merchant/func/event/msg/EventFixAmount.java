package com.ixdevo.unionpayment.merchant.func.event.msg;

import androidx.annotation.Keep;

/**
 * A QR code's fixed amount changed: the code's sn, the new amount and its name.
 */
@Keep
public class EventFixAmount {

    private final String sn;
    private final String amount;
    private final String name;

    public EventFixAmount(String sn, String amount, String name) {
        this.sn = sn;
        this.amount = amount;
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
