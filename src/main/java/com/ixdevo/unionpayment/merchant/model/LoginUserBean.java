/*
 * Read-only record of the logged-in user: merchant id and name, login and operator names, and shop
 * id and type. It has no setters or constructor arguments, so each field stays null or 0 unless
 * something assigns the fields directly.
 */
package com.ixdevo.unionpayment.merchant.model;

public class LoginUserBean {
    private String merchantId;  //商户编号
    private String merchantName; //商户名称

    private String userName;   // 登录用户名
    private String operatorName; // 操作员用户名

    private String shopId;     // 门店编码
    private int shopType;  // 门店类型

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getShopId() {
        return shopId;
    }


    public int getShopType() {
        return shopType;
    }
}
