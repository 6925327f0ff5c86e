/*
 * Declares the binding contract: integer constants for the bind target and for how the serial was
 * entered, the callbacks the presenter sends to the page, and the single bind entry point the page
 * calls.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.BindDeviceBean;

/**
 * 设备绑定
 */

public interface BindDevContract {

    /**
     * Passed as bindType; the value 1 sends the presenter down the cash-point chain and the page
     * down its short result path.
     */
    interface BindType {
        int BIND_FOR_NORMAL = 0;
        int BIND_FOR_POINT = 1;
    }

    /**
     * BIND_SCAN is the only method for which the presenter can divert to the treaty flow.
     */
    interface BindMethod {
        int BIND_SCAN = 0;
        int BIND_INPUT = 1;
    }

    //继承自BaseView的接口
    interface View extends BaseView<BasePresenter> {

        void onBindSucceed(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp deviceRsp);

        void onBindWithDeposit(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp deviceRsp, String depositMsg);

        void onBindFailure(int bindType, CashDeviceType cashDeviceType, String errMsg);

        void OnUnbindToMerchant(String sn);

    }

    /**
     * 继承自BasePresenter
     */
    abstract class Presenter extends BasePresenter<BindDevContract.View> {

        public abstract void bind(int bindType, CashDeviceType cashDeviceType, BindDeviceBean bindDeviceBean, int bindMethod);

    }
}
