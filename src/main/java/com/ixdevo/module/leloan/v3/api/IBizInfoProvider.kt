/*
 * Exposes a merchant id, user name and session id, each of which may be null.
 */
package com.ixdevo.module.leloan.v3.api

interface IBizInfoProvider {
    val merchantId: String?
    val userName:String?
    val sessionId:String?
}
