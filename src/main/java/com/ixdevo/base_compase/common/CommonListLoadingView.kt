/*
 * Appends at most one status item to a lazy list based on paging load states, or none when no case
 * matches.
 */
package com.ixdevo.base_compase.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ixdevo.base_compase.view.LoadMoreContent

private const val TAG = "CommonListLoadingView"

/**
 * 该方法在使用paging时的加载之间有效，其他使用可能不一定生效
 */
fun LazyListScope.commonListLoadingView(
  loadStates: CombinedLoadStates,
  moreAction: () -> Unit,
) {
  // The first matching case wins: if refresh is Error while append is Loading, moreLoading is
  // shown rather than noContent.
  when {
    loadStates.refresh is LoadState.Loading -> {
      item(content = ComposableSingletonsCommonListLoadingViewKt.refreshLoading)
    }

    loadStates.append is LoadState.Loading -> {
      item(content = ComposableSingletonsCommonListLoadingViewKt.moreLoading)
    }

    loadStates.refresh is LoadState.Error -> {
      item(content = ComposableSingletonsCommonListLoadingViewKt.noContent)
    }

    loadStates.append is LoadState.Error -> {
      // Retry only calls moreAction, so the caller decides how to reload the failed page.
      item {
        LoadMoreContent(
          retry = {
            moreAction()
          },
        )
      }

    }
  }
}
