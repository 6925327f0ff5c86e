/*
 * Fetches the stores that can be chosen for settlement queries and hands them to the view. When
 * the user is a head-store account that is not a cashier and more than one store comes back, a
 * sentinel ALL entry is put at the front of the list. A response without shop data leaves the view
 * untouched.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import java.util.List;

public class SettleCenterPresenter extends SettleCenterContract.Presenter {
    @Override
    public void getShopList() {
        ApiHelper.getStoreListForSettle().subscribe(new ApiObserver<StoreListRsp>(this, 0) {
            @Override
            public void onSuccess(StoreListRsp result) {

                // When there is no shop data the view is not called at all, so it keeps its
                // previous list.
                boolean hasData = result.isHasShopData();
                if (hasData) {
                    List<ShopDataBean> shopDataBeanList = result.getData().getList();
                    // ALL is only added for a head store whose user is not a cashier, and only
                    // with two or more stores, e.g. 3 stores give a 4-entry list with ALL first; a
                    // single store is shown alone.
                    if (Repository.getInstance().isHeadStore() && !Repository.getInstance().getMerchantUserInfo().isCashier()) {
                        if (shopDataBeanList.size() > 1) {
                            // This inserts into the list held by the response itself, so the
                            // response's list also gains the ALL entry.
                            shopDataBeanList.add(0, ShopDataBean.ALL);
                        }
                    }
                    mView.setAllShopList(shopDataBeanList);
                }
            }
        });
    }


}
