package unnamed

import com.ixdevo.module.leloan.v3.api.IBizInfoProvider
import com.ixdevo.module.leloan.v3.config.LLEnv
import com.ixdevo.sensetime.listener.auth.IAuth

/**
 * The loan SDK's internal configuration: the channel id given at init, then the app's settings
 * copied in by InnerLeloanSdk.transformToConfig.
 */
class LeloanSdkConfig(val appChannelId: String?) {
    var appType: Int = 0
    var appVersion: Int = 0
    var facePlusAuth: IAuth? = null
    var channelList: String? = null
    var sourceCode: String? = null
    var env: LLEnv = LLEnv.PRO
    var bizInfoProvider: IBizInfoProvider? = null
}
