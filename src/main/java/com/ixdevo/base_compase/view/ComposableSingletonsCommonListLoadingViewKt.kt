package com.ixdevo.base_compase.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdevo.base_compase.R

/**
 * Shared lazy-list item slots, created once with this object. They need LazyItemScope because
 * fillParentMaxSize sizes against the list's viewport. lambda_1, 2, 5 and 7 show the same empty
 * view, 3 and 8 the same full-page loader, 4, 6 and 9 the same load-more row, so change each one
 * separately.
 */
object `ComposableSingletons$CommonListLoadingViewKt` {
    // 空数据占位，铺满列表
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 空数据占位，铺满列表
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 整页加载中，铺满列表
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        LoadingContent(Modifier.fillParentMaxSize())
    }

    // 加载更多
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        MoreLoadingContent()
    }

    // 空数据占位，铺满列表
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 加载更多
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = { MoreLoadingContent() }

    // 空数据占位，铺满列表
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        NoContent(
            Modifier.fillParentMaxSize(),
            R.mipmap.ic_compose_empty
        )
    }

    // 整页加载中，铺满列表
    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        LoadingContent(Modifier.fillParentMaxSize())
    }

    // 加载更多
    internal val lambda_9: @Composable LazyItemScope.() -> Unit = { MoreLoadingContent() }
}
