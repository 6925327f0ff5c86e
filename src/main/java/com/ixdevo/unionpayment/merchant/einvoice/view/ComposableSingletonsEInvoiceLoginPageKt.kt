package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.runtime.Composable

/**
 * Draws nothing. It is one shared value, so every caller passes the same lambda.
 */
internal val loginPageEmptyContent: @Composable () -> Unit = {}
