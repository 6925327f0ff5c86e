/*
 * Carries two int statuses and a remote URL, and can travel both as a Serializable and through an
 * Android Parcel. Parcel writing and both reading paths handle the three fields in one fixed
 * order: accessStatus, openStatus, then remoteUrl.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CheckScanStatusBean implements Serializable, Parcelable {

    /**
     * Required by Parcelable; Android uses it to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CheckScanStatusBean> CREATOR = new Creator<CheckScanStatusBean>() {
        @Override
        public CheckScanStatusBean createFromParcel(Parcel in) {
            return new CheckScanStatusBean(in);
        }

        @Override
        public CheckScanStatusBean[] newArray(int size) {
            return new CheckScanStatusBean[size];
        }
    };

    private int accessStatus;//收单开通状态
    private int openStatus;//收单功能开启状态
    private String remoteUrl;

    public int getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match readFromParcel and the Parcel constructor exactly, or the
        // ints and the string are read into the wrong fields.
        dest.writeInt(this.accessStatus);
        dest.writeInt(this.openStatus);
        dest.writeString(this.remoteUrl);
    }

    /**
     * Overwrites this existing instance's fields from a Parcel, repeating the constructor's read
     * sequence.
     */
    public void readFromParcel(Parcel source) {
        this.accessStatus = source.readInt();
        this.openStatus = source.readInt();
        this.remoteUrl = source.readString();
    }

    public CheckScanStatusBean() {
    }

    protected CheckScanStatusBean(Parcel in) {
        this.accessStatus = in.readInt();
        this.openStatus = in.readInt();
        this.remoteUrl = in.readString();
    }
}
