package com.ixdevo.unionpayment

import com.ixdevo.base.BaseApplication

/**
 * The app's Application (declared in the manifest). Start-up that needs the user's consent runs
 * later, in AppInitializer, called by WelcomeActivity.
 */
class MerchantApplication : BaseApplication()
