package com.ixdevo.unionpayment.merchant.compose

import androidx.compose.runtime.Composable

// Fallback page shown for an unknown route
internal val pageNotFound: @Composable (String) -> Unit = { route: String ->
    PageNotFound(route)
}
