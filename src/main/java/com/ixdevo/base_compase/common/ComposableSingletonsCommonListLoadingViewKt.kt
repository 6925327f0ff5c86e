/*
 * Holds three shared composable lambdas used as lazy-list items: a loading indicator that fills
 * the list, a smaller load-more indicator, and an empty-state view showing an image resource. Each
 * body is bracketed by AppMethodBeat.i and AppMethodBeat.o calls with the same id, so the tracer
 * can pair entry and exit.
 */
package com.ixdevo.base_compase.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.R
import com.ixdevo.base_compase.view.LoadingContent
import com.ixdevo.base_compase.view.MoreLoadingContent
import com.ixdevo.base_compase.view.NoContent

internal object ComposableSingletonsCommonListLoadingViewKt {
    /**
     * fillParentMaxSize sizes the item to the lazy list's viewport, so the refresh indicator
     * covers the whole list area rather than one row.
     */
    @JvmField
    var refreshLoading: @Composable() (LazyItemScope.() -> Unit) = {
            AppMethodBeat.i(49246)

            LoadingContent(Modifier.fillParentMaxSize())

            AppMethodBeat.o(49246)

        }
    @JvmField
    var moreLoading: @Composable() (LazyItemScope.() -> Unit) = {
            AppMethodBeat.i(49264)

            MoreLoadingContent()

            AppMethodBeat.o(49264)

        }
    @JvmField
    var noContent: @Composable() (LazyItemScope.() -> Unit) = {
            AppMethodBeat.i(49281)

            NoContent(Modifier.fillParentMaxSize(), R.mipmap.ic_compose_empty)

            AppMethodBeat.o(49281)

        }

    init {
        AppMethodBeat.i(49295)

        AppMethodBeat.o(49295)
    }
}
