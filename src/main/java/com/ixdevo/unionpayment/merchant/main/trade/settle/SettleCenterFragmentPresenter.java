/*
 * Loads one page of settlement or subsidy remittance records for a list of merchants, and on the
 * first page also fetches the summed total. The records request is chosen by settleType, and the
 * page number and page size are read from the view on each call. On page 1 the total and records
 * responses are zipped so that the total's amount and createTime are copied onto the records data
 * before the observer sees it. Later pages subscribe to the records alone, so the header total is
 * only refreshed when paging restarts at 1.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRspV2;
import com.ixdevo.unionpayment.merchant.model.settle.SettlementRemitTotalRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiListObserver;

import io.reactivex.Observable;

import java.util.List;

public class SettleCenterFragmentPresenter extends SettleCenterFragmentContract.Presenter {

    @Override
    void loadShopSettleAll(int settleType, List<String> merchantIdList, String startTime, String endTime, String shareTime, int source) {
        // A null merchant list ends the call with no request and no callback, so the view keeps
        // whatever it last showed.
        if (merchantIdList == null) {
            return;
        }
        // This total request is built on every call but only subscribed to in the page-1 branch
        // below, so later pages never send it.
        Observable<SettlementRemitTotalRsp> settlementRemitTotalObservable = ApiHelper.settlementRemitTotal(settleType, merchantIdList, startTime, endTime, shareTime, source);

        Observable<SettleRecordInfoRspV2> settlementRemitObservable;
        // query type 2: subsidies
        if (settleType == 2) {
            // Page and size go to the API as strings, e.g. page 3 with size 20 becomes "3" and
            // "20"; the subsidy call takes no shareTime or source.
            settlementRemitObservable = ApiHelper.subsidiesRemit(merchantIdList, startTime, endTime, mView.getCurrentPage() + "", mView.getLoadSize() + "", 0);
        } else {
            settlementRemitObservable = ApiHelper.settlementRemit(merchantIdList, startTime, endTime, shareTime, source, mView.getCurrentPage() + "", mView.getLoadSize() + "", 0);
        }

        // Only the first page combines both requests, which makes zipWith wait for both to emit
        // before the list and header update together.
        if (mView.getCurrentPage() == 1) {
            settlementRemitTotalObservable
                    .zipWith(settlementRemitObservable, (remitTotalRsp, recordsRspRsp) -> {
                        // Both responses must succeed and carry data, otherwise the records
                        // response gets code -1 to mark the pair as failed and no total is copied.
                        if (remitTotalRsp.isSucceed() && recordsRspRsp.isSucceed() && remitTotalRsp.getData() != null && recordsRspRsp.getData() != null) {
                            // The records data carries the header values on to onSuccess, which
                            // reads them back from it.
                            recordsRspRsp.getData().amount = remitTotalRsp.getData().amount;
                            recordsRspRsp.getData().createTime = remitTotalRsp.getData().createTime;
                        } else {
                            recordsRspRsp.setCode(-1);
                        }
                        return recordsRspRsp;
                    })
                    .subscribe(new ApiListObserver<SettleRecordInfoRspV2>(this) {
                        @Override
                        public void onSuccess(SettleRecordInfoRspV2 recordsRspRsp) {
                            // The view may be detached by the time the response arrives, in which
                            // case the result is dropped.
                            if (mView == null) {
                                return;
                            }
                            if (recordsRspRsp.isSucceed()) {
                                //填充总额数据
                                String query_time = recordsRspRsp.getData().createTime != null ? recordsRspRsp.getData().createTime.replace("-", ".") : "";
                                mView.setTotalText(recordsRspRsp.getData().amount + "", query_time);
                                // The header is set before handing the records to the base list
                                // observer, and a failed pair never reaches the list handling.
                                super.onSuccess(recordsRspRsp);
                            } else {
                                ToastUtils.showShort("网络异常");
                            }
                        }

                        @Override
                        protected void onFailure(BaseView view, String msg) {
                            // The base handling runs first, then a toast shows the server message
                            // or, when it is empty, a generic error text.
                            super.onFailure(view, msg);
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showShort("请求出错");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    });
        } else {
            // Later pages only append records, so the total text set on page 1 stays as it was.
            settlementRemitObservable.subscribe(new ApiListObserver<SettleRecordInfoRspV2>(this) {

                @Override
                public void onSuccess(SettleRecordInfoRspV2 recordsRspRsp) {
                    super.onSuccess(recordsRspRsp);
                }
            });
        }
    }
}
