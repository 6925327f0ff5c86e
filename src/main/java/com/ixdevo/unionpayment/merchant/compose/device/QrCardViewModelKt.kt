/*
 * Lazily creates the shared QrCardService on first use.
 */
@file:JvmName("QrCardViewModelKt")

package com.ixdevo.unionpayment.merchant.compose.device

import com.ixdevo.base.http.createApiService

val qrCardService: QrCardService by lazy {
    createApiService(QrCardService::class.java)
}
