/*
 * Sends the cashier list and batch-delete requests for the store the view names, and routes each
 * answer back to the view, treating an empty list like a failure.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.List;

public class CashierCenterPresenter
        extends CashierCenterContract.Presenter
{

    @Override
    void batchDelete(List<String> userName)
    {
        // The logged-in merchant id from Repository and the view's target merchant id both go with
        // the user names; on success a toast is shown before the view resets its mode and reloads.
        ApiHelper.batchDeleteMerchantCashier(Repository.getInstance().getMerchantId(), userName, getView()
                .getTargetMerchantId()).subscribe(new ApiObserver<LeposBaseBean>(this, mContext
                                                                          .getString(R.string.requesting_deletion_of_the_cashier))
        {
            @Override
            public void onSuccess(LeposBaseBean data)
            {
                mView.showToast(R.string.delete_cashier_success);
                mView.onBatchDeleteSucc();
            }
        });
    }

    @Override
    public void loadData()
    {
        ApiHelper.loadMerchantCashierList(Repository.getInstance()
                                                    .getMerchantId(), mView
                                                  .getTargetMerchantId())
          .subscribe(new ApiObserver<CashierListBean>(this, "正在加载")
        {
            @Override
            public void onSuccess(CashierListBean data)
            {
                // A missing response, missing data or zero rows all go to onLoadListFailure with
                // an empty message, so the view shows its placeholder; a list of size 0 never
                // reaches onLoadListSuccess.
                if (data != null && data.getData() != null && data.getData().getList()
                  .size() > 0) mView.onLoadListSuccess(data.getData().getList());
                else mView.onLoadListFailure("");
            }

            @Override
            protected void onFailure(BaseView view, String msg)
            {
                // The base failure handling runs first, then the view is told so it can show the
                // empty state.
                super.onFailure(view, msg);
                mView.onLoadListFailure(msg);
            }
        });
    }
}
