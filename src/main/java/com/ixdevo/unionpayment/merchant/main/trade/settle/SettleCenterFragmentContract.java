/*
 * MVP contract for one settlement tab: the presenter loads records for a settle type, merchant id
 * list and time range, and the view gets them as list items plus a header through setTotalText.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRsp;

import java.util.List;

public interface SettleCenterFragmentContract {
    interface View extends BaseListView<SettleCenterFragmentContract.Presenter, SettleRecordInfoRsp.SettleRecordItem> {
        void setTotalText(String amt, String date);

    }

    abstract class Presenter extends BaseListPresenter<SettleCenterFragmentContract.View> {
        /**
         * Takes no page argument; the fragment stores the page in mCurrentPage before calling
         * this.
         */
        abstract void loadShopSettleAll(int settleType, List<String> merchantIdList, String startTime, String endTime, String shareTime, int source);
    }

}
