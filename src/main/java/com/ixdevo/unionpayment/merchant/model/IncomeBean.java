package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * Income statistics; Data is the variable bound to the statistics layout (merchant_income_statistics).
 */
public class IncomeBean {

    public static class Data implements Serializable {
    }
}
