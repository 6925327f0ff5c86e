package com.ixdevo.unionpayment.merchant.model.settle;

import com.ixdevo.unionpayment.merchant.model.BaseBean;

import java.io.Serializable;

/**
 * The total paid out for a query (settlementRemitTotal) and the time it was computed.
 */
public class SettlementRemitTotalRsp extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String amount;
        public String createTime;
    }
}
