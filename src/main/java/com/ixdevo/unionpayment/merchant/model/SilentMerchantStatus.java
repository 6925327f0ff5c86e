/*
 * Holds a merchant's state as strings: a flag for the special state, a review status, a URL and a
 * description read from the "desc" key. isSilent checks the flag, and both review checks call it
 * first, so they return false whenever silentState is not "0". The object can be passed as a
 * Parcelable, and writeToParcel and the parcel constructor share one field order.
 */
package com.ixdevo.unionpayment.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

/**
 * PackageName:com.ixdevo.unionpayment.merchant.model
 * Description:小微状态实体
 */
public class SilentMerchantStatus implements Parcelable, Serializable {

    /**
     * 是否是小微-0是小微-1不是小微
     */
    private String silentState;
    //本地跳转标志无需填写
    private String remoteUrl;
    /**
     * 如下
     * The M status can be 0 (audit), 1 (audit fail), 2 (first query failed to jump to block chain), and 3 (read the upload process separately).
     */
    private String merchantStatus;
    /**
     * 商户入驻安光身份证（折扣银联电子签章）
     * 上传身份证(联动做月租提示)
     * 商户入驻待银方审核
     * 商户入驻失败（折扣联动商户审核失败）
     */
    @SerializedName("desc")
    private String description;

    /**
     * Stores the four values as given. Nothing is validated, so any string, including null, is
     * kept.
     */
    public SilentMerchantStatus(String silentState, String remoteUrl, String merchantStatus, String description) {
        this.silentState = silentState;
        this.remoteUrl = remoteUrl;
        this.merchantStatus = merchantStatus;
        this.description = description;
    }

    /**
     * True only for the exact string "0". Null, "1" or " 0" give false, and calling equals on the
     * literal keeps a null state from throwing.
     */
    public boolean isSilent() {
        AppMethodBeat.i(5430);
        boolean equals = "0".equals(silentState);
        AppMethodBeat.o(5430);
        return equals;
    }

    /**
     * 正在审核,也包括刚开通成功
     *
     * @return boolean {@code true} 是, {@code false} 否
     */
    public boolean isAuditing() {
        AppMethodBeat.i(5431);
        // Checks isSilent first, then accepts merchantStatus "0" or "2". For example, silentState
        // "0" with merchantStatus "2" gives true, while merchantStatus "1" or "3" gives false.
        boolean b = isSilent() && ("0".equals(merchantStatus) || "2".equals(merchantStatus));
        AppMethodBeat.o(5431);
        return b;
    }

    /**
     * 审核失败
     *
     * @return boolean {@code true} 是, {@code false} 否
     */
    public boolean isAuditFailure() {
        AppMethodBeat.i(5432);
        // Needs silentState "0" together with merchantStatus "1". With silentState "1" the result
        // is false whatever merchantStatus holds.
        boolean b = isSilent() && "1".equals(merchantStatus);
        AppMethodBeat.o(5432);
        return b;
    }

    public String getSilentState() {
        return silentState;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getMerchantStatus() {
        return merchantStatus;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Leaves all four fields null, so isSilent, isAuditing and isAuditFailure all return false.
     */
    public SilentMerchantStatus() {
    }

    /**
     * Reads silentState, remoteUrl, merchantStatus and description in that order, which must match
     * writeToParcel or values end up in the wrong fields.
     */
    protected SilentMerchantStatus(Parcel in) {
        AppMethodBeat.i(5433);
        silentState = in.readString();
        remoteUrl = in.readString();
        merchantStatus = in.readString();
        description = in.readString();
        AppMethodBeat.o(5433);
    }

    public static final Creator<SilentMerchantStatus> CREATOR = new Creator<SilentMerchantStatus>() {
        @Override
        public SilentMerchantStatus createFromParcel(Parcel in) {
            AppMethodBeat.i(5379);
            SilentMerchantStatus silentMerchantStatus = new SilentMerchantStatus(in);
            AppMethodBeat.o(5379);
            return silentMerchantStatus;
        }

        @Override
        public SilentMerchantStatus[] newArray(int size) {
            return new SilentMerchantStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the parcel constructor reads; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5435);
        dest.writeString(silentState);
        dest.writeString(remoteUrl);
        dest.writeString(merchantStatus);
        dest.writeString(description);
        AppMethodBeat.o(5435);
    }
}
