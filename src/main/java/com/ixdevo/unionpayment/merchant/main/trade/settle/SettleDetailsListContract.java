/*
 * Defines the link between the settlement detail screen and its presenter. The view supplies the
 * request parameters and receives the progress and summary callbacks, and the presenter is a list
 * presenter bound to that view.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.unionpayment.merchant.model.settle.SettleDetailsRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettleParticularsRsp;

public interface SettleDetailsListContract {
    /**
     * The getters are the presenter's only source of request parameters, and onShowParticulars and
     * onHideParticulars are alternatives chosen per load.
     */
    interface View extends BaseListView<Presenter, SettleDetailsRsp.SettleDetailsItem> {

        void showSummary(SettleDetailsRsp settleDetailsRsp);

        String getStartTime();
        String getBill();
        String getMerchantId();
        void onShowParticulars(SettleParticularsRsp.ContentData data);
        void onHideParticulars();
        int getQueryType();
    }

    /**
     * Left abstract so the screen can bind to the contract type, while the loading itself is
     * implemented in SettleDetailListPresenter.
     */
    abstract class Presenter extends BaseListPresenter<View> {

    }
}
