/*
 * Holds four public fields: a display flag, a merchant id, a state and a transaction notice.
 * toString prints all four, with the merchant id in single quotes.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class DigitalRmbShowInfoBean implements Serializable {

    public int displayFlag;

    public String lsMerchantId;

    public int state;

    public int transactionNotice;

    @Override
    public String toString() {
        AppMethodBeat.i(5334);
        // String concatenation prints a null lsMerchantId as 'null' instead of throwing.
        String str = "DigitalRmbShowInfoBean{" +
                "displayFlag=" + displayFlag +
                ", lsMerchantId='" + lsMerchantId + '\'' +
                ", state=" + state +
                ", transactionNotice=" + transactionNotice +
                '}';

        AppMethodBeat.o(5334);
        return str;
    }
}
