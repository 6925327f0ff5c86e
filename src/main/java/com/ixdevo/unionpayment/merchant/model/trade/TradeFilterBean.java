/*
 * Holds the trade-list filter options that Gson maps from JSON. The outer bean groups eight
 * optional categories: cashier areas, pay type, trade type, shops and four device groups. Each
 * category is a TradeFilterTypeBean with a title and a list of TradeFilterItemBean entries.
 * Callers read a category, iterate its getList() and toggle each item's selected flag. All three
 * classes are Serializable, so the whole filter tree can be serialized as one object.
 */
package com.ixdevo.unionpayment.merchant.model.trade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class TradeFilterBean implements Serializable {

    /**
     * The JSON key is areaCashierNoList, while the field and getter say areaCashierList. The field
     * can be renamed only if this annotation keeps the payload's key.
     */
    @SerializedName(value = "areaCashierNoList")
    @Nullable
    private TradeFilterTypeBean areaCashierList;
    @Nullable
    private TradeFilterTypeBean payType;
    @Nullable
    private TradeFilterTypeBean tradeType;
    @Nullable
    private TradeFilterTypeBean shopList;
    private TradeFilterTypeBean device;
    // POS机
    private TradeFilterTypeBean devicePos;
    // 云码
    private TradeFilterTypeBean deviceCloud;
    // 扫码设备
    private TradeFilterTypeBean deviceQrcode;

    @Nullable
    public TradeFilterTypeBean getPayType() {
        return payType;
    }

    @Nullable
    public TradeFilterTypeBean getTradeType() {
        return tradeType;
    }

    @Nullable
    public TradeFilterTypeBean getShopList() {
        return shopList;
    }

    @Nullable
    public TradeFilterTypeBean getAreaCashierList() {
        return areaCashierList;
    }

    public TradeFilterTypeBean getDevice() {
        return device;
    }

    public TradeFilterTypeBean getDevicePos() {
        return devicePos;
    }

    public TradeFilterTypeBean getDeviceCloud() {
        return deviceCloud;
    }

    public TradeFilterTypeBean getDeviceQrcode() {
        return deviceQrcode;
    }

    public static class TradeFilterTypeBean implements Serializable {

        @Nullable
        private String title;
        @Nullable
        private List<TradeFilterItemBean> list;

        @Nullable
        public String getTitle() {
            return title;
        }

        @NonNull
        public List<TradeFilterItemBean> getList() {
            AppMethodBeat.i(5343);
            // A missing JSON list leaves the field null. Returning Collections.emptyList() keeps
            // the @NonNull promise, but that list is immutable, so callers must not add to what
            // they get back.
            if (list == null) {
                List<TradeFilterItemBean> listForReturn = Collections.emptyList();
                AppMethodBeat.o(5343);
                return listForReturn;
            } else {
                AppMethodBeat.o(5343);
                return list;
            }
        }
    }

    public static class TradeFilterItemBean implements Serializable {

        private String parentType;

        private String shopType;
        @Nullable
        private String title;
        private String type;

        /**
         * Gson fills this from a selected key when one is present and otherwise leaves it false.
         * setSelected changes it later, and every holder of this same item object sees the change.
         */
        private boolean selected;

        public String getParentType() {
            return parentType;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(final boolean selected) {
            this.selected = selected;
        }

        public String getShopType() {
            return shopType;
        }
    }
}
