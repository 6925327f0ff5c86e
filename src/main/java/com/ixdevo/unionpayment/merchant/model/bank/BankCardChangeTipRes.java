/*
 * Carries the flag that decides whether the unsettleable bank card popup is shown, wrapped in a
 * nested bean under data beside the fields inherited from LeposBaseBean.
 */
package com.ixdevo.unionpayment.merchant.model.bank;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

/**
 * 描述： 是否展示银行卡不可结算 弹窗的 标记Bean
 */
public class BankCardChangeTipRes extends LeposBaseBean {

    private BankCardChangeTipBean data;

    public BankCardChangeTipBean getData() {
        return data;
    }

    public void setData(BankCardChangeTipBean data) {
        this.data = data;
    }

    public static class BankCardChangeTipBean implements Serializable {

        /**
         * This is a primitive, so it reads false unless it is set to true.
         */
        private boolean popupSwitch;

        public void setPopupSwitch(boolean popupSwitch) {
            this.popupSwitch = popupSwitch;
        }

        public boolean isPopupSwitch() {
            return popupSwitch;
        }
    }
}
