/*
 * Declares the presenter and view pair for a paged list of records; besides the base list
 * callbacks, the view is told whether loaded data is present or empty.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;

/**
 * 设备申请列表页
 */
public interface DevFixListContract {

    abstract class Presenter extends BaseListPresenter<View> {
    }

    interface View extends BaseListView<Presenter, RecordBean> {
        /**
         * 当列表数据存在时调用
         */
        void onListNotNull();

        /**
         * 当列表数据为空时调用
         */
        void onListNull();
    }
}
