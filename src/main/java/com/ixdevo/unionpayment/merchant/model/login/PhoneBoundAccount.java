/*
 * Represents one account linked to a phone number, with merchant, user, operator and shop fields
 * plus a role code and a selection flag. It is passed between Android components as a Parcelable,
 * where the constructor taking a Parcel must read fields in the same order that writeToParcel
 * writes them. Equality and hashing use the six data fields but leave out the selection flag.
 */
package com.ixdevo.unionpayment.merchant.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PhoneBoundAccount implements Parcelable {
    //商户信息
    private String merchantName;
    private String merchantId;

    private String userName;
    private String operatorName;
    private String shopId;
    private int shopType; //商户角色，0：收银员；1：店长；2：老板
    /**
     * Left out of equals() and hashCode(), so toggling it changes neither equality nor the hash
     * code.
     */
    private boolean isSelected = false;
    /**
     * Required by the Parcelable contract to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PhoneBoundAccount> CREATOR = new Creator<PhoneBoundAccount>() {
        @Override
        public PhoneBoundAccount createFromParcel(Parcel parcel) {
            return new PhoneBoundAccount(parcel);
        }

        @Override
        public PhoneBoundAccount[] newArray(int i) {
            return new PhoneBoundAccount[i];
        }
    };

    public PhoneBoundAccount() {
    }

    public PhoneBoundAccount(String merchantName, String merchantId, String userName, String operatorName, String shopId, int shopType) {
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.userName = userName;
        this.operatorName = operatorName;
        this.shopId = shopId;
        this.shopType = shopType;
    }

    /**
     * Reads five strings, an int and a byte in exactly the order writeToParcel() writes them;
     * changing one side without the other would shift every later field. Any nonzero byte becomes
     * true.
     */
    protected PhoneBoundAccount(Parcel in) {
        merchantName = in.readString();
        merchantId = in.readString();
        userName = in.readString();
        operatorName = in.readString();
        shopId = in.readString();
        shopType = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneBoundAccount that = (PhoneBoundAccount) o;
        return shopType == that.shopType && Objects.equals(merchantName, that.merchantName) && Objects.equals(merchantId, that.merchantId) && Objects.equals(userName, that.userName) && Objects.equals(operatorName, that.operatorName) && Objects.equals(shopId, that.shopId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchantName, merchantId, userName, operatorName, shopId, shopType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the selection flag as a single byte, 1 or 0, because the Parcel constructor reads it
     * back with readByte().
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantName);
        dest.writeString(merchantId);
        dest.writeString(userName);
        dest.writeString(operatorName);
        dest.writeString(shopId);
        dest.writeInt(shopType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserName(){
        return userName;
    }

    public String getOperatorName(){
        return operatorName;
    }

    public String getMerchantId(){
        return merchantId;
    }

    /**
     * Maps shopType to a role label; for example 1 gives the store manager label, and any value
     * other than 0, 1 or 2 gives an empty string.
     */
    public String getMerchantRole() {
        switch (shopType) {
            case 0:
                return "收银员";
            case 1:
                return "店长";
            case 2:
                return "老板";
            default:
                return "";
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
