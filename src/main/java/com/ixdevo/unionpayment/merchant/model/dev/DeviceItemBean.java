/*
 * Describes one bound device or QR code, merging several reply shapes into one bean. Alternate
 * JSON keys fill fixAmount, fixAmountName and alipayBoxSn, so a payload may use amount, name,
 * qrcodeNum or pinpadSn instead. Int codes such as bindStatus, activeStatus and depositPayStatus
 * become booleans by comparison with 1. getId picks between alipayBoxSn and sn depending on
 * isAlipayBox, and a few setters change status codes locally.
 */
package com.ixdevo.unionpayment.merchant.model.dev;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.main.manage.dev.EQrCodeType;

import java.io.Serializable;

public class DeviceItemBean implements Serializable {

    private String deviceId;// 设备id
    private String pluginType; // 设备type
    private String merchantId;// 商 id
    private String isActive; // 激活商户 id
    private String createTime;// 激活时间
    @SerializedName(value = "fixAmount", alternate = "amount")
    private String fixAmount;// 绑定固定金额
    @SerializedName(value = "fixAmountName", alternate = "name")
    private String fixAmountName;// 绑定固定金额名称
    /* ------------------------------------------------------------->
       兼容以任一个参数来构各类型二维码第三方信息参数
       <------------------------------------------------------- */
    @SerializedName(value = "alipayBoxSn", alternate = {"qrcodeNum", "pinpadSn"})
    private String alipayBoxSn; // 支付宝盒子(盒子类型多) sn（信息兼容）
    /* ------------------------------------------------------------->
       以下为信息兼容的参数：
       1.如果pos机，只取以下信息
       <------------------------------------------------------- */
    private String sn;
    private int qrcodeType;
    private String merchantName;

    /* ------------------------------------------------------------->
       以下是特殊的附加产品相关信息
       <------------------------------------------------------- */

    private boolean zfbIotQrcodeFlag;

    public boolean isZfbIotQrcodeFlag() {
        return zfbIotQrcodeFlag;
    }

    private String bindTime; // 绑定时间

    /**
     * Sets only these five fields and leaves all others at their defaults. Checks based on sn
     * work, but the status checks read 0 and the other strings stay null.
     */
    public DeviceItemBean(String sn, int qrcodeType, String merchantName, String fixAmount, String fixAmountName) {
        this.sn = sn;
        this.qrcodeType = qrcodeType;
        this.merchantName = merchantName;
        this.fixAmount = fixAmount;
        this.fixAmountName = fixAmountName;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Replaces a null name with an empty string and stores it, so later calls return the same
     * empty value.
     */
    public String getDeviceName() {
        if(deviceName == null)
            deviceName = "";
        return deviceName;
    }

    private String deviceName;

    private String bindCashierAreaName;

    public String getBindCashierAreaName() {
        return bindCashierAreaName;
    }

    public int getQrcodeType() {
        return qrcodeType;
    }

    public EQrCodeType getQrcodeTypeEnum() {
        return EQrCodeType.of(qrcodeType);
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getBindTime() {
        return bindTime;
    }

    public boolean isBind() {
        return 1 == bindStatus;
    }

    /**
     * Validity depends only on sn being non-empty, so an item known only by alipayBoxSn counts as
     * invalid here.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getSn());
    }

    private String qrcodeTypeName;
    /**
     * A null name becomes an empty string on read, without the empty string being stored.
     */
    public String getQrcodeTypeName() { return qrcodeTypeName == null ? "" : qrcodeTypeName;}

    private String bindMerchantId;//  绑定激活商户ID

    public String getBindMerchantId() {
        return bindMerchantId;
    }

    public String getFixAmount() {
        return fixAmount;
    }

    public void setFixAmount(String fixAmount) {
        this.fixAmount = fixAmount;
    }

    public String getFixAmountName() {
        return fixAmountName;
    }

    public void setFixAmountName(String fixAmountName) {
        this.fixAmountName = fixAmountName;
    }

    private int bindDeviceCount; // 绑定设备数

    public int getBindDeviceCount() {
        return bindDeviceCount;
    }

    public int getDepositPayStatus() {
        return depositPayStatus;
    }

    public boolean hasFixAmount() {
        try{
            // Empty, null, zero, negative or unparsable amounts give false. For example, 12.5
            // gives true, 0 gives false, and text such as abc throws NumberFormatException, which
            // is caught below.
            return !TextUtils.isEmpty(getFixAmount()) && (Double.parseDouble(getFixAmount()) > 0);
        }catch (Exception e) {
            return false;
        }
    }

    public String getAlipayBoxSn() {
        return alipayBoxSn;
    }

    public boolean isAlipayBox() { // 支付宝盒子
        // Either test is enough: qrcodeType 10, or any non-empty alipayBoxSn even when the type
        // differs.
        return 10 == qrcodeType // 按type
                   // 按 sn
                   ||
                   !TextUtils.isEmpty(getAlipayBoxSn());
    }

    /**
     * True only for a non-empty sn that begins with one of the three prefixes; the match is
     * case-sensitive.
     */
    public boolean isShowFixAmount() {
        // sn开头是VSDA/VSDB/014
        return !TextUtils.isEmpty(sn) && (sn.startsWith("VSDA")
                                          || sn.startsWith("VSDB")
                                          || sn.startsWith("014"));
    }

    public String getId() {
        // An item with qrcodeType 10 but no alipayBoxSn still takes this branch, so it returns
        // that empty or null value instead of sn.
        return isAlipayBox() ? getAlipayBoxSn()
                : getSn();
    }

    private String depositAmount; // 保证金额
    private int depositPayStatus; // 保证金支付状态 0-未缴纳或者已缴纳可以退款、1-已缴纳不能退款

    private int bindStatus; // 绑定状态

    private String posType;// pos类型
    private String activeTime;// pos激活时间，yyyy-MM-dd HH:mm:ss
    /**
     * Starts at 0, so isActiveStatus is false and isActiveStatusShow is true until a reply or
     * setDeviceActiveStatus changes the value.
     */
    private int activeStatus = 0; // pos机状态 0-灰色未激活 1-绿色已激活

    public boolean isActiveStatus() {return 1 == activeStatus;}

    /**
     * Any code of 0 or above counts; only a negative code hides the status.
     */
    public boolean isActiveStatusShow() {return activeStatus >= 0;}

    private String yiruiUrl;
    private String source;// 设备归属 pos 或 其他设备
    private String activeCode; // 激活码
    private int itemType;
    private int posTypeCode;

    /**
     * Checks the raw posTypeCode against two values; the default of 0 gives false.
     */
    public boolean is118119() {
        return posTypeCode == 9 || posTypeCode == 10;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    /**
     * Sets the local code to 1 so that isActiveStatus turns true; nothing else is updated here.
     */
    public void setDeviceActiveStatus() {
        this.activeStatus = 1;
    }

    /**
     * Sets depositPayStatus to 1, which hasPay then reads as paid.
     */
    public void setHasPay() {
        this.depositPayStatus = 1;
    }

    public int getPosTypeCode() {
        return posTypeCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPluginType() {
        return pluginType;
    }

    public boolean isSimpleCash() {
        //type为0是简单快捷模式
        if ("0".equals(pluginType)) {
            return true;
        }

        return false;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * A plain local flag that is false by default; setShow is its only writer.
     */
    private boolean isShow;

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getWillCheck() {
        return willCheck;
    }

    public boolean hasPay() {
        return depositPayStatus == 1;
    }

    public void setWillCheck(String willCheck) {
        this.willCheck = willCheck;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    private String willCheck;
    private String checkResult; // 检查结果

    public String getSource() {
        return source;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getPosType() {
        return posType;
    }

    public String getYiruiUrl() {
        return yiruiUrl;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Lists only deviceId, pluginType, merchantId, isActive and createTime; the sn, type and
     * status fields are left out.
     */
    @Override
    public String toString() {
        return "DeviceItemBean{" +
               "deviceId='" + deviceId + '\'' +
               ", pluginType='" + pluginType + '\'' +
               ", merchantId='" + merchantId + '\'' +
               ", isActive='" + isActive + '\'' +
               ", createTime='" + createTime + '\'' +
               '}';
    }
}
