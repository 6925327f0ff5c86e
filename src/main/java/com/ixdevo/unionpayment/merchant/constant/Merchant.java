/*
 * Constants for merchant level, merchant type, transaction type and audit status. Each group has
 * an IntDef or StringDef annotation so lint can check that annotated values come from that group.
 * The annotations have source retention and are gone at runtime.
 */
package com.ixdevo.unionpayment.merchant.constant;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 不变的值
 */
public interface Merchant {
    /**
     * 等级
     */
    int LEVEL_REGISTERED_MERCH = 1;//注册
    int LEVEL_PRIMARY_MERCHANT = 2;//初级
    int LEVEL_CERTIFIED_MERCHT = 3;//认证
    int LEVEL_ENTERPRIS_MERCHT = 4;//企业

    /**
     * type
     */
    String TYPE_OFFLINE_AGENT = "0";//代理商线下商户
    /**
     * Merchant types are strings, not ints, so comparisons must use equals.
     */
    String TYPE_SAAS_MERCHANT = "1";//SAAS商户
    String TYPE_ONLINE_MERCHANT = "2";//线上商户
    String TYPE_ONLINE_DIRECT = "3";//SAAS入网商户

    /**
     * 交易类型
     */
    int SCAN_CODE_PAY = 3000;//扫码交易
    int SWIP_CARD_PAY = 3001;//刷卡交易
    int QUICK_PAYMENT = 3002;//快捷

    /**
     * 审核状态
     */
    String GET_MERCHDATA_FAIL = "-2016";
    String AUDIT_STATUS_PASSED = "1";//已通过
    String AUDIT_STATUS_DOING = "0";//正在审核...
    String AUDIT_STATUS_RETURN = "2";//有资料已退回
    String AUDIT_UN_COMMIT = "-1";//未填写

    @IntDef({LEVEL_REGISTERED_MERCH, LEVEL_PRIMARY_MERCHANT, LEVEL_CERTIFIED_MERCHT, LEVEL_ENTERPRIS_MERCHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface Level {
    }

    /**
     * The set covers -1 and 0 to 2 and excludes GET_MERCHDATA_FAIL.
     */
    @StringDef({AUDIT_STATUS_PASSED, AUDIT_STATUS_DOING, AUDIT_STATUS_RETURN, AUDIT_UN_COMMIT})
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioStatus {
    }

    @IntDef({SCAN_CODE_PAY, SWIP_CARD_PAY, QUICK_PAYMENT})
    @Retention(RetentionPolicy.SOURCE)
    @interface PayTypeCode {
    }

    @StringDef({TYPE_OFFLINE_AGENT, TYPE_SAAS_MERCHANT, TYPE_ONLINE_MERCHANT, TYPE_ONLINE_DIRECT})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
