/*
 * Supplies a host string and creates a service instance for any requested class.
 */
package com.ixdevo.apm.common

interface IRetrofitServiceFactory {

    fun getHost(): String

    fun <T> createRetrofitService(service: Class<T>): T
}
