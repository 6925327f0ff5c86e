/*
 * Response wrapper extending LeposBaseBean whose only addition is a ScanCommissionInfo payload
 * read through getData.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class ScanCommissionInfoRsp extends LeposBaseBean {

    private ScanCommissionInfo data;

    public ScanCommissionInfo getData() {
        return data;
    }

}
