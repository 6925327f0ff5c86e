package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

/**
 * Private to this file, so it does not clash with other TAG constants in the package.
 */
private const val TAG = "ShowPayDeviceActivity"
