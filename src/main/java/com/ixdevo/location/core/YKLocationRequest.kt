/*
 * Runs a single location request. It checks that a provider is enabled and that permission is
 * granted, then either returns a fresh enough cached fix or starts a dispatcher built by the
 * injected factory and passes on its first usable result. The dispatcher is created once per
 * instance and reused, with its listener replaced on each request. isActive is set just before the
 * dispatcher starts and cleared by stopLocation, so it reports whether updates are being awaited.
 * Builder falls back to the system factory when no factory is set.
 */
package com.ixdevo.location.core

import android.content.Context

private const val TAG = "YKLocationRequest"

class YKLocationRequest(context: Context, private val factory: IYKLocationDispatcherFactory) :
        IYkLocationRequest {
    /**
     * Created by the first request that passes both checks and kept afterwards; stopLocation stops
     * it but never discards it.
     */
    private var dispatcher: IYKLocationDispatcher? = null

    @Volatile
    internal var isActive = false

    /**
     * Only the application context is kept, not the one passed in.
     */
    internal val context = context.applicationContext


    override fun request(cacheExpiredTime: Int, listener: OnLocationListener?) {

        LogM.d(TAG, "start location request lifecycleList ")
        // A null listener makes the call a no-op: no checks run, no dispatcher is created and
        // isActive is unchanged.
        if (listener == null) return
        if (!YKLocationService.isLocServiceEnable(context)) {
            listener.onLocation(Result.failure(YkLocationUnavailableException("can't start location, LocationService is unavailable")))
            return
        }
        if (!YKLocationService.checkLocationPermission(context)) {
            listener.onLocation(Result.failure(YkLocationUnavailableException("can't start location, LocationService is unavailable")))
            return
        }
        // The dispatcher is only created once both checks have passed, so a failed check never
        // triggers the factory.
        val dispatcher = this.dispatcher ?: factory.create(context).also { this.dispatcher = it }

        // Example: a cacheExpiredTime of 5000 with a fix saved 3000 ms ago returns that fix
        // synchronously without starting updates. A value of zero or less skips the cache
        // entirely.
        if (cacheExpiredTime > 0) {

            YKLocationService.getLastLocation(cacheExpiredTime, dispatcher)?.let {

                LogM.d(TAG, "use cache location")

                listener.onLocation(Result.success(it))

                // Returning here leaves isActive false and installs no listener on the dispatcher.
                return@request

            }

        }
        isActive = true
        dispatcher.listener = object : OnLocationListener {
            override fun onLocation(result: Result<YKLocationData>) {
                // Only accept results with real (non-zero, non-placeholder) coordinates
                if (result.isSuccess) result.getOrNull()?.let {
                    // A successful result that fails this check is dropped silently while updates
                    // keep running, so the caller simply waits for the next fix.
                    if (it.longitude != 0.0 && it.latitude != 0.0 && it.longitude != Double.MIN_VALUE && it.latitude != Double.MIN_VALUE) {
                        YKLocationService.saveLocationCache(dispatcher, it)
                        listener.onLocation(result)
                        // The fix is cached before the caller sees it, and updates stop after the
                        // first accepted result, making each request a single shot.
                        stopLocation()
                    }
                } else {
                    // On failure, updates are stopped before the caller is notified; on success
                    // the order is reversed.
                    stopLocation()
                    listener.onLocation(result)
                }


            }
        }
        // The listener must be assigned first, because YKSystemLocationDispatcher.start returns at
        // once when its listener is null.
        dispatcher.start()
    }


    /**
     * Before any request the dispatcher is null, and only the flag is cleared.
     */
    override fun stopLocation() {
        LogM.d(TAG, "stopLocation isActive:$isActive")
        isActive = false
        dispatcher?.listener = null
        dispatcher?.stop()
    }

    override fun isActive(): Boolean {
        return isActive

    }

    class Builder(val context: Context) {
        private var factory: IYKLocationDispatcherFactory? = null
        fun setLocationFactory(locationFactory: IYKLocationDispatcherFactory): Builder {
            this.factory = locationFactory
            return this
        }

        fun create(): IYkLocationRequest {
            // The default factory uses coarse accuracy and low power criteria from
            // YKSystemLocationFactory.createFactory.
            return YKLocationRequest(context, factory ?: YKSystemLocationFactory.createFactory())
        }
    }
}
