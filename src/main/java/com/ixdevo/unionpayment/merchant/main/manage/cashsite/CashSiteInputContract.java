/*
 * Declares the two sides of the cash point input screen. View supplies the target merchant id and
 * the bound cashier user names, and receives the loaded cashiers and the create result. Presenter
 * makes the list load, creation and batch deletion requests.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.unionpayment.merchant.model.store.Cashier;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.List;

public interface CashSiteInputContract {

    interface View extends BaseListView<Presenter, Cashier> {

        //获取目标门店商户号
        String getTargetMerchantId();

        //收银点创建成功
        void onCreateSuccess(LeposBaseBean data);

        //加载收银员列表信息返回
        void onLoadListSuccess(List<Cashier> cashierLst);

        //获取收银员名称
        List<String> getCashierUserName();
    }

    abstract class Presenter extends BaseListPresenter<View> {
        //批量删除收银员
        abstract void batchDelete(List<String> delCashierLst);

        //创建收银点
        abstract void createCashierArea(String merchantId, String cashierAreaName);

        //加载收银员列表
        abstract void loadCashierList();
    }
}
