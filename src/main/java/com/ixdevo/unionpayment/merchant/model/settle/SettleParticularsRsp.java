/*
 * Detailed view of one settlement, wrapped in the base response bean. The nested data object holds
 * the bank destination, several timestamps and a breakdown of amounts, all as strings, plus a
 * boolean needShowCharge flag. Only remark and needShowCharge have setters, so they are the only
 * fields callers can change after the object is filled; every other field is read-only here.
 */
package com.ixdevo.unionpayment.merchant.model.settle;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

public class SettleParticularsRsp extends LeposBaseBean {

    /**
     * There is no setter, so getData returns null unless the field is filled from outside this
     * class.
     */
    private ContentData data;

    public ContentData getData() {
        return data;
    }

    public static class ContentData implements Serializable {

        /**
         * All amounts and times are kept as raw strings. No parsing or formatting happens in this
         * class, so any display formatting or arithmetic belongs to the caller.
         */
        private String bankAccount;
        private String bankReTime;
        private String extraChargeAmount;
        private String toBankTime;
        private String commissionAmount;
        private String bankName;
        private String createTime;
        private String bankHolder;
        private String inComeAmount;
        private String subsidiesAmount;
        private String stopAmount;
        private String payState;
        private String remitAmount;
        private String successTime;
        private String remark;
        /**
         * This is a primitive boolean, so it reads false when never set, while the String fields
         * read null.
         */
        private boolean needShowCharge;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }


        public String getStopAmount() {
            return stopAmount;
        }

        public String getPayState() {
            return payState;
        }

        public String getRemitAmount() {
            return remitAmount;
        }

        public String getInComeAmount() {
            return inComeAmount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankHolder() {
            return bankHolder;
        }

        public String getToBankTime() {
            return toBankTime;
        }

        public String getBankReTime() {
            return bankReTime;
        }


        public String getSuccessTime() {
            return successTime;
        }

        public String getSubsidiesAmount() {
            return subsidiesAmount;
        }

        public String getExtraChargeAmount() {
            return extraChargeAmount;
        }

        public boolean isNeedShowCharge() {
            return needShowCharge;
        }

        public void setNeedShowCharge(boolean needShowCharge) {
            this.needShowCharge = needShowCharge;
        }
    }
}
