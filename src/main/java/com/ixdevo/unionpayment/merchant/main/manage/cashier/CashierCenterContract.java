/*
 * Pairs the cashier screen with its presenter: the view exposes the target store's merchant id and
 * receives load and delete results, while the presenter adds batch deletion by user names to the
 * base presenter.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;

import java.util.List;

public interface CashierCenterContract
{
    interface View extends BaseView<Presenter>
    {
        void onLoadListFailure(String message);

        void onBatchDeleteSucc();

        void onLoadListSuccess(List<CashierListBean.ListBean> listBean);

        String getTargetMerchantId();
    }

    abstract class Presenter extends BasePresenter<View>
    {
        abstract void batchDelete(List<String> userName);
    }
}
