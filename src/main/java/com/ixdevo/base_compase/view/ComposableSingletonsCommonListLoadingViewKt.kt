package com.ixdevo.base_compase.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdevo.base_compase.R

/**
 * Shared lazy-list item slots, created once with this object. They need LazyItemScope because
 * fillParentMaxSize sizes against the list's viewport. The four NoContent slots show the same empty
 * view, the two RefreshLoading slots the same full-page loader, the three MoreLoading slots the
 * same load-more row, so change each one separately.
 */
object CommonListLoadingDefaults {
    // 空数据占位，铺满列表
    internal val listNoContent: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 空数据占位，铺满列表
    internal val loadingView1NoContent: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 整页加载中，铺满列表
    internal val loadingView1RefreshLoading: @Composable LazyItemScope.() -> Unit = {
        LoadingContent(Modifier.fillParentMaxSize())
    }

    // 加载更多
    internal val loadingView1MoreLoading: @Composable LazyItemScope.() -> Unit = {
        MoreLoadingContent()
    }

    // 空数据占位，铺满列表
    internal val loadingView2NoContent: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 加载更多
    internal val loadingView2MoreLoading: @Composable LazyItemScope.() -> Unit = { MoreLoadingContent() }

    // 空数据占位，铺满列表
    internal val loadingViewNoContent: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 整页加载中，铺满列表
    internal val loadingViewRefreshLoading: @Composable LazyItemScope.() -> Unit = {
        LoadingContent(Modifier.fillParentMaxSize())
    }

    // 加载更多
    internal val loadingViewMoreLoading: @Composable LazyItemScope.() -> Unit = { MoreLoadingContent() }
}
