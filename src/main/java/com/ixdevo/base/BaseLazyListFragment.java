/*
 * Defers a list fragment's initData until its view exists and it is visible to the user, and runs
 * it once per view creation. onViewCreated and setUserVisibleHint each set a flag and call
 * onLazyLoad, so whichever of the two arrives second triggers the load. Subclasses can turn this
 * off through isLazyLoad.
 */
package com.ixdevo.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevo.base.mvp.BaseListPresenter;

/**
 * BaseLazyListFragment
 * 含懒加载功能
 */

@Deprecated
public abstract class BaseLazyListFragment<P extends BaseListPresenter, K> extends BaseListFragment<P, K> {


    @Deprecated
    protected boolean mIsImmersion;


    protected boolean mIsPrepare;
    protected boolean mIsVisible;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLazyLoad()) {
            mIsPrepare = true;
            mIsImmersion = true;//兼容老版本写法 切勿使用
            onLazyLoad();
        } else {
            // Without lazy loading, data loads here, and mIsPrepare stays false, so later
            // visibility changes never load again.
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    /**
     * Fragment对用户可见时调用
     */
    protected void onVisible() {
        onLazyLoad();
    }

    /**
     * 视图已创建且可见时才加载数据，只加载一次
     * 该类仅适用于使用ViewPager+多个Fragment的场景
     */
    private void onLazyLoad() {
        if (mIsVisible && mIsPrepare) {
            // Cleared before initData so that a second visible hint for the same view does not
            // load again.
            mIsPrepare = false;
            initData();
        }
    }

    protected void initData() {
    }

    /**
     * 是否使用懒加载
     *
     * @return
     */
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Fragment对用户不可见时调用
     */
    protected void onInvisible() {

    }
}
