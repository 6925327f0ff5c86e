/*
 * Envelope carrying a list of serializable items. isEmptyList is true when the list is null or has
 * no items.
 */
package com.ixdevo.unionpayment.merchant.service.password;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class LeposBaseListRsp<T extends Serializable> extends LeposBaseBean {

    private List<T> data;

    public List<T> getData(){
        return data;
    }

    public boolean isEmptyList() {
        return getData() == null || this.getData().size() < 1;
    }
}
