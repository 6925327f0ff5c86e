/*
 * Holds one page of bank branches: the count across all pages and each branch's name and its
 * interbank code.
 */
package com.ixdevo.unionpayment.merchant.main.common.bank;

import java.io.Serializable;
import java.util.List;

/**
 * 银行支行列表（分页）
 */
public class BranchNationalsBean implements Serializable {
    /**
     * The total over all pages, not the size of list. Compare the two to tell whether more pages
     * remain.
     */
    private int total;
    private List<BranchNational> list;

    public int getTotal() {
        return total;
    }

    public List<BranchNational> getList() {
        return list;
    }

    public static class BranchNational implements Serializable {
        /** 支行名称 */
        private String branchName;
        /** 支行联行号 */
        private String unionpayCode;

        public String getBranchName() {
            return branchName;
        }

        public String getUnionpayCode() {
            return unionpayCode;
        }
    }
}
