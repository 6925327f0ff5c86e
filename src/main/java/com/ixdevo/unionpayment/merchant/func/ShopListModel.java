/*
 * Requests the current merchant's store list and turns a returned shop list into the list shown to
 * the user, recording the current store and the sub-store count in Repository along the way. Both
 * request methods read the merchant id from Repository at call time and differ only in the boolean
 * passed to ApiHelper.getStoreList. The deprecated StoreApiObserver passes successful responses
 * through saveStoreData.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ShopListModel {
    public static Observable<StoreListRsp> loadShopWithPermi() {
        AppMethodBeat.i(8741);
        Observable<StoreListRsp> storeList = ApiHelper.getStoreList(Repository.getInstance().getMerchantId(), true);
        AppMethodBeat.o(8741);
        return storeList;
    }

    public static Observable<StoreListRsp> lazyLoadData() {
        AppMethodBeat.i(8743);
        Observable<StoreListRsp> storeList = ApiHelper.getStoreList(Repository.getInstance().getMerchantId(), false);
        AppMethodBeat.o(8743);
        return storeList;
    }


    /**
     * Each shop whose merchant id equals the stored one becomes the current store, and the last
     * match wins if there are several. Every other shop counts as a sub-store. For example, three
     * shops with one match store that shop and count 2. Any exception, such as a null shops list,
     * is reported, and the list built so far is returned, which may be empty.
     */
    public static List<ShopDataBean> saveStoreData(boolean isFromShopActivity, final List<ShopDataBean> shops, final ShopDataBean allStore) {
        AppMethodBeat.i(9022);

        List<ShopDataBean> newList = new ArrayList<>();
        try {
            ShopDataBean currentShop;
            Repository repository = Repository.getInstance();
            final String merchantID = repository.getMerchantId();

            int storeNum = 0;
            for (ShopDataBean data : shops) {
                if (TextUtils.equals(data.getMerchantId(), merchantID)) {
                    currentShop = data;
                    repository.setCurrentStore(currentShop);
                    currentShop.isHead();
                } else {
                    storeNum++;
                }
            }

            // Only callers passing true update the saved sub-store count; StoreApiObserver passes
            // false.
            if (isFromShopActivity) {
                repository.setSubStoreNum(storeNum);
            }

            // The aggregate entry goes first only when it is given and there are at least two
            // shops; with zero or one shop the result is the shops alone.
            if (allStore != null) {
                if (shops.size() > 1) {
                    newList.add(allStore);
                }
            }
            newList.addAll(shops);

            if (AppEnvironment.isDebug()) {
                LogUtils.i(" OkHttp SaveCache StoreListModel \n saveStoreData" + "\n 当前店铺 = " + repository.getCurrentStore() + "\n 分店个数 = " + repository.getSubStoreNum());
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(9022);
        return newList;
    }


    @Deprecated
    public static abstract class StoreApiObserver extends ApiObserver<StoreListRsp> {

        private ShopDataBean allStoreMock;

        public StoreApiObserver(BaseView baseView, boolean showLoading) {
            super(baseView, showLoading);
        }

        public StoreApiObserver(BaseView baseView, ShopDataBean allMockDataBean) {
            super(baseView);
            allStoreMock = allMockDataBean;
            mDialogType = 0;
        }


        /**
         * Null responses, or ones without shop data, go to onError instead of onShowList. With the
         * first constructor allStoreMock is null, so no aggregate entry is prepended.
         */
        @Override
        public void onSuccess(StoreListRsp response) {
            if (response == null || !response.isHasShopData()) {
                onError(new Exception(response == null ? "请稍后再试" : response.getError_msg()));
                return;
            }
            onShowList(ShopListModel.saveStoreData(false, response.getData().getList(), allStoreMock));
        }

        public abstract void onShowList(List<ShopDataBean> list);
    }
}
