package com.ixdevo.unionpayment.merchant.main.fastfix;

import com.ixdevo.unionpayment.merchant.model.fix.RecordListBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiListObserver;

public class DevFixListPresenter extends DevFixListContract.Presenter {

    @Override
    public void loadData() {
        super.loadData();
        // The request sends the view's page number minus one, so page 1 is requested as 0.
        ApiHelper.recordQueryList(mView.getCurrentPage() - 1).subscribe(new ApiListObserver<RecordListBean>(this) {

            @Override
            public void onSuccess(RecordListBean responseBody) {
                // Null data and an empty list both count as empty. The view hears of a non-empty
                // page, or of an empty first page, before super.onSuccess hands the page on.
                if (responseBody.getData() != null && responseBody.getData().size() > 0) {
                    mView.onListNotNull();
                } else if (mView.getCurrentPage() == 1) {
                    mView.onListNull();
                }

                super.onSuccess(responseBody);
            }
        });
    }
}
