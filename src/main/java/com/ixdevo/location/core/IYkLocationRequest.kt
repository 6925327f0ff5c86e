package com.ixdevo.location.core

interface IYkLocationRequest {
    /**
     * A cached fix younger than cacheExpiredTime ms may answer at once; otherwise a fix is requested.
     */
    fun request(cacheExpiredTime: Int, listener: OnLocationListener?)

    fun stopLocation()

    fun isActive(): Boolean
}
