/*
 * Describes how a merchant's payment note works: one of five type codes, a default note text, and
 * counters for a limit on note updates. getRemainingTimes derives the number of updates left from
 * those counters, and every other member returns a stored value.
 */
package com.ixdevo.unionpayment.merchant.model;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:付款备注配置实体
 */
public class PaymentNote implements Serializable {

    //#必填，支付备注类型：0-默认, 1-自定义, 2-按范围输入, 3-按手机号+金额, 4-按手机号+范围
    //自定义可能每次都变化
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_DATE_FEE = 2;
    public static final int TYPE_ID_FEE = 3;
    public static final int TYPE_ID_DATE_FEE = 4;

    /**
     * Compare against the TYPE_ constants; it defaults to 0, which is TYPE_DEFAULT, when absent.
     */
    private int payRemarkType;
    //#必填，当支付备注类型=默认-非空
    private String payRemark;
    //#必填，当支付备注类型=按手机号或按手机号范围-每个商户限制的总输入次数
    private int totalTimes;
    //#必填，当支付备注类型=按手机号或按手机号范围-输入更新次数
    private int updateTimes;

    public int getUpdateTimes() {
        return updateTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    /**
     * Subtracts the updates used from the total. For example, totalTimes 5 and updateTimes 2 give
     * 3. The result is not clamped, so updateTimes 6 against totalTimes 5 gives -1.
     */
    public int getRemainingTimes() {
        return totalTimes - updateTimes;
    }

    public int getPayRemarkType() {
        return payRemarkType;
    }

    public String getPayRemark() {
        return payRemark;
    }
}
