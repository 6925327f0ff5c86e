/*
 * Models a trade record response whose data is a summary object. ContentData carries the record
 * list, read from either list or orderList, plus string totals and counts for received and
 * refunded trades. getLoadData hands that list to BaseListBean, or null when the data is absent,
 * and hasNextPage is fixed to false. Each TradeRecordItem keeps the raw codes from the payload and
 * derives booleans from them: payStatus "1" or "2" for collection or refund, settleType "1" for
 * T0, isReceiptOrder 1, and status matching one of three constant codes for isPositiveTrade.
 */
package com.ixdevo.unionpayment.merchant.model.trade;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class TradeRecordRsp extends BaseListBean<TradeRecordRsp.TradeRecordItem> {

    private ContentData data;

    public ContentData getData() {
        return data;
    }

    public void setData(ContentData data) {
        this.data = data;
    }

    @Override
    public List<TradeRecordItem> getLoadData() {
        AppMethodBeat.i(5347);
        // Unlike the real-time response, this can return null: a missing data object and a missing
        // list both yield null, so users of getLoadData must handle it.
        List<TradeRecordItem> loadData = getData() != null ? getData().getList() : null;
        AppMethodBeat.o(5347);
        return loadData;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    public static class ContentData implements Serializable {

        /**
         * Package-private, so code in this package can also set it without going through setList.
         */
        @SerializedName(value = "list", alternate = "orderList")
        @Nullable
        List<TradeRecordItem> list;
        private String totalCount;
        private String receivedCount;
        /**
         * The JSON key is spelled refunCount. The annotation must keep that spelling for the field
         * to be filled.
         */
        @SerializedName("refunCount")
        private String refundCount;
        /**
         * The JSON key is totalAmout, while the field is totalAmount; only the annotation ties
         * them together.
         */
        @SerializedName(value = "totalAmout")
        private String totalAmount;
        private String receivedAmount;
        private String refundAmount;
        /**
         * A primitive int, so an absent total reads as 0, whereas the missing string counts stay
         * null.
         */
        private int total;

        @Nullable
        public List<TradeRecordItem> getList() {
            return list;
        }

        public void setList(@Nullable List<TradeRecordItem> list) {
            this.list = list;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getReceivedCount() {
            return receivedCount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundCount() {
            return refundCount;
        }

        public int getTotal(){
            return total;
        }
    }

    public static class TradeRecordItem implements Serializable {

        /**
         * Gson accepts either orderAmount or orderAomout for the same amount.
         */
        @SerializedName(value = "orderAmount", alternate = "orderAomout")
        private String amount;
        @SerializedName(value = "count", alternate = "orderCount")
        private String count;
        private String depositAmout;
        private String orderId;
        @SerializedName(value = "name")
        private String merchantName;
        @SerializedName(value = "payStatus")
        private String payStatus;
        private String payType;
        private String settleType;
        private String transId;
        @SerializedName(value = "dateTime")
        private String date;
        @SerializedName(value = "hourTime")
        private String time;
        /**
         * A missing key leaves 0, which isReceiptOrder() reports as false.
         */
        private int isReceiptOrder;
        @SerializedName(value = "status")
        private String status;
        /**
         * Gson accepts either totalAmount or totalAmout for this field.
         */
        @SerializedName(value = "totalAmount", alternate = "totalAmout")
        private String totalAmount;
        private int isDepositOrder;//是否定金单
        private String outsideCardFlag;
        private String oderDesc;

        public String getOutsideCardFlag() {
            return outsideCardFlag;
        }

        public void setOutsideCardFlag(String outsideCardFlag) {
            this.outsideCardFlag = outsideCardFlag;
        }

        /*完整时间*/
        public String getDateTime() {
            AppMethodBeat.i(5869);
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(date)) {
                sb.append(date);
            }
            // The space is always appended, and the trim below removes it when a part is missing.
            sb.append(" ");
            if (!TextUtils.isEmpty(time)) {
                sb.append(time);
            }
            // Example: date "D" with time "T" gives "D T"; only date gives "D"; neither gives "".
            String dataTime = sb.toString().trim();
            AppMethodBeat.o(5869);
            return dataTime;
        }

        public boolean isCollection() {
            AppMethodBeat.i(5870);
            boolean collection = "1".equals(payStatus);
            AppMethodBeat.o(5870);
            return collection;
        }

        public boolean isRefund() {//是否是退单
            AppMethodBeat.i(5871);
            // Tests payStatus, whereas the real-time item's isRefund tests tradeType with the same
            // value "2".
            boolean refund = "2".equals(payStatus);
            AppMethodBeat.o(5871);
            return refund;
        }

        public boolean isT0() {//是否是T0交易 0:t1   1:t0
            AppMethodBeat.i(5872);
            boolean t0 = "1".equals(settleType);
            AppMethodBeat.o(5872);
            return t0;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        @Nullable
        public String getTransId() {
            return transId;
        }

        public String getPayType() {
            return payType;
        }

        public String getTime() {
            return time;
        }

        public String getDate() {
            return date;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public int getIsDepositOrder() {
            return isDepositOrder;
        }

        public void setIsDepositOrder(int isDepositOrder) {
            this.isDepositOrder = isDepositOrder;
        }

        public String getDepositAmout() {
            return depositAmout;
        }

        public void setDepositAmout(String depositAmout) {
            this.depositAmout = depositAmout;
        }

        @Nullable
        public String getCount() {
            return count;
        }

        @Nullable
        public String getTotalAmount() {
            return totalAmount;
        }

        @Nullable
        public String getSettleType() {
            return settleType;
        }

        public String getOderDesc() {
            return oderDesc;
        }

        public void setOderDesc(String oderDesc) {
            this.oderDesc = oderDesc;
        }

        public int getIsReceiptOrder() {
            return isReceiptOrder;
        }

        public boolean isReceiptOrder() {
            // Only exactly 1 returns true; 0, a missing value or any other number return false.
            return isReceiptOrder == 1;
        }

        public void setIsReceiptOrder(int isReceiptOrder) {
            this.isReceiptOrder = isReceiptOrder;
        }

        public boolean isPositiveTrade() {
            AppMethodBeat.i(5934);
            // Compares against literals equal to RECEIPT_SUCCESS, PRE_GRANT and PRE_GRANT_SUCCESS.
            // A null or any other status gives false.
            boolean positiveTrade = "5".equals(status)
                    || "40".equals(status)
                    || "44".equals(status);
            AppMethodBeat.o(5934);
            return positiveTrade;
        }

        /**
         * These are the status codes that isPositiveTrade tests. That method repeats the literals
         * instead of using these constants, so changing a value here does not change it.
         */
        public static final String RECEIPT_SUCCESS = "5";
        public static final String PRE_GRANT = "40";
        public static final String PRE_GRANT_SUCCESS = "44";
    }
}
