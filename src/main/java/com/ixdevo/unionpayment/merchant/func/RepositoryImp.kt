package com.ixdevo.unionpayment.merchant.func

import com.ixdevo.base.data.IRepository
import com.ixdevo.base.data.LoginAccountBean
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.unionpayment.merchant.service.Encrypt

/**
 * Adapts the Repository singleton to IRepository. Each call fetches Repository.getInstance()
 * again, so this class holds no state of its own.
 */
class RepositoryImp : IRepository {
    override fun getAccountInfo(): LoginAccountBean? = Repository.getInstance().getAccountInfo()
    override fun getMerchantId(): String? = Repository.getInstance().getMerchantId()


    override fun getMerchantName(): String? = Repository.getInstance().getMerchantName()

    override fun getBindMerchantKey(): String? = Repository.getInstance().getBindMerchantKey()

    override fun getSessionId(): String? = Repository.getInstance().getSessionId()

    override fun getUserName(): String? = Repository.getInstance().getUserName()

    override fun isLogin(): Boolean = Repository.getInstance().isLogin()


    /**
     * Version details come from AppEnvironment, and keys come from Encrypt, rather than from
     * Repository.
     */
    override fun getVersionName(): String = AppEnvironment.getAppVersionName()

    override fun getVersionCode(): Int = AppEnvironment.getAppVersionCode()

    override fun getCashierKey(): String = Encrypt.getCashierKey()

    override fun getQrcodeKey(): String = Encrypt.getQrcodeKey()

    override fun getMerchantUserInfo(): MerchantUserInfo? = Repository.getInstance().getMerchantUserInfo()
    /**
     * Yields an empty string, never null, when there is no legal person or no name.
     */
    override fun getLegalPersonName(): String = Repository.getInstance().getLegalPerson()?.legalPersonName.orEmpty()

}
