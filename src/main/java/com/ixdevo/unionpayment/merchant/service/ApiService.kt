/*
 * Exposes the deposit and SaaS API services and a bridge from RxJava observables to coroutines.
 * runSuspend subscribes to the observable and resumes the coroutine once.
 */
package com.ixdevo.unionpayment.merchant.service

import com.ixdevo.base.http.RetrofitServiceFactory
import com.ixdevo.base.http.createApiService
import com.ixdevo.base.http.interceptor.CommonParamInterceptor
import com.ixdevo.base.http.interceptor.ReLoginInterceptor
import com.ixdevo.facewill.DepositPosService
import com.ixdevo.unionpayment.merchant.service.api.SaasService
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The getter runs on every access, so each read calls createApiService again.
 */
val depositService: DepositPosService
    get() = createApiService(DepositPosService::class.java)

/**
 * The SaaS service uses its own base URL, with interceptors for common parameters and re-login.
 */
val saasService: SaasService
    get() = RetrofitServiceFactory.getInstance().createRetrofitService(
        SaasService::class.java,
        Config.URL_SASS_BASE,
        CommonParamInterceptor(),
        ReLoginInterceptor()
    )

// Resumes with the first emitted item, or with null if the observable fails
suspend fun<T : Any> runSuspend(block: () -> Observable<T>): T? = suspendCancellableCoroutine { cont ->
    block().subscribe(object: Observer<T> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {
            // Cancelling the coroutine disposes the subscription.
            cont.invokeOnCancellation { d.dispose() }
        }

        override fun onNext(t: T) {
            // The isActive check means only the first item resumes the coroutine. Later items, or
            // an error after it, are ignored, since a second resume would throw.
            if (cont.isActive) {
                cont.resume(t)
            }
        }

        override fun onError(e: Throwable) {
            if (cont.isActive) {
                cont.resume(null)
            }
        }

    })
}
