/*
 * Response carrying cashier point lists: one list under cashAreas, another under hsyCashierAreas,
 * and a cashierBindWithArea flag. hasPoint looks only at cashAreas. The nested toString prints
 * cashAreas and the flag but leaves out hsyCashierAreas.
 */
package com.ixdevo.unionpayment.merchant.model.store;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * [收款点列表回复]
 */
public class CashSiteResponse extends LeposBaseBean {

    private ContentData data;

    public ContentData getData() {
        return data;
    }

    public void setData(ContentData data) {
        this.data = data;
    }


    public static class ContentData implements Serializable {

        private List<CashSiteBean> cashAreas;
        private List<CashSiteBean> hsyCashierAreas;
        /**
         * This is a primitive boolean, so it reads false when the response omits it.
         */
        private boolean cashierBindWithArea;

        /**
         * True only when cashAreas is non-null and has at least one entry. hsyCashierAreas is not
         * consulted, so a response that fills only that list reports false.
         */
        public boolean hasPoint() {
            return cashAreas != null && cashAreas.size() > 0;
        }

        public List<CashSiteBean> getCashAreas() {
            return cashAreas;
        }

        public void setCashAreas(List<CashSiteBean> cashAreas) {
            this.cashAreas = cashAreas;
        }

        public List<CashSiteBean> getHsyCashierAreas() {
            return hsyCashierAreas;
        }

        public void setHsyCashierAreas(List<CashSiteBean> hsyCashierAreas) {
            this.hsyCashierAreas = hsyCashierAreas;
        }

        public boolean isCashierBindWithArea() {
            return cashierBindWithArea;
        }

        public void setCashierBindWithArea(boolean cashierBindWithArea) {
            this.cashierBindWithArea = cashierBindWithArea;
        }

        @Override
        public String toString() {
            return "ContentData{" +
                    "cashAreas=" + cashAreas +
                    ", cashierBindWithArea=" + cashierBindWithArea +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CashSiteResponse{" +
                "data=" + data +
                '}';
    }
}
