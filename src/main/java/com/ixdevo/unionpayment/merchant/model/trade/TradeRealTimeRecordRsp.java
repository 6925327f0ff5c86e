/*
 * Wraps a real-time trade record response for BaseListBean. getLoadData passes the deserialized
 * data list through, and hasNextPage is fixed to false, so the result is treated as a single page.
 * Each TradeRecordItem holds one transaction as strings and derives display values from tradeType,
 * where "2" marks a refund: both the signed amount string and the ARGB colour string branch on
 * isRefund. Equality and hashing use the order id, trade type, pay type, time and amount, so items
 * that match on those five fields compare equal even when their merchant or coupon fields differ.
 */
package com.ixdevo.unionpayment.merchant.model.trade;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class TradeRealTimeRecordRsp extends BaseListBean<TradeRealTimeRecordRsp.TradeRecordItem> {

    private List<TradeRecordItem> data;

    public List<TradeRecordItem> getData() {
        return data;
    }

    public void setData(List<TradeRecordItem> data) {
        this.data = data;
    }

    @Override
    public List<TradeRecordItem> getLoadData() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method body with the same id. Every
        // return path in this file calls o before it returns, including the early returns in
        // equals.
        AppMethodBeat.i(5367);
        // Returns the list as stored, which may be null when the payload had no data.
        List<TradeRecordItem> loadData = getData();
        AppMethodBeat.o(5367);
        return loadData;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    public boolean hasRealtimeData() {
        AppMethodBeat.i(5368);
        // A null data list and an empty one both give false, so callers can check this before
        // touching getData.
        boolean hasRealTimeData = getData() != null && getData().size() > 0;
        AppMethodBeat.o(5368);
        return hasRealTimeData;
    }

    public static class TradeRecordItem implements Serializable {

        private String innerCouponAmt;
        private String innerCouponId;
        private String innerCouponTp;
        /**
         * Gson fills this from either t0 or settleType, so both response shapes land in the same
         * field.
         */
        @SerializedName(value = "t0", alternate = "settleType")
        private String t0;
        private String operationOrderId;
        private String merchantId;
        private String tradeType;
        private String payType;
        /**
         * Accepts either transactionTime or time; getTime returns this field.
         */
        @SerializedName(value = "transactionTime", alternate = "time")
        private String transactionTime;
        private String amount;
        /**
         * The field is public, so it can also be written directly, not only through
         * setOutsideCardFlag.
         */
        public String outsideCardFlag;

        public String getT0() {
            return t0;
        }

        public String getOrderId() {
            return operationOrderId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getTradeType() {
            return tradeType;
        }

        public boolean isRefund() {
            AppMethodBeat.i(5349);
            // A null tradeType gives false, so an item with no trade type counts as a receipt.
            boolean b = "2".equals(getTradeType());
            AppMethodBeat.o(5349);
            return b;
        }

        public String getPayType() {
            return payType;
        }

        private String orderDesc;

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(final String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getTime() {
            return transactionTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getOutsideCardFlag() {
            return outsideCardFlag;
        }

        public void setOutsideCardFlag(String outsideCardFlag) {
            this.outsideCardFlag = outsideCardFlag;
        }

        public String getAmoutStrByYuan() {
            AppMethodBeat.i(5498);
            String amoutStr = getAmount();
            // Both null and "" become "0.00". Any other value is used as given, without parsing or
            // reformatting.
            if (TextUtils.isEmpty(amoutStr)) {
                amoutStr = "0.00";
            }
            // Example: amount "12.50" with tradeType "2" gives "-12.50". A null amount with
            // tradeType "1" gives "+0.00".
            amoutStr = (isRefund() ? "-" : "+") + amoutStr;
            AppMethodBeat.o(5498);
            return amoutStr;
        }

        public String getTradeTypeColor() {
            AppMethodBeat.i(5500);
            String color;
            // Refunds get the first ARGB string; every other tradeType, null included, gets the
            // second.
            if (isRefund()) {
                color = "#FFFB4645";
            } else {
                color = "#FF333333";
            }
            AppMethodBeat.o(5500);
            return color;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(5501);
            // The fields are joined with no separator between them, and merchantId, t0, orderDesc
            // and the coupon fields are left out. equals compares this exact string.
            String tostring = "operationOrderId=" + operationOrderId +
                    "tradeType=" + tradeType +
                    "payType=" + payType +
                    "transactionTime=" + transactionTime +
                    "amount=" + amount;
            AppMethodBeat.o(5501);
            return tostring;
        }

        @Override
        public boolean equals(final Object o) {
            AppMethodBeat.i(5502);
            if (this == o) {
                AppMethodBeat.o(5502);
                return true;
            }
            if (o == null) {
                AppMethodBeat.o(5502);
                return false;
            }
            if (o instanceof TradeRecordItem) {
                final TradeRecordItem item = (TradeRecordItem) o;
                // Equality rests on comparing the toString output. Adding a field to toString
                // therefore changes which items count as equal, and hashCode must be changed to
                // match.
                final boolean equals = TextUtils.equals(toString(), item.toString());
                AppMethodBeat.o(5502);
                return equals;
            } else {
                AppMethodBeat.o(5502);
                return false;
            }
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(5504);
            // The usual 17/31 accumulation over the same five fields that toString uses, with null
            // counted as 0, so items equal under equals get equal hashes.
            int result = 17;
            result = 31 * result + (operationOrderId == null ? 0 : operationOrderId.hashCode());
            result = 31 * result + (tradeType == null ? 0 : tradeType.hashCode());
            result = 31 * result + (payType == null ? 0 : payType.hashCode());
            result = 31 * result + (transactionTime == null ? 0 : transactionTime.hashCode());
            result = 31 * result + (amount == null ? 0 : amount.hashCode());
            AppMethodBeat.o(5504);
            return result;
        }

        /**
         * Builds an item in code from seven values: isOutside is stored in outsideCardFlag, while
         * t0, orderDesc and the coupon fields stay null.
         */
        public TradeRecordItem(String operationOrderId, String merchantId, String tradeType, String payType, String transactionTime, String amount, String isOutside) {
            this.operationOrderId = operationOrderId;
            this.merchantId = merchantId;
            this.tradeType = tradeType;
            this.payType = payType;
            this.transactionTime = transactionTime;
            this.amount = amount;
            this.outsideCardFlag = isOutside;
        }
    }
}
