package com.ixdevo.unionpayment.merchant.compose

import androidx.compose.runtime.Composable

// Fallback page shown for an unknown route
internal val lambda_1: @Composable (String) -> Unit = { route: String ->
    PageNotFound(route)
}
