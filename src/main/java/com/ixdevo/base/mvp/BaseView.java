package com.ixdevo.base.mvp;

import androidx.annotation.StringRes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Deprecated
public interface BaseView<T extends BasePresenter> {

    //将presenter层接口实现类传入，通过该接口来和Presenter层交互
    void setPresenter(T presenter);

    /**
     * cancelable is passed through from CustomObserver.setDialogCancelable.
     */
    void showLoadingDialog(final String msg, boolean cancelable);

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    void showToast(CharSequence text, int duration);

    void showToast(CharSequence text);

    void showToast(@StringRes int text, int duration);

    void showToast(@StringRes int text);

    void gotoLogin();

    /**
     * 问题提示（有点像 Toast）
     *
     * @param text 文字信息
     */
    void showErrorToast(CharSequence text);

    void showErrorToast(@StringRes int text);

    /**
     * toastLoop is passed through from CustomObserver.setErrorToastLoop.
     */
    void showErrorToast(CharSequence text, boolean toastLoop);

    //加载状态发生变化
    void loadFinish();

    /**
     * CustomObserver registers each subscription here in onSubscribe, then removes it on
     * completion or failure.
     */
    void addDisposable(Disposable disposable);
    void removeDisposable(Disposable disposable);

    CompositeDisposable getCompositeDisposable();

    /********************************************************************
     * Load Layout change
     ********************************************************************/

    /**
     * Show loading view and hide all others.
     */
    void showLoadingLayout();

    /**
     * Show content view and hide all others.
     */
    void showContentLayout();

    /**
     * Show net error view and hide all others.
     */
    void showNetErrorLayout();
    /**
     * CustomObserver calls this with a non-empty message, and the no-arg form when the message is
     * empty.
     */
    void showNetErrorLayout(String msg);

    /**
     * Show empty data view and hide all others.
     */
    void showEmptyLayout(String msg);
}
