/*
 * Holds a key string for whether the receipt banner was clicked.
 */
package com.ixdevo.receipt

object ReceiptConstants {
    /**
     * 是否点击过横幅
     */
    const val KEY_HAS_CLICK_RECEIPT_BANNER = "KEY_HAS_CLICK_RECEIPT_BANNER"
}
