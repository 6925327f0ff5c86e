/*
 * Reply body holding a list of cashier menu permission entries, each with an id, a name, a
 * description and a status code; the rest of the reply comes from LeposBaseBean.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A cashier's custom menu permissions (listCashierMenuAuthStatus).
 */
public class CashierAuthStatusRsp extends LeposBaseBean {

    /**
     * There is no setter, so this stays null unless the reply fills it; check it before iterating.
     */
    private List<CashierAuthStatusBean> data;

    public List<CashierAuthStatusBean> getData() {
        return data;
    }

    public static class CashierAuthStatusBean implements Serializable {
        private int id;
        private String authorityName;
        private String desc;
        /** 1: granted. */
        private int status;

        public int getId() {
            return id;
        }

        public String getAuthorityName() {
            return authorityName;
        }

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }
    }
}
