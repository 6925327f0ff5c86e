/*
 * Store list response whose rows sit under data.list as ShopDataBean entries.
 */
package com.ixdevo.unionpayment.merchant.model.store;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

public class StoreListRsp extends LeposBaseBean {

    private ContentData data;

    public ContentData getData() {
        return data;
    }

    /**
     * True only when the inherited isSucceed check passes and data and its list are both non-null
     * with at least one entry. A missing level gives false rather than throwing.
     */
    public boolean isHasShopData() {
        return isSucceed() && getData() != null && getData().getList() != null && getData().getList().size() > 0;
    }

    public static class ContentData implements Serializable {

        private List<ShopDataBean> list;

        public List<ShopDataBean> getList() {
            return list;
        }
    }
}
