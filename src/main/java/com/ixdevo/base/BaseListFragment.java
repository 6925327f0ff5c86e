/*
 * Fragment counterpart of the paged list binding. initBase wires the subclass adapter into the
 * view's recycler_view, load-more and refresh ask the presenter to loadData, and setNewData or
 * addData deliver each page while advancing mCurrentPage. The adapter is kept across view
 * recreation: it is built only once and attached to a new RecyclerView that has no adapter yet.
 */
package com.ixdevo.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.sdk.R;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;

import java.util.List;

/**
 * BaseListFragment
 */

@Deprecated
public abstract class BaseListFragment<P extends BaseListPresenter, K>
        extends BaseFragment<P>
        implements BaseListView<P, K>, BaseQuickAdapter.RequestLoadMoreListener {

    protected BaseQuickAdapter<K, ? extends BaseViewHolder> quickAdapter;

    /**
     * Next page to request; 1 means the first load, and each delivered page adds one before the
     * adapter receives its data.
     */
    protected int mCurrentPage = 1;


    @Override
    protected void initBase(@NonNull View view) {
        super.initBase(view);

        initQuickAdapter(view);
    }

    protected void initQuickAdapter(@NonNull View view) {

        RecyclerView recyclerView = getRecyclerView(view);
        // A layout without recycler_view skips all adapter setup, which leaves quickAdapter null
        // so the list callbacks below do nothing.
        if (recyclerView == null) {
            return;
        }
        // Built once per fragment instance, so the load-more listener and empty view are bound to
        // the RecyclerView present at that first call.
        if (quickAdapter == null) {
            quickAdapter = getQuickAdapter();
            quickAdapter.setOnLoadMoreListener(this, recyclerView);
            quickAdapter.setEmptyView(getEmptyView(recyclerView));
        }
        // Does not replace an adapter the subclass already set on this RecyclerView.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(quickAdapter);
        }
    }


    @Override
    public void setEnableLoadMore(boolean enable) {
        if (quickAdapter != null) {
            quickAdapter.setEnableLoadMore(enable);
        }
    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> getQuickAdapter();


    public View getEmptyView(@NonNull RecyclerView recyclerView) {
        // Inflated with the RecyclerView's parent for layout params only, using the hosting
        // activity as context.
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_view, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void loadMoreEnd() {
        if (quickAdapter != null) {
            quickAdapter.loadMoreEnd();
        }
    }

    @Override
    public boolean isFirstLoad() {
        return mCurrentPage == 1;
    }

    @Override
    public void setNewData(List<K> data) {
        if (quickAdapter != null) {
            mCurrentPage++;
            quickAdapter.setNewData(data);
        }
    }


    @Override
    public void addData(@NonNull List<K> data) {
        if (quickAdapter != null) {
            mCurrentPage++;
            quickAdapter.addData(data);
        }
    }

    @NonNull
    public RecyclerView getRecyclerView(@NonNull View view) {
        return (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Reset before loadData so that isFirstLoad reports true during the reload.
            mCurrentPage = 1;
            mPresenter.loadData();
        }
    }


    @Override
    public void loadFinish() {
        super.loadFinish();
        if (quickAdapter != null) {
            quickAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFail() {
        if (quickAdapter != null) {
            quickAdapter.loadMoreFail();
        }
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public int getLoadSize() {
        //默认每页20条数据
        return 20;
    }
}
