/*
 * Subtype of YkLocationException for permission failures, carrying only a message.
 */
package com.ixdevo.location.core

class YkLocationPermissionException(message: String?) :
    YkLocationException(message = message)
