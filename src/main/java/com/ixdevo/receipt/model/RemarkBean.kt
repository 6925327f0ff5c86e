/*
 * Titled remark entry, Serializable so ReceiptOrderDetail's notes list serializes.
 */
package com.ixdevo.receipt.model

import java.io.Serializable

data class RemarkBean(
    val title: String?,
    val content: String?
) : Serializable
