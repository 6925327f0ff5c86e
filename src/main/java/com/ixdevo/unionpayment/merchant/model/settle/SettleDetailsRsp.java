/*
 * Response for a settlement detail list that plugs into the generic list base. Its rows sit under
 * data.list, and getLoadData unwraps them. Paging always reports no next page, so one response is
 * the whole list. Each row carries name, amount, shop number, bill id and pay state as raw
 * strings.
 */
package com.ixdevo.unionpayment.merchant.model.settle;

import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class SettleDetailsRsp extends BaseListBean<SettleDetailsRsp.SettleDetailsItem> {


    private ContentData data;

    public ContentData getData() {
        return data;
    }

    @Override
    public List<SettleDetailsItem> getLoadData() {
        // The unwrap is null-safe, but a missing data object yields null rather than an empty
        // list.
        return getData() != null ? getData().getList() : null;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    public static class SettleDetailsItem implements Serializable {

        private String name;
        private String amount;
        private String shopNo;

        private String billId;
        private String payState;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getShopNo() {
            return shopNo;
        }

        public String getBillId() {
            return billId;
        }

        public String getPayState() {
            return payState;
        }

    }

    public static class ContentData implements Serializable {

        private List<SettleDetailsItem> list;

        public List<SettleDetailsItem> getList() {
            return list;
        }

        public void setList(List<SettleDetailsItem> list) {
            this.list = list;
        }

        /**
         * The total is kept as a string, as received; nothing in this class parses it.
         */
        private String totalCount;


        public String getTotalCount() {
            return totalCount;
        }
    }
}
