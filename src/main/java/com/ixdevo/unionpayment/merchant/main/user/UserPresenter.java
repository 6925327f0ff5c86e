/*
 * Implements the user screen presenter. Each load goes through ApiHelper and hands its result to
 * mView only when the view is non-null. Advertisements always reach the view as a non-null list.
 * Child stores reach it as the response list, or as null after an error.
 */
package com.ixdevo.unionpayment.merchant.main.user;

import android.content.Context;

import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.AdvertisementBean;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;

import java.util.ArrayList;
import java.util.List;

public class UserPresenter extends UserContract.Presenter {
    public UserPresenter(Context context, UserContract.View mView) {
        super(context, mView);
    }

	@Override
	public void loadAdvertisement() {
		ApiHelper.loadAdvertisements(3)
		         .subscribe(
				         new ApiObserver<LeposBaseRsp<ArrayList<AdvertisementBean>>>(this) {
					         @Override
					         public void onSuccess(LeposBaseRsp<ArrayList<AdvertisementBean>> arrayListLeposBaseRsp) {
						         List<AdvertisementBean> bannerData = arrayListLeposBaseRsp.getData();
						         // A missing data field becomes an empty list, so
						         // showAdvertisement never receives null from this path.
						         if (bannerData == null) {
							         bannerData = new ArrayList<>(1);
						         }
						         if (mView != null) {
							         mView.showAdvertisement(bannerData);
						         }
					         }
				         });
	}

	@Override
	public void loadChildStores() {
		// The merchant id comes from the Repository singleton.
		ApiHelper.getStoreList(Repository.getInstance()
		                                 .getMerchantId(), true)
		         .subscribe(new ApiObserver<StoreListRsp>(this,true) {
			         @Override
			         public void onSuccess(StoreListRsp rsp) {
				         // A success response without data does not notify the view at all, unlike
				         // onError, which calls toDeviceManager with null.
				         if (mView != null && rsp.getData() != null) {
					         mView.toDeviceManager(rsp.getData().getList());
				         }
			         }

			         @Override
			         public void onError(Throwable e) {
				         // Keeps the base error handling before notifying the view, which with no
				         // child store list opens the device center for the current merchant.
				         super.onError(e);
				         if (mView != null) {
					         mView.toDeviceManager(null);
				         }
			         }
		         });
	}

}
