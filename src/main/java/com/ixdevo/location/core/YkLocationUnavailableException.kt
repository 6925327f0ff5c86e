/*
 * Reported by YKLocationRequest when the provider check or the permission check fails.
 */
package com.ixdevo.location.core

class YkLocationUnavailableException(message: String?) :
        YkLocationException(message = message)
