/*
 * Deprecated presenter base that holds a context and a view, links them through subscribe, and
 * collects Rx subscriptions in one CompositeDisposable. unsubscribe dismisses the view's loading
 * dialog and clears the subscriptions. destroy drops the context and the view so they are no
 * longer held.
 */
package com.ixdevo.base.mvp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Deprecated
public abstract class BasePresenter<V extends BaseView> {

    @Nullable
    protected Context mContext;

    @Nullable
    protected V mView;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public BasePresenter() {
    }
    public BasePresenter(Context context, @NonNull V view) {
        this();
        subscribe(context, view);
    }

    public void subscribe(Context context, @NonNull V view) {
        mContext = context;
        mView = view;
        // Passes this presenter back to the view, so the view and the presenter refer to each
        // other until destroy clears mView.
        mView.setPresenter(this);
    }

    public void unsubscribe() {
        mView.dismissLoadingDialog();
        // clear disposes all current subscriptions, but the container stays usable, so the same
        // presenter can add new ones afterwards.
        mCompositeDisposable.clear();
    }

    public void destroy(){
        mContext = null;
        mView = null;
    }

    @Nullable
    public V getView() {
        return mView;
    }

    //空方法，用于子类请求数据
    public void loadData() {

    }

    public boolean addDisposable(@NonNull Disposable disposable) {
        return mCompositeDisposable.add(disposable);
    }

    public boolean removeDisposable(@NonNull Disposable disposable) {
        return mCompositeDisposable.remove(disposable);
    }
}
