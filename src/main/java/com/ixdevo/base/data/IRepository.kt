/*
 * Read-only contract for account, session, merchant and app version data. Nullable members may
 * yield null; legalPersonName, qrcodeKey, cashierKey and the version fields may not.
 */
package com.ixdevo.base.data

interface IRepository {

	val accountInfo: LoginAccountBean?
	val sessionId: String?
	val merchantId: String?
	val userName: String?
	val legalPersonName: String
	val merchantUserInfo: MerchantUserInfo?
	val isLogin: Boolean
	val qrcodeKey: String
	val cashierKey: String
	val bindMerchantKey: String?
	val merchantName: String?
	val versionName: String
	val versionCode: Int

}
