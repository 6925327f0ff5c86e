/*
 * Exposes ReceiptService through a getter that calls createApiService on every read of the
 * property.
 */
package com.ixdevo.receipt.repository

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.http.createApiService

val receiptService: ReceiptService
    get() {
        AppMethodBeat.i(47068)
        val service = createApiService(ReceiptService::class.java)
        AppMethodBeat.o(47068)
        return service
    }
