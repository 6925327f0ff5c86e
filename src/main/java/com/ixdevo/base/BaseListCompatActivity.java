/*
 * Binds a paged RecyclerView list in an activity to a BaseListPresenter. initBase attaches the
 * subclass adapter; its load-more callback and refresh both ask the presenter to loadData, and the
 * presenter hands pages back through setNewData or addData. mCurrentPage tracks the next page to
 * request: it starts at 1, is reset on refresh and is advanced after each delivered page.
 */
package com.ixdevo.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;

import java.util.List;

/**
 * BaseListCompatActivity
 */

@Deprecated
public abstract class BaseListCompatActivity<P extends BaseListPresenter, K>
        extends BaseCompatActivity<P> implements BaseListView<P, K>
        , BaseQuickAdapter.RequestLoadMoreListener {

    protected BaseQuickAdapter<K, ? extends BaseViewHolder> adapter;
    /**
     * Example: onRefresh sets 1, setNewData makes it 2, a load-more request then fetches page 2,
     * and addData makes it 3.
     */
    protected int mCurrentPage = 1;


    @Override
    protected void initBase() {
        super.initBase();
        initQuickAdapter();
    }

    protected void initQuickAdapter(){
        adapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The empty view is inflated against the RecyclerView's parent for layout params but is
        // not attached; the adapter shows it while the list has no items.
        adapter.setEmptyView(getEmptyView(recyclerView));
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // Calls made before initQuickAdapter has built the adapter are ignored, as with the other
        // adapter guards here.
        if (adapter != null) {
            adapter.setEnableLoadMore(enable);
        }
    }

    public View getEmptyView(@NonNull RecyclerView recyclerView) {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_for_merchant, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void loadMoreEnd() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setNewData(List<K> data) {
        if (adapter != null) {
            adapter.setNewData(data);
            mCurrentPage++;
        }
    }


    @Override
    public void addData(@NonNull List<K> data) {
        if (adapter != null) {
            adapter.addData(data);
            mCurrentPage++;
        }
    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> getAdapter();

    @NonNull
    public RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public boolean isFirstLoad() {
        return mCurrentPage == 1;
    }

    //默认每页20条数据
    @Override
    public int getLoadSize() {
        return 20;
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
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFail() {
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to the AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
