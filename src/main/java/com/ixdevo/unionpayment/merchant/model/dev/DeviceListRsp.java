/*
 * Wraps a device list reply whose data holds DeviceItemBean items and a total count. isOk and get
 * check the list for null, so callers can read it without null checks of their own.
 */
package com.ixdevo.unionpayment.merchant.model.dev;

import androidx.annotation.Nullable;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

public class DeviceListRsp extends LeposBaseBean {
    private ContentData data;

    @Nullable
    public ContentData getData() {
        return data;
    }

    /**
     * False when data is missing, the list is null or the list is empty.
     */
    public boolean isOk() {
        return getData() != null && getData().getList() != null && getData().getList().size() != 0;
    }

    public DeviceItemBean get() {
        if(isOk()) {
            int size = getData().getList().size();
            if(size > 0) {
                // Returns the last item rather than the first; with three items, this is index 2.
                return getData().getList().get(size - 1);
            }
        }
        return null;
    }

    public static class ContentData implements Serializable {
        private List<DeviceItemBean> list;
        private int totalCount;

        @Nullable
        public List<DeviceItemBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
