/*
 * List response of settlement records in which data is itself the row list. getLoadData hands that
 * list straight to the list base, with no paging. Each record carries a settlement type code,
 * amount, state, bank details and merchant details. Helper methods derive three values from these:
 * a D+0 flag, a display label for the type code, and a shortened date taken from toBankTime.
 */
package com.ixdevo.unionpayment.merchant.model.settle;

import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class SettleRecordInfoRsp extends BaseListBean<SettleRecordInfoRsp.SettleRecordItem> {

    /**
     * Rows sit directly under data here, unlike SettleDetailsRsp, which nests them inside an
     * object.
     */
    private List<SettleRecordItem> data;

    public List<SettleRecordItem> getData() {
        return data;
    }

    @Override
    public List<SettleRecordItem> getLoadData() {
        return getData();
    }

    @Override
    public boolean hasNextPage() {
        // No next page is ever reported, so one response is the complete list.
        return false;
    }


    public static class SettleRecordItem implements Serializable {

        private String settlementType;
        private String amount;
        private String payState;
        private String billId;
        private String createTime;
        private String merchantId;
        private String merchantName;
        private String toBankTime;
        private String remark;
        private String type;
        private boolean needShowCharge;

        public String getRemark() {
            return remark;
        }



        public SettleRecordItem() {
        }

        /**
         * Builds a record from only amount, pay state and merchant name. settlementType stays
         * null, so isD0 is false and getSettlementTypeName returns an empty string.
         */
        public SettleRecordItem(String amount, String payState, String merchantName) {
            this.amount = amount;
            this.payState = payState;
            this.merchantName = merchantName;
        }

        /**
         * True only for the code "0". Calling equals on the literal means a null code gives false
         * instead of throwing.
         */
        public boolean isD0() {
            return "0".equals(settlementType);
        }

        /**
         * Maps the type code to a label: "0" gives D+0, "1" gives D+1 and "3" gives the
         * instant-withdrawal label. Any other code, including "2" and null, gives an empty string.
         */
        public String getSettlementTypeName() {
            if ("0".equals(settlementType)) {
                return "D+0";
            } else if ("1".equals(settlementType)) {
                return "D+1";
            } else if ("3".equals(settlementType)) {
                return "提现秒到";
            }
            return "";
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getBillId() {
            return billId;
        }


        public String getToBankTime() {
            return toBankTime;
        }


        /**
         * Keeps at most the first 16 characters of toBankTime. A 19-character value loses its last
         * 3, a value of 16 characters or fewer is returned whole, and null becomes an empty
         * string, so callers never get null.
         */
        public String getDate() {
            if (getToBankTime() == null) {
                return "";
            } else if (getToBankTime().length() > 16) {
                return getToBankTime().substring(0, 16);
            } else {
                return getToBankTime();
            }
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }


        public String getMerchantId() {
            return merchantId;
        }

        public String getPayState() {
            return payState;
        }

        /**
         * These fields are declared mid-class but are ordinary fields, read-only here like most of
         * the others.
         */
        private String bankName;
        private String bankAccount;

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public boolean isNeedShowCharge() {
            return needShowCharge;
        }

        public String getSettlementType() {
            return settlementType;
        }

    }
}
