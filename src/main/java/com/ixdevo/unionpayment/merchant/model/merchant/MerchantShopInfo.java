/*
 * Describes a merchant's shop, bank settlement account, operator and status codes, mostly
 * read-only, plus a few helper checks that turn raw codes into yes/no answers. The public
 * constants name string face statuses, string settle states and int merchant types, though no
 * shown method compares against them. Only bank branch, short name and the micro-merchant code
 * have setters.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

public class MerchantShopInfo {

    /**
     * Face status codes are strings, so any comparison must use equals rather than ==.
     */
    public static final String FACE_STATUS_UNKNOWN = "0";
    public static final String FACE_STATUS_ALREADY_RECOGNISE = "1";
    public static final String FACE_STATUS_ALREADY_UP_EXTRA = "2";
    public static final String FACE_STATUS_D0_ACTIVITY = "3";

    /**
     * Settle states are strings too, in the same form as the String settleState field returned by
     * getSettleState.
     */
    public static final String SETTLE_STATE_D0 = "0";
    public static final String SETTLE_STATE_D1 = "1";

    public static final int SMALL = 1;
    public static final int INDIVIDUAL = 2;
    public static final int ENTERPRISE = 3;

    private String merchantId;
    private String merchantName;
    private String shopManagerUserName;
    private String bankName;
    private String bankBranch;
    private String bankAccount;
    private String bankHolder;
    private String bankcardPhone;
    private int statusCode;
    private int shopType;// 1为总店
    /**
     * monthMaxModified and monthLeftModified are separate values from the data; nothing here
     * derives one from the other.
     */
    private int monthMaxModified;
    private String operatorManagerMobile;
    private String operatorManagerName;
    private int settleTo;
    private String mobile;
    private String shopManagerName;
    /**
     * Only settleType, not settleTo, drives isSettleTypePrivate.
     */
    private int settleType;
    private int privilegeLevel; //商户等级
    private int monthLeftModified;
    // 结算卡认证状态
    private int settleAccountAuditStatus = -1;
    private String merchantShortName;

    private int merchantType;

    private String bindMatchKey;

    /**
     * Kept as a string, not a boolean; getIsActiveVerify returns it unparsed.
     */
    private String isActiveVerify;//是否活性验证
    private String settleState;

    private int unionPayMicroMerchant;//是否云闪付微商户

    /**
     * True only when shopType is exactly 1; any other value, including the default 0, is not a
     * head store.
     */
    public boolean isStoreHead() {
        return 1 == shopType;
    }

    /**
     * True for every settleType except 2, so an unset 0 or an unknown 5 both count as private
     * settlement.
     */
    public boolean isSettleTypePrivate() {
        return 2 != settleType;
    }

    /**
     * True when privilegeLevel is 1 or lower, including the default 0 and negatives; 2 and above
     * give false.
     */
    public boolean isRegisterLevel() {
        return privilegeLevel <= 1;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getShopManagerUserName() {
        return shopManagerUserName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankHolder() {
        return bankHolder;
    }

    public String getBankcardPhone() {
        return bankcardPhone;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getShopType() {
        return shopType;
    }

    public int getMonthMaxModified() {
        return monthMaxModified;
    }

    public String getOperatorManagerMobile() {
        return operatorManagerMobile;
    }

    public String getOperatorManagerName() {
        return operatorManagerName;
    }

    public String getMerchantShortName() {
        return merchantShortName;
    }

    public void setMerchantShortName(String merchantShortName) {
        this.merchantShortName = merchantShortName;
    }

    public int getSettleTo() {
        return settleTo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public int getSettleType() {
        return settleType;
    }

    public int getPrivilegeLevel() {
        return privilegeLevel;
    }

    public int getMonthLeftModified() {
        return monthLeftModified;
    }

    public int getSettleAccountAuditStatus() {
        return settleAccountAuditStatus;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getIsActiveVerify() {
        return isActiveVerify;
    }

    public String getSettleState() {
        return settleState;
    }

    public String getBindMatchKey() {
        return bindMatchKey;
    }

    public int getUnionPayMicroMerchant() {
        return unionPayMicroMerchant;
    }

    /**
     * Stores any int as given; the value is not checked against a range.
     */
    public void setUnionPayMicroMerchant(int unionPayMicroMerchant) {
        this.unionPayMicroMerchant = unionPayMicroMerchant;
    }

    public boolean isSettleCardVerify(){
        // Statuses 0 and 2 count as verified; -1, 1 and any other value do not, e.g. a missing
        // field keeps the default -1 and yields false.
        if (settleAccountAuditStatus == 0 || settleAccountAuditStatus == 2){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Omits unionPayMicroMerchant but includes bank account, holder and phone values in full.
        return "MerchantShopInfo{" +
                "merchantId='" + merchantId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", shopManagerUserName='" + shopManagerUserName + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankBranch='" + bankBranch + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", bankHolder='" + bankHolder + '\'' +
                ", bankcardPhone='" + bankcardPhone + '\'' +
                ", statusCode=" + statusCode +
                ", shopType=" + shopType +
                ", monthMaxModified=" + monthMaxModified +
                ", operatorManagerMobile='" + operatorManagerMobile + '\'' +
                ", operatorManagerName='" + operatorManagerName + '\'' +
                ", settleTo=" + settleTo +
                ", mobile='" + mobile + '\'' +
                ", shopManagerName='" + shopManagerName + '\'' +
                ", settleType=" + settleType +
                ", privilegeLevel=" + privilegeLevel +
                ", monthLeftModified=" + monthLeftModified +
                ", settleAccountAuditStatus=" + settleAccountAuditStatus +
                ", merchantShortName='" + merchantShortName + '\'' +
                ", merchantType=" + merchantType +
                ", bindMatchKey='" + bindMatchKey + '\'' +
                ", isActiveVerify='" + isActiveVerify + '\'' +
                ", settleState='" + settleState + '\'' +
                '}';
    }

    /**
     * 客服热线电话
     */
    public String getConsumerHotline() {
        // Returns one fixed constant, independent of any field of this object.
        return "4000000000";
    }
}
