/*
 * Holds one page of banks: the count across all pages and this page's entries, each with its name
 * and institution code.
 */
package com.ixdevo.unionpayment.merchant.main.common.bank;

import java.io.Serializable;
import java.util.List;

/**
 * 银行列表（分页）
 */
public class BanksBean implements Serializable {
    /**
     * The full count on the server, which can exceed list's size while more pages remain.
     */
    private int total;
    private List<Bank> list;

    public int getTotal() {
        return total;
    }

    public List<Bank> getList() {
        return list;
    }

    public static class Bank implements Serializable {
        /** 银行名称 */
        private String bankName;
        /** 金融机构编码 */
        private String finInstitutionCode;

        public String getBankName() {
            return bankName;
        }

        public String getFinInstitutionCode() {
            return finInstitutionCode;
        }
    }
}
