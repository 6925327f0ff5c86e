/*
 * Holds a bank card OCR reply: the inherited status plus a DataBean with the card number, holder
 * name, ID card, two validity strings and its own code and msg. The validity range arrives as one
 * string, validDate. getValidStartDate and getValidEndDate split that string on a hyphen and
 * reformat each half.
 */
package com.ixdevo.unionpayment.merchant.model.bank;

import android.text.TextUtils;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

public class BankCardOcrRsp extends LeposBaseBean {

    private DataBean data;

    /**
     * Returns the inherited code field directly; DataBean keeps a separate String code of its own.
     */
    @Override
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }


    public static class DataBean implements Serializable{

        private String code;

        private String msg;

        private String bankcardNo;

        private String name;

        private String idcard;

        private String bankcardValidDate;

        private String validDate;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBankcardValidDate() {
            return bankcardValidDate;
        }

        public void setBankcardValidDate(String bankcardValidDate) {
            this.bankcardValidDate = bankcardValidDate;
        }

        /**
         * 银行卡有效时间
         */
        public String getValidDate() {
            return validDate;
        }

        /**
         * 银行卡有效开始时间
         */
        public String getValidStartDate() {
            // Needs exactly two hyphen-separated parts. An empty or null string, a single part or
            // more than two parts gives null. Split drops trailing empty parts, so a value ending
            // in a hyphen also yields null.
            if(!TextUtils.isEmpty(validDate) && validDate.split("-").length == 2){
                String[] validDates = validDate.split("-");
                StringBuilder stringBuilder = new StringBuilder(validDates[0]);
                // Only an eight-digit part is reshaped. 12345678 becomes 1234-5678 after the first
                // insert and 1234-56-78 after the second, because the first insert shifts the
                // later index by one. Parts of any other length are returned unchanged.
                if(stringBuilder.length() == 8) {
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                }
                return stringBuilder.toString();
            }
            return null;
        }

        /**
         * 银行卡有效结束时间
         */
        public String getValidEndDate() {
            if(!TextUtils.isEmpty(validDate) && validDate.split("-").length == 2){
                String[] validDates = validDate.split("-");
                StringBuilder stringBuilder = new StringBuilder(validDates[1]);
                // The same rule applies to the second part, so 12345678-87654321 returns
                // 8765-43-21.
                if(stringBuilder.length() == 8) {
                    stringBuilder.insert(4, "-");
                    stringBuilder.insert(7, "-");
                }
                return stringBuilder.toString();
            }
            return null;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

    }
}
