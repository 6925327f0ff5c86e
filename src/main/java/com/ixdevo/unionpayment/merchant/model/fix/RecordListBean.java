/*
 * Holds the RecordBean entries of one response and offers views filtered by each record's typeName
 * text.
 */
package com.ixdevo.unionpayment.merchant.model.fix;

import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class RecordListBean extends BaseListBean {
    private List<RecordBean> data;

    public List<RecordBean> getData() {
        return data;
    }

    /**
     * Builds a new list of the records whose typeName is exactly the cloud speaker label, keeping
     * their order; with the literal first, a null typeName simply fails to match.
     */
    public List<RecordBean> getCloudSoundList() {
        List<RecordBean> list = new ArrayList<>();
        for (RecordBean bean : data) {
            if ("云喇叭".equals(bean.getTypeName())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Same filter as getCloudSoundList(), but for the payment device label.
     */
    public List<RecordBean> getCashDeviceList() {
        List<RecordBean> list = new ArrayList<>();
        for (RecordBean bean : data) {
            if ("收款设备".equals(bean.getTypeName())) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public List getLoadData() {
        return getData();
    }

    /**
     * Always false, so the records are treated as a single page.
     */
    @Override
    public boolean hasNextPage() {
        return false;
    }

    /**
     * True only when data is non-null and holds at least one record.
     */
    public boolean isOk() {
        return !(getData() == null || getData().size() == 0);
    }
}
