/*
 * Carries one campaign entry parsed from JSON, where SerializedName maps the wire keys onto
 * shorter field names. It can also be passed between Android components as a Parcelable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together. isShow turns the int flag into a boolean.
 */
package com.ixdevo.unionpayment.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class CollectBeforeReturnBean implements Parcelable, Serializable {
    /**
     * Read from the key "isShow". Only the value 1 makes isShow true; a missing key leaves it at
     * 0.
     */
    @SerializedName("isShow")
    private int show;//#必选，1-显示，0-不显示
    @SerializedName("activityName")
    private String name;//#必填，活动名称
    @SerializedName("activityNo")
    private String number;//#必填，活动编号
    @SerializedName("regisTime")
    private String registerTime;//#必填，小票报名截止时间
    @SerializedName("desc")
    private String description;//#必填，小票角标文案

    public CollectBeforeReturnBean() {
    }

    /**
     * Reads four strings and then one int: name, number, description, registerTime, show. Any
     * change to this order without the same change in writeToParcel shifts values into the wrong
     * fields.
     */
    protected CollectBeforeReturnBean(Parcel in) {
        AppMethodBeat.i(5469);
        name = in.readString();
        number = in.readString();
        description = in.readString();
        registerTime = in.readString();
        show = in.readInt();
        AppMethodBeat.o(5469);
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and sized arrays from a
     * Parcel.
     */
    public static final Creator<CollectBeforeReturnBean> CREATOR = new Creator<CollectBeforeReturnBean>() {
        @Override
        public CollectBeforeReturnBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5434);
            CollectBeforeReturnBean collectBeforeReturnBean = new CollectBeforeReturnBean(in);
            AppMethodBeat.o(5434);
            return collectBeforeReturnBean;
        }

        @Override
        public CollectBeforeReturnBean[] newArray(int size) {
            return new CollectBeforeReturnBean[size];
        }
    };

    /**
     * The flags argument is not used. This write order defines the layout that the protected
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5470);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(description);
        dest.writeString(registerTime);
        dest.writeInt(show);
        AppMethodBeat.o(5470);
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 是否显示收钱前返活动控件
     *
     * @return boolean true 显示, false 不显示
     */
    public boolean isShow() {
        return 1 == show;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getShow() {
        return show;
    }
}
