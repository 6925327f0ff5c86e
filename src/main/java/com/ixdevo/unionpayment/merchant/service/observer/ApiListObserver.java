/*
 * Paged-list variant of ApiObserver. The base class routes successful replies to onSuccess, which
 * takes the page from getLoadData, replaces or appends it on the list view, and decides whether
 * more pages can be requested. Failures also tell the view that loading more failed.
 */
package com.ixdevo.unionpayment.merchant.service.observer;

import com.blankj.utilcode.util.Utils;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.unionpayment.merchant.model.BaseBean;
import com.ixdevo.unionpayment.merchant.model.BaseListBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ApiListObserver<T extends BaseListBean> extends ApiObserver<T> {

    /**
     * Held as a direct reference, separate from the weak reference kept by the base class.
     */
    private BaseListView view;

    public ApiListObserver(BaseListPresenter presenter) {
        // 首次加载显示加载框（类型 3），否则不显示（类型 0）
        super(presenter, (presenter.getView().isFirstLoad()) ? 3 : 0);
        this.view = presenter.getView();
    }

    @Override
    public void onNext(T object) {
        super.onNext(object);
    }

    @Override
    public void onSuccess(T object) {
        try {
            List list = object.getLoadData();
            if (list == null) {
                list = new ArrayList();
            }
            // A full page means more may follow. With a load size of 10, a page of 10 items
            // enables load more. A page of 7 disables it and, below, also calls loadMoreEnd. A
            // null page counts as empty and so ends paging.
            if (list.size() >= view.getLoadSize()) {
                view.setEnableLoadMore(true);
            } else {
                view.setEnableLoadMore(false);
            }
            if (list.size() < view.getLoadSize()) {
                view.loadMoreEnd();
            }
            if (view.isFirstLoad()) {
                view.setNewData(list);
            } else {
                view.addData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsUtils.reportError(Utils.getApp(), e);
            view.showErrorToast("网络错误 请稍后再试,原因:"+e.getMessage());
        }
    }

    @Override
    protected void onFailure(BaseView view, String msg) {
        super.onFailure(view, msg);
        // Runs after the base failure handling so the list view also marks the pending load-more
        // as failed.
        this.view.loadMoreFail();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

}
