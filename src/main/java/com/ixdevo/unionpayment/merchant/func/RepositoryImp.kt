/*
 * Implements IRepository by forwarding each property to another source. Account, session and
 * merchant data come from the Repository singleton, version data from AppEnvironment, and keys
 * from Encrypt. Every property is a custom getter, so each read asks the source again and nothing
 * is cached here.
 */
package com.ixdevo.unionpayment.merchant.func

import com.ixdevo.base.data.IRepository
import com.ixdevo.base.data.LoginAccountBean
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.unionpayment.merchant.service.Encrypt

class RepositoryImp : IRepository {
    override val accountInfo: LoginAccountBean? get() = Repository.getInstance().getAccountInfo()
    override val merchantId: String? get() = Repository.getInstance().getMerchantId()


    override val merchantName: String? get() = Repository.getInstance().getMerchantName()

    override val bindMerchantKey: String? get() = Repository.getInstance().getBindMerchantKey()

    override val sessionId: String? get() = Repository.getInstance().getSessionId()

    override val userName: String? get() = Repository.getInstance().getUserName()

    override val isLogin: Boolean get() = Repository.getInstance().isLogin()


    /**
     * Version name and code come from AppEnvironment, not from Repository.
     */
    override val versionName: String get() = AppEnvironment.getAppVersionName()

    override val versionCode: Int get() = AppEnvironment.getAppVersionCode()

    override val cashierKey: String get() = Encrypt.getCashierKey()

    override val qrcodeKey: String get() = Encrypt.getQrcodeKey()

    override val merchantUserInfo: MerchantUserInfo? get() = Repository.getInstance().getMerchantUserInfo()
    /**
     * Gives an empty string when there is no legal person or it has no name, so callers never see
     * null.
     */
    override val legalPersonName: String get() = Repository.getInstance().getLegalPerson()?.legalPersonName.orEmpty()

}
