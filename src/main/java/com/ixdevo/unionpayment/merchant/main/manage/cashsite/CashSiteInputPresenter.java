/*
 * Runs the cash point screen's requests through ApiHelper and reports back to the view. Each
 * request reads the target merchant id or the bound user names from mView at the time it is made.
 * Results reach the view only from onSuccess, through onLoadListSuccess, onCreateSuccess or a
 * toast.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.List;

public class CashSiteInputPresenter extends CashSiteInputContract.Presenter{

    @Override
    void batchDelete(List<String> delCashierLst) {
        // Sends the logged-in merchant id from Repository together with the target store's
        // merchant id taken from the view.
        ApiHelper.batchDeleteMerchantCashier(Repository.getInstance().getMerchantId(), delCashierLst, mView.getTargetMerchantId())
                .subscribe(new ApiObserver<LeposBaseBean>(this, mContext.getString(R.string.requesting_deletion_of_the_cashier)) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        mView.showToast(R.string.delete_cashier_success);
                    }
                });
    }

    @Override
    void loadCashierList() {
        ApiHelper.loadMerchantCashierList(Repository.getInstance().getMerchantId(), mView.getTargetMerchantId())
                .subscribe(new ApiObserver<CashierListBean>(this, "正在加载") {
                    @Override
                    public void onSuccess(CashierListBean data) {

                        // The view is told only about a non-empty list; an empty or missing result
                        // leaves onLoadListSuccess uncalled, so the screen keeps the rows it
                        // already has.
                        if (data != null && data.getData() != null&&data.getData().getList().size() > 0) {
                            mView.onLoadListSuccess(data.getData().cast2CashierList());
                        }
                    }

                    @Override
                    protected void onFailure(BaseView view, String failure) {
                        // Only defers to the base failure handling.
                        super.onFailure(view, failure);
                    }
                });
    }

    @Override
    void createCashierArea(String merchantId, String cashierAreaName) {
        // The user names are read from the view when commit happens, so they include every row
        // chosen by then, with blank rows already filtered out by the view.
        ApiHelper.createCashierArea(merchantId,cashierAreaName,mView.getCashierUserName())
                .subscribe(new ApiObserver<LeposBaseBean>(this,false) {
                    @Override
                    public void onSuccess(LeposBaseBean data) {
                        mView.onCreateSuccess(data);
                    }
                });
    }
}
