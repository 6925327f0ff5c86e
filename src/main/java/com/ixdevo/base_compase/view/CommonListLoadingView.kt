/*
 * Appends one Paging load-status row after a lazy list's own items, picked from the refresh and
 * append load states. ListWithLoading puts the caller's content in a LazyColumn, adds the status
 * row through commonListLoadingView2, and shows ProgressDialog1 while refresh is Loading. Each
 * extension checks the states in a fixed order, so the first match wins and at most one status
 * item is added per composition.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ixdevo.base_compase.common.ProgressDialog1

private val TAG = "CommonListLoadingView"

@Composable
fun ListWithLoading(
    modifier: Modifier = Modifier,
    loadStates: CombinedLoadStates,
    NoContent: @Composable LazyItemScope.() -> Unit = CommonListLoadingDefaults.listNoContent,
    LoadMoreContent: @Composable LazyItemScope.(error: Throwable) -> Unit,
    content: LazyListScope.() -> Unit
) {
    // content() runs first so the status item always lands after the data rows, at the end of the
    // list.
    LazyColumn(
        modifier = modifier,
        content = {
            content()
            commonListLoadingView2(loadStates, NoContent, LoadMoreContent)
        }
    )
    // commonListLoadingView2 has no refresh-loading branch, so the initial load is shown by this
    // dialog instead of an in-list item.
    if (loadStates.refresh is LoadState.Loading) {
        ProgressDialog1()
    }
}

@Deprecated(message = "use ListWithLoading")
fun LazyListScope.commonListLoadingView1(
    loadStates: CombinedLoadStates,
    NoContent: @Composable LazyItemScope.() -> Unit = CommonListLoadingDefaults.loadingView1NoContent,
    LoadMoreContent: @Composable LazyItemScope.(error: Throwable) -> Unit
) {
    // Refresh is checked before append, so refresh Loading with append Error shows only the
    // refresh spinner, not the error row.
    if (loadStates.refresh is LoadState.Loading) {
        item(content = CommonListLoadingDefaults.loadingView1RefreshLoading)
    } else if (loadStates.append is LoadState.Loading) {
        item(content = CommonListLoadingDefaults.loadingView1MoreLoading)
    } else if (loadStates.refresh is LoadState.Error) {
        val e = loadStates.refresh as LoadState.Error
        "loadStates refresh:$e"
        item { NoContent() }
    } else if (loadStates.append is LoadState.Error) {
        val e = loadStates.append as LoadState.Error
        "loadStates append:$e"
        item { LoadMoreContent(e.error) }
    }
}


/**
 * When no branch matches, such as both states NotLoading, no item is added and the list ends with
 * the caller's content.
 */
fun LazyListScope.commonListLoadingView2(
    loadStates: CombinedLoadStates,
    NoContent: @Composable LazyItemScope.() -> Unit = CommonListLoadingDefaults.loadingView2NoContent,
    LoadMoreContent: @Composable LazyItemScope.(error: Throwable) -> Unit
) {
    if (loadStates.append is LoadState.Loading) {
        item(content = CommonListLoadingDefaults.loadingView2MoreLoading)
    } else if (loadStates.refresh is LoadState.Error) {
        val e = loadStates.refresh as LoadState.Error
        "loadStates refresh:$e"
        item { NoContent() }
    } else if (loadStates.append is LoadState.Error) {
        val e = loadStates.append as LoadState.Error
        "loadStates append:$e"
        // Only the append branch passes the error's Throwable on to the caller's slot.
        item { LoadMoreContent(e.error) }
    }
}


fun LazyListScope.commonListLoadingView(
    loadStates: CombinedLoadStates,
    NoContent: @Composable LazyItemScope.() -> Unit = CommonListLoadingDefaults.loadingViewNoContent, moreAction: () -> Unit
) {
    if (loadStates.refresh is LoadState.Loading) {
        item(content = CommonListLoadingDefaults.loadingViewRefreshLoading)
    } else if (loadStates.append is LoadState.Loading) {
        item(content = CommonListLoadingDefaults.loadingViewMoreLoading)
    } else if (loadStates.refresh is LoadState.Error) {
        val e = loadStates.refresh as LoadState.Error
        "loadStates refresh:$e"
        item { NoContent() }
    } else if (loadStates.append is LoadState.Error) {
        val e = loadStates.append as LoadState.Error
        "loadStates append:$e"
        // The append-error row gets a retry callback wired to moreAction rather than a
        // caller-supplied composable.
        item {
            LoadMoreContent(retry = { moreAction() })
        }
    }
}
