/*
 * Reply body for the merchant's cashier accounts, nested as data.list. DataBean.cast2CashierList
 * maps each entry to a Cashier built from its user name and operator name. Each ListBean's
 * selection flag is transient, so Java serialization leaves it out.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.ixdevo.unionpayment.merchant.model.store.Cashier;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's cashier accounts (listMerchantCashierAccount): data.list.
 */
public class CashierListBean extends LeposBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** The accounts as cash-site candidates (account name and operator name). */
        public List<Cashier> cast2CashierList() {
            // Always returns a new list, empty when list is null; entries keep the server order,
            // and duplicates are kept.
            List<Cashier> cashiers = new ArrayList<>();
            if (list != null) {
                for (ListBean bean : list) {
                    cashiers.add(new Cashier(bean.getUserName(), bean.getOperatorName()));
                }
            }
            return cashiers;
        }
    }

    public static class ListBean implements Serializable {
        private String userName;
        private String operatorName;
        private String mobile;
        private String merchantName;
        private String bindCashierAreaName;
        /** 1: may refund. */
        private int refundPermission;
        /** Selection in the list's delete mode; not sent by the server. */
        private transient boolean selected;

        public String getUserName() {
            return userName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getBindCashierAreaName() {
            return bindCashierAreaName;
        }

        public int getRefundPermission() {
            return refundPermission;
        }

        /**
         * Lets the refund permission change on the local copy, since no other server field has a
         * setter.
         */
        public void setRefundPermission(int refundPermission) {
            this.refundPermission = refundPermission;
        }

        public boolean isSelected() {
            return selected;
        }

        /** Toggles the selection. */
        public void updateSelected() {
            // Two calls restore the first state; a deserialized object starts unselected because
            // transient fields come back as false.
            selected = !selected;
        }
    }
}
