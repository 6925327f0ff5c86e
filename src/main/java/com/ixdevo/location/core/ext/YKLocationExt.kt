/*
 * Builds location requests from a Context and wraps them in two shortcuts: one reports to a
 * listener, and one suspends until a location arrives. The suspend form calls the listener form.
 * The listener form calls createYKLocationRequest with no builder changes and then starts the
 * request. Cancelling the coroutine stops the request it started.
 */
package com.ixdevo.location.core.ext

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.location.core.IYkLocationRequest
import com.ixdevo.location.core.LogM
import com.ixdevo.location.core.OnLocationListener
import com.ixdevo.location.core.YKLocationData
import com.ixdevo.location.core.YKLocationRequest
import com.ixdevo.location.core.YKLocationService
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 构建 [YKLocationRequest]
 * 不传入中间控制器
 */
fun Context.createYKLocationRequest(
    buildAction: YKLocationRequest.Builder.() -> Unit = {},
): IYkLocationRequest {
    AppMethodBeat.i(17414);
    val ykLocationRequest =
        YKLocationService.requestLocation(this).apply { buildAction() }.create();
    AppMethodBeat.o(17414);
    return ykLocationRequest;
}


/**
 * 快速使用
 * 不传入中间控制器
 * @param cacheExpiredTime 许容缓存时间
 * @param listener 定位监听器
 */
@JvmOverloads
fun Context.requestYKSimpleLocation(
    cacheExpiredTime: Int = -1,
    listener: OnLocationListener,
) = createYKLocationRequest().apply {
    // These lines run inside apply on the created request, so the caller gets the request back and
    // can stop it later.
    AppMethodBeat.i(17418);
    request(cacheExpiredTime, listener);
    AppMethodBeat.o(17418);
};

/**
 * 快速使用
 * 不传入中间控制器
 * @param cacheExpiredTime 许容缓存时间
 */
@JvmOverloads
suspend fun Context.requestYKSimpleLocation(
    cacheExpiredTime: Int = -1,
): Result<YKLocationData> {
    AppMethodBeat.i(17424);
    // The coroutine resumes only with Result.success; this wrapper produces no failure itself.
    val suspendCancellableCoroutine: Result<YKLocationData> = suspendCancellableCoroutine {
        val createYKLocationRequest = requestYKSimpleLocation(cacheExpiredTime) { location ->
            if (it.isActive) {
                // After the first resume the continuation is no longer active, so later listener
                // calls are ignored instead of resuming twice.
                it.resumeWith(Result.success(location))
            }
        }
        it.invokeOnCancellation {
            AppMethodBeat.i(17406);
            LogM.d("requestYKSimpleData", "invokeOnCancellation")
            // Stopping here keeps a cancelled caller's request from continuing to run.
            createYKLocationRequest.stopLocation()
            AppMethodBeat.o(17406);
        }
    };
    AppMethodBeat.o(17424);
    return suspendCancellableCoroutine;
}
