/*
 * MVP contract for the user screen: the presenter loads advertisements and child stores, and the
 * view receives the banner list and the store list used to open device management.
 */
package com.ixdevo.unionpayment.merchant.main.user;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.model.AdvertisementBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;

import java.util.List;

public interface UserContract {

	interface View extends BaseView<Presenter> {
		void showAdvertisement(List<AdvertisementBean> data);
		void toDeviceManager(List<ShopDataBean> child);
	}

	abstract class Presenter extends BasePresenter<View> {
		public Presenter(Context context, View mView) {
			super(context, mView);
		}

		public abstract void loadAdvertisement();

		public abstract void loadChildStores();
	}
}
