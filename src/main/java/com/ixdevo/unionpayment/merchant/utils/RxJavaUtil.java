/*
 * Provides compose() transformers that subscribe on the IO scheduler and deliver results on the
 * Android main thread, one for Single and one for Observable.
 */
package com.ixdevo.unionpayment.merchant.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtil {

    /** singel 线程调度 */
    public static <T> SingleTransformer<T, T> applySchedulers() {
        // subscribeOn moves the upstream work off the caller's thread, and observeOn moves the
        // downstream callbacks to the main thread.
        return single -> single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** observable 线程调度 */
    public static <T> ObservableTransformer<T, T> applySchedulers2() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
