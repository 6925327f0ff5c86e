/*
 * Defines a one-method contract, refreshData, that implementing views must provide.
 */
package com.ixdevo.di

interface IReceiptBannerView {

    fun refreshData()

}
