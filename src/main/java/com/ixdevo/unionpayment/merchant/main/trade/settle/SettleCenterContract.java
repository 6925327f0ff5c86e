/*
 * MVP contract for the settlement center screen: the presenter's getShopList loads shops, and the
 * view receives them through setAllShopList and setCurrentShop.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;

import java.util.List;

public interface SettleCenterContract {
    interface View extends BaseView<Presenter> {
        void setAllShopList(List<ShopDataBean> allShopList);

        void setCurrentShop(ShopDataBean shop, boolean haveMoreShops);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getShopList();
    }
}
