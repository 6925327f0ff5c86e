/*
 * Base Throwable for this package's location failures, carrying only a message.
 */
package com.ixdevo.location.core

open class YkLocationException(message: String?) : Throwable(message = message)
