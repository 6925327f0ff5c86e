/*
 * Singleton of mutable nullable slots, all null until some caller assigns them.
 */
package com.ixdevo.apm.common

import com.ixdevo.apm.common.model.ApmInitData

object ProviderManager {

    var ykUserActionHelper: IYkUserActionHelper? = null

    var retrofitFactory: IRetrofitServiceFactory? = null
    var appId: String? = null
    var apmInitData: ApmInitData? = null
}
