/*
 * Wraps one page of payout records for the paged-list base class. getLoadData hands out data.list,
 * and hasNextPage compares the server's totalCount with the size of that list.
 */
package com.ixdevo.unionpayment.merchant.model.settle;

import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of payout records (settlementRemit / subsidiesRemit): data.list and data.totalCount;
 * amount and createTime carry the period's total and query time.
 */
public class SettleRecordInfoRspV2 extends BaseListBean<SettleRecordInfoRsp.SettleRecordItem> {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public List<SettleRecordInfoRsp.SettleRecordItem> getLoadData() {
        // When data is missing, the result is null rather than an empty list.
        return data == null ? null : data.list;
    }

    @Override
    public boolean hasNextPage() {
        // For example, totalCount 25 with 10 records gives true, and 10 with 10 gives false; a
        // missing data, list or totalCount gives false.
        return data != null && data.list != null && data.totalCount != null && data.totalCount > data.list.size();
    }

    public static class DataBean implements Serializable {
        public List<SettleRecordInfoRsp.SettleRecordItem> list;
        public Integer totalCount;
        public String amount;
        public String createTime;

        public List<SettleRecordInfoRsp.SettleRecordItem> getList() {
            return list;
        }

        public Integer getTotalCount() {
            return totalCount;
        }
    }
}
