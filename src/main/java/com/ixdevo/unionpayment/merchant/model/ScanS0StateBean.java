/*
 * Status record holding an activation state read from the JSON key "isActiveVerify", its display
 * name, the merchant id and a merchant kind code. The SCAN_S0_STATE constants name the state
 * values 0 through 7. The MERCHANT constants name kind values 0 through 2 and are compared against
 * getUnionPayMicroMerchant.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:扫码当面付和自动N0相关接口用实体类
 */
public class ScanS0StateBean implements Serializable {
    //isActiveVerify --int 状态，0-待认定，1-已认定，2-已提交，3-开通，4-关闭，5-不显示
    public static final int SCAN_S0_STATE_STAY = 0;
    public static final int SCAN_S0_STATE_RECOGNIZED = 1;
    public static final int SCAN_S0_STATE_MENTIONED = 2;
    public static final int SCAN_S0_STATE_OPEN = 3;
    public static final int SCAN_S0_STATE_CLOSED = 4;
    public static final int SCAN_S0_STATE_NOT_SHOW = 5;
    /**
     * Values 6 and 7 go past the range listed in the comment above the constants.
     */
    public static final int SCAN_S0_STATE_AUDITING = 6;
    public static final int SCAN_S0_STATE_REJECT = 7;

    public static final int MERCHANT_NORMAL = 0;
    public static final int MERCHANT_UNION_PAY_SMALL = 1;
    public static final int MERCHANT_UNION_PAY_INDIVIDUAL = 2;


    /**
     * Read from the key "isActiveVerify". It defaults to 0, which equals SCAN_S0_STATE_STAY, when
     * the key is absent.
     */
    @SerializedName("isActiveVerify")
    private int activeState;
    private String activeVerifyName;
    private String merchantId;
    //unionPayMicroMerchant 模式; 0:不是微商户, 1:小微,拉卡拉商户号 2:个体户, 联动商户号
    private int unionPayMicroMerchant;

    public String getActiveVerifyName() {
        return activeVerifyName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getUnionPayMicroMerchant() {
        return unionPayMicroMerchant;
    }
}
