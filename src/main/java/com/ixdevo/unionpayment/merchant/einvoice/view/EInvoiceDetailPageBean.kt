package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.annotation.Keep
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp

@Keep
class EInvoiceDetailPageBean(
    val data: EInvoiceDetailResp,
)
