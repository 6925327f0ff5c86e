/*
 * Declares a file-private tag string named after the ticket view model.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

private const val TAG = "EInvoiceTicketViewModel"
