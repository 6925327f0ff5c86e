/*
 * Declares an empty interface, so implementing it requires no methods at all.
 */
package com.ixdevo.apm.common

interface INetLogger {
}
