/*
 * Implements IBizInfoProvider by holding the three values given at construction.
 */
package com.ixdevo.module.leloan.v3.api

class DefaultBizInfoProvider(override val merchantId: String?, override val userName: String?, override val sessionId: String?) : IBizInfoProvider {
}
