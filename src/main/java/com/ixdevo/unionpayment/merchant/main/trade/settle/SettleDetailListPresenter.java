/*
 * Loads a settlement detail page by pairing the detail list request with a settlement progress
 * request. The progress request is keyed by the view's query type, bill, start time and merchant
 * id, while the detail list uses the start time alone. Inside the zip function the view is told to
 * show or hide the progress section, and the detail response then goes to the list observer and
 * the summary.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import com.ixdevo.unionpayment.merchant.model.settle.SettleDetailsRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettleParticularsRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiListObserver;

import io.reactivex.Observable;

public class SettleDetailListPresenter extends SettleDetailsListContract.Presenter {
    @Override
    public void loadData() {
        super.loadData();

        Observable<SettleParticularsRsp> particularsRsp = ApiHelper.getSettleProcess(mView.getQueryType(), mView.getBill(),mView.getStartTime(), mView.getMerchantId()).onErrorReturnItem(new SettleParticularsRsp());
        Observable<SettleDetailsRsp> details = ApiHelper.getSettleDetails(mView.getStartTime());

        // zipWith waits for one item from each source, so the progress section is updated in the
        // same step that releases the detail list.
        details.zipWith(particularsRsp, (settleDetailsRsp, data) -> {
            if (data != null && data.isSucceed() && data.getData() != null) {
                mView.onShowParticulars(data.getData());
            } else {
                mView.onHideParticulars();
            }
            return settleDetailsRsp;
        }).subscribe(new ApiListObserver<SettleDetailsRsp>(SettleDetailListPresenter.this) {
            @Override
            public void onSuccess(SettleDetailsRsp settleDetailsRsp) {
                // The base list handling runs first, then showSummary makes the content area
                // visible.
                super.onSuccess(settleDetailsRsp);
                mView.showSummary(settleDetailsRsp);
            }
        });
    }
}
