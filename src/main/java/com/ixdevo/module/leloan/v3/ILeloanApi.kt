/*
 * Declares the public SDK calls: two host-app flag queries, uploading integration info, and
 * opening the interaction screen from a URL or a LeLoanConfig.
 */
package com.ixdevo.module.leloan.v3

import android.content.Context
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.module.leloan.v3.config.LeloanAppSetting

interface ILeloanApi {

    /**
     *
     * 功能描述：
     * 快直付项目
     *
     *
     */
    fun isKuaiZhiFu(): Boolean



    /**
     *
     * 功能说明: 合收银 的 商户app
     *
     *
     */
    fun isHsyMerchantApp(): Boolean

    /**
     *
     * 上传SDK接入信息
     *
     *
     */
    fun uploadLeloanInfo(context: Context, appSetting: LeloanAppSetting)

    /**
     * 功能描述： <br></br>
     * 直接打开交互界面
     *
     */
    fun start(context: Context, url: String)

    /**
     * Overload of start that takes a LeLoanConfig instead of a URL string.
     */
    fun start(context: Context, req: LeLoanConfig)
}
