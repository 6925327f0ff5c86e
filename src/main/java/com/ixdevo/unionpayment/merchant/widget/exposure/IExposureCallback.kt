package com.ixdevo.unionpayment.merchant.widget.exposure

/**
 * Callback with a single hook, show(), fired when a view is exposed.
 */
interface IExposureCallback {

    /**
     * 一个 View 曝光
     */
    fun show()

}
