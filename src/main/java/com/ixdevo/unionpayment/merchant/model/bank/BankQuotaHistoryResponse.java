/*
 * Holds one page of quota usage history. ContentData wraps the list of QuotaHistory records
 * together with a total count and a scroll id, both kept as strings. Each QuotaHistory carries an
 * id, a date, formatted total and amount strings, a balance and a state code.
 */
package com.ixdevo.unionpayment.merchant.model.bank;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

public class BankQuotaHistoryResponse extends LeposBaseBean {
    private ContentData data;
    /**
     * This int count sits at the top level, apart from the String totalCount inside ContentData;
     * neither value is derived from the other.
     */
    private int totalCount;

    public ContentData getData() {
        return data;
    }

    public static class ContentData implements Serializable {
        private List<QuotaHistory> list;
        private String totalCount;
        private String scrollId;

        public List<QuotaHistory> getList() {
            return list;
        }

        public void setList(List<QuotaHistory> list) {
            this.list = list;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getScrollId() {
            return scrollId;
        }

        public void setScrollId(String scrollId) {
            this.scrollId = scrollId;
        }

        /**
         * Prints the list through each QuotaHistory's own toString.
         */
        @Override
        public String toString() {
            return "ContentData{" +
                    "list=" + list +
                    ", totalCount='" + totalCount + '\'' +
                    ", scrollId='" + scrollId + '\'' +
                    '}';
        }
    }

    public static class QuotaHistory implements Serializable {
        private int id;
        private String date;
        /**
         * The JSON keys totalStr and amountStr fill total and amount. The getters therefore return
         * strings that are already formatted, not numbers.
         */
        @SerializedName("totalStr")
        private String total;
        private int state; // 0-已申请、1-提交上游、2-信用单额发放、3-取消交易、4-超出金额、5-额度不足、6-活动结束、7-不满足条件
        @SerializedName("amountStr")
        private String amount;
        private String balance;


        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTotal() {
            return total;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * The only setter on a record; it lets callers replace the received state code locally.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public String getBalance() {
            return balance;}

        /**
         * Prints total, amount and balance without quotes, unlike date.
         */
        @Override
        public String toString() {
            return "QuotaHistory{" +
                    "id=" + id +
                    ", date='" + date + '\'' +
                    ", total=" + total +
                    ", amount=" + amount +
                    ", state=" + state +
                    ", balance=" + balance +
                    '}';
        }
    }

}
