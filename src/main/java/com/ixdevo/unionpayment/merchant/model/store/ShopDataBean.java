/*
 * A store (门店) entry used in store lists, detail screens and POS assignment. It has two separate
 * selection flags. isSelected serves the list interface. isAssignedSelected holds the user's
 * pending POS-assignment choice and is compared against the stored assigned value to detect edits.
 * The shared ALL instance stands for all stores and has a null merchant id. Display text falls
 * back from the merchant name to the shop number.
 */
package com.ixdevo.unionpayment.merchant.model.store;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixdevo.unionpayment.merchant.constant.IItemList;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;

import java.io.Serializable;
import java.util.List;

public class ShopDataBean implements Serializable, IItemList {

    private String merchantId;
    private String merchantName;
    private String isHead;//1为总部
    private String shopNo;
    /**
     * Set only by the constructor, which always sets it to true.
     */
    private boolean isAll;

    //以下是门店详情接口新增字段
    private String area;    //归属地区
    private String address; //详细地址
    private String userName; //登录账号
    private String passWord; //初始密码
    private String shopManagerName; //	店长姓名
    private String phoneNum; //店长手机号
    private String businessVerifyCode;
    /**
     * This is a primitive int, so a missing status reads 0 and isNormal reports true.
     */
    private int accountStatus;//0为正常

    private String createTime;//创建时间

    private boolean assigned;//是否已分配pos

    /**
     * Backs isSelected() and is independent of isAssignedSelected.
     */
    private boolean isSelected = false;

    public boolean isAssignedSelected() {
        return isAssignedSelected;
    }

    public void setAssignedSelected(boolean assignedSelected) {
        isAssignedSelected = assignedSelected;
    }

    /**
     * Working copy of assigned while the user edits POS assignment. isChanged compares the two
     * values and synAssigned resets this one.
     */
    private boolean isAssignedSelected;//用于分配pos选择

    /**
     * There is no setter here; isHasPos only checks whether the count is above zero.
     */
    private int posCount;


    /**
     * Shared sentinel with a null merchantId, which is why getMerchantId is marked Nullable.
     * Because this single static instance is shared, changing its selection flags affects every
     * place that uses it.
     */
    public static final ShopDataBean ALL = new ShopDataBean(null, "所有门店");


    /**
     * Every instance built here gets isAll true and isHead and shopNo both set to "". The
     * remaining fields keep their defaults, so accountStatus is 0 and posCount is 0.
     */
    public ShopDataBean(String merchantId, String merchantName) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.isHead = "";
        this.shopNo = "";
        isAll = true;
    }

    @Nullable
    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Only the exact string "1" counts as head office; null or any other value gives false.
     */
    public boolean isHead() {
        return "1".equals(isHead);
    }

    public String getShopNo() {
        return shopNo;
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * Falls back to shopNo when merchantName is null or empty. For example, a null name with shop
     * number S01 yields S01.
     */
    public String getShopName() {
        return TextUtils.isEmpty(getMerchantName()) ? getShopNo() : getMerchantName();
    }

    /**
     * Passes the display name from toItemShowStr to StrUtil.toStrMidReplace, so the result depends
     * on that utility.
     */
    public String toStrMidReplace() {
        return StrUtil.toStrMidReplace(toItemShowStr());
    }

    public String getArea() {
        return area;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getBusinessVerifyCode() {
        return businessVerifyCode;
    }


    public boolean isNormal() {
        return accountStatus == 0;
    }

    public void setShopManagerName(String shopManagerName) {
        this.shopManagerName = shopManagerName;
    }


    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCreateTime() {
        return createTime;
    }


    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    @Override
    public String toItemShowStr() {
        return getShopName();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String toString() {
        return "ShopDataBean{" +
                "merchantId='" + merchantId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", isHead='" + isHead + '\'' +
                ", shopNo='" + shopNo + '\'' +
                ", isAll=" + isAll +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", userName='" + userName + '\'' +
                ", passWord='" + passWord + '\'' +
                ", shopManagerName='" + shopManagerName + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", businessVerifyCode='" + businessVerifyCode + '\'' +
                ", accountStatus=" + accountStatus +
                ", createTime='" + createTime + '\'' +
                ", assigned=" + assigned +
                ", isAssignedSelected=" + isAssignedSelected +
                ", posCount=" + posCount +
                '}';
    }

    /**
     * True when the pending choice differs from the saved assignment, for example when assigned is
     * false and isAssignedSelected is true.
     */
    public boolean isChanged() {
        return isAssigned() != isAssignedSelected();
    }

    /**
     * Discards pending edits by copying assigned over the working flag, after which isChanged
     * returns false.
     */
    public void synAssigned() {
        isAssignedSelected = assigned;
    }

    public boolean isHasPos() {
        return posCount > 0;
    }

    /**
     * Does not look at this instance's own posCount. It returns true at the first element whose
     * posCount is above zero, and false for a null or empty list.
     */
    public boolean isHasPos(List<ShopDataBean> list) {
        if (list == null || list.size() == 0) {
            return false;
        }
        for (ShopDataBean bean : list) {
            if (bean.isHasPos()) {
                return true;
            }
        }
        return false;
    }
}
