/*
 * Drives one-second countdowns on RxJava. An interval ticks count+1 times, each tick index is
 * mapped to the remaining count, and values are delivered on the Android main thread. The TextView
 * variant disables the view while running and shows each value through a format string or a custom
 * listener. On completion it restores the original text and enabled state, while doCountDown only
 * reports completion. Each subscription is added to the caller's CompositeDisposable and removed
 * when it ends, so disposing that composite cancels a running countdown.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时工具类
 */
public class CountDownUtils {

    /**
     * Called on the main thread once, after the final tick, when the countdown completes.
     */
    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public interface OnSendNextListener {
        /**
         * @return 如果自定义了显示内容 返回true 否则使用默认方式设置显示内容
         */
        boolean onNext(String fomatStr, Long l);
    }

    public static void start(@NonNull TextView view, long count,
                             @NonNull String fomatStr, @NonNull CompositeDisposable compositeDisposable) {
        start(view, count, fomatStr, compositeDisposable, null);
    }

    public static void start(@NonNull TextView view, long count,
                             @NonNull String fomatStr, @NonNull CompositeDisposable compositeDisposable, OnCountDownFinishListener listener) {
        start(view, count, fomatStr, compositeDisposable, listener, null);
    }

    public static void start(@NonNull final TextView view, final long count,
                             @NonNull final String fomatStr,
                             @NonNull final CompositeDisposable mCompositeDisposable,
                             @Nullable OnCountDownFinishListener countDownFinishListener,
                             @Nullable OnSendNextListener onSendNextListener) {
        // Captured before the first tick so that onComplete can put back the text shown before the
        // countdown.
        final CharSequence original = view.getText();
        // The first tick fires immediately, and take(count + 1) includes zero: count 3 emits 0..3,
        // mapped to 3, 2, 1, 0 over about three seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @NonNull
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time on the calling thread, so the view is disabled
                        // before any tick arrives.
                        view.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Held so that the terminal callbacks can remove exactly this subscription
                    // from the shared composite.
                    Disposable disposable;
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mCompositeDisposable.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on normal completion. If the composite is disposed first,
                        // the last shown value and the disabled state remain.
                        view.setText(original);
                        view.setEnabled(true);
                        mCompositeDisposable.remove(disposable);
                        if (countDownFinishListener != null) {
                            countDownFinishListener.onFinish();
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Long item) {
                        // A listener returning true takes over the display for this tick.
                        // Otherwise the value is formatted with fomatStr, which needs one
                        // placeholder that accepts a Long, such as %d.
                        if (onSendNextListener != null
                                && onSendNextListener.onNext(fomatStr, item)) {
                            return;
                        }
                        view.setText(String.format(fomatStr, item));
                    }
                });
    }

    /**
     * Same timing as start but with no view: ticks are ignored and only completion is reported.
     */
    public static void doCountDown(
            final long count, @NonNull final CompositeDisposable mCompositeDisposable,
            @Nullable OnCountDownFinishListener countDownFinishListener) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @NonNull
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    Disposable disposable;
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mCompositeDisposable.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.remove(disposable);
                        if (countDownFinishListener != null) {
                            countDownFinishListener.onFinish();
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Long item) {

                    }
                });
    }

}
