/*
 * Deprecated RxJava Observer that ties the life of one request to a weakly held BaseView.
 * onSubscribe registers the disposable with the view and shows a loading dialog and/or a loading
 * layout; onComplete and onFailure undo these and unregister it. The bit set mDialogType decides
 * which dialog and layout steps run. Errors are turned into user-facing messages by their type and
 * shown as an error layout and a toast. Subclasses implement onSuccess, which receives every
 * onNext item.
 */
package com.ixdevo.base.utils;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.service.ThrowableExtKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.HttpException;

@Deprecated
public abstract class CustomObserver<T> implements Observer<T> {
    public static final String DEFAULT_MESSAGE = "正在拼命加载数据";

    public static final int TYPE_DIALOG_NOT = 0;
    public static final int TYPE_DIALOG_ONLY_SHOW = 1 << 0;
    public static final int TYPE_DIALOG_ONLY_DISMISS = 1 << 1;
    /**
     * The default combines show and dismiss (value 3), so a dialog opened in onSubscribe is closed
     * again. The layout flag (4) is separate, so the flags can be OR-ed: 7 drives both the dialog
     * and the layout.
     */
    public static final int TYPE_DIALOG_DEFAULT = TYPE_DIALOG_ONLY_SHOW | TYPE_DIALOG_ONLY_DISMISS;
    public static final int TYPE_DIALOG_LAYOUT = 1 << 2;

    @IntDef({TYPE_DIALOG_NOT, TYPE_DIALOG_ONLY_SHOW, TYPE_DIALOG_ONLY_DISMISS, TYPE_DIALOG_DEFAULT, TYPE_DIALOG_LAYOUT})
    public @interface DialogType {

    }

    protected String message = DEFAULT_MESSAGE;
    protected boolean dialogCancelable;
    protected Disposable disposable;
    protected @DialogType
    int mDialogType = TYPE_DIALOG_LAYOUT;
    protected boolean errorToastLoop = false;

    protected boolean showErrorMsg = true;

    protected WeakReference<BaseView> viewWeakReference;

    public CustomObserver(BaseView view, @DialogType int dialogType, String message, boolean showErrorMsg) {
        this.viewWeakReference = new WeakReference<>(view);
        this.mDialogType = dialogType;
        this.message = message;
        this.showErrorMsg = showErrorMsg;
    }

    public CustomObserver(@NonNull BasePresenter presenter) {
        // Presenter constructors read presenter.getView() when they run, so the presenter must
        // already be subscribed to a view. This path always sets showErrorMsg to true.
        this(presenter, false);
    }

    public CustomObserver(@NonNull BasePresenter presenter, String message) {
        this(presenter, TYPE_DIALOG_DEFAULT, message);
    }

    public CustomObserver(@NonNull BasePresenter presenter, boolean showDialog) {
        // Passing false selects layout mode, not "no indicator". Only TYPE_DIALOG_NOT turns off
        // both the dialog and the layout.
        this(presenter, showDialog ? TYPE_DIALOG_DEFAULT : TYPE_DIALOG_LAYOUT, DEFAULT_MESSAGE);
    }

    public CustomObserver(@NonNull BasePresenter presenter, @DialogType int dialogType) {
        this(presenter, dialogType, DEFAULT_MESSAGE);
    }

    public CustomObserver(@NonNull BasePresenter presenter, @DialogType int dialogType, String message) {
        this(presenter.getView(), dialogType, message, true);
    }

    public CustomObserver(BaseView view) {
        this(view, false);
    }

    public CustomObserver(BaseView view, String message) {
        this(view, TYPE_DIALOG_DEFAULT, message, true);
    }

    public CustomObserver(BaseView view, boolean showDialog) {
        this(view, showDialog ? TYPE_DIALOG_DEFAULT : TYPE_DIALOG_LAYOUT, DEFAULT_MESSAGE, true);
    }

    public CustomObserver(BaseView view, @DialogType int dialogType) {
        this(view, dialogType, DEFAULT_MESSAGE, true);
    }

    public CustomObserver(BaseView view, @DialogType int dialogType, boolean showErrorMsg) {
        this(view, dialogType, DEFAULT_MESSAGE, showErrorMsg);
    }

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (viewWeakReference == null) {
            d.dispose();
            return;
        }
        // Stored before the view check so that onComplete and onFailure can later remove this same
        // disposable from the view.
        this.disposable = d;
        BaseView view = viewWeakReference.get();
        // If the view has already been garbage-collected, the subscription is disposed at once and
        // nothing is shown.
        if (view == null) {
            d.dispose();
            return;
        }
        view.addDisposable(d);
        // Example: with TYPE_DIALOG_ONLY_DISMISS (2), 2 & 1 is 0, so no dialog is shown here; one
        // is only dismissed later.
        if ((mDialogType & TYPE_DIALOG_ONLY_SHOW) != 0) {
            view.showLoadingDialog(message, dialogCancelable);
        }
        if ((mDialogType & TYPE_DIALOG_LAYOUT) != 0) {
            view.showLoadingLayout();
        }
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onComplete() {
        BaseView view = viewWeakReference.get();
        if (view == null) {
            return;
        }
        view.loadFinish();
        if ((mDialogType & TYPE_DIALOG_ONLY_DISMISS) != 0) {
            view.dismissLoadingDialog();
        }
        if ((mDialogType & TYPE_DIALOG_LAYOUT) != 0) {
            view.showContentLayout();
        }
        view.removeDisposable(disposable);
    }

    @Override
    public void onError(@Nullable Throwable e) {
        BaseView view = viewWeakReference.get();
        // A cleared view or a null error returns quietly and leaves the layout, the dialog and the
        // disposable untouched.
        if (view == null || e == null) {
            return;
        }
        e.printStackTrace();
        // Network I/O failures all get the fixed poor-network text. HTTP errors use the text from
        // errorMessage and fall back to the same poor-network text when it is empty.
        if (e instanceof IOException) {
            onFailure(view, "您的网络不好，请检查网络");
        } else if (e instanceof HttpException) {
            String message = ThrowableExtKt.errorMessage(e);
            if (TextUtils.isEmpty(message)) {
                message = "您的网络不好，请检查网络";
            }
            onFailure(view, message);
        } else {
            // Only errors that are neither I/O nor HTTP are sent to the statistics report before
            // the generic retry-later message is shown.
            StatisticsUtils.reportError(Utils.getApp(), e);
            onFailure(view, "好像有点问题，请稍后再试！");
        }
    }

    protected void onFailure(@NonNull BaseView view, @Nullable String msg) {
        view.loadFinish();
        if ((mDialogType & TYPE_DIALOG_LAYOUT) != 0) {
            // An empty message picks the no-argument error layout, so the layout's own default
            // text appears.
            if (TextUtils.isEmpty(msg)) {
                view.showNetErrorLayout();
            } else {
                view.showNetErrorLayout(msg);
            }
        }
        // Failure dismisses when either the show bit or the dismiss bit is set, while onComplete
        // needs the dismiss bit. For example, TYPE_DIALOG_ONLY_SHOW (1) closes the dialog on error
        // but not on completion.
        if ((mDialogType & TYPE_DIALOG_DEFAULT) != 0) {
            view.dismissLoadingDialog();
        }
        if (showErrorMsg) {
            showFailureMessage(view, msg);
        }
        view.removeDisposable(disposable);
    }

    protected void showFailureMessage(@NonNull BaseView view, @Nullable String msg) {
        // An empty message produces no toast even when showErrorMsg is true. errorToastLoop is
        // passed through unchanged.
        if (!TextUtils.isEmpty(msg)) {
            view.showErrorToast(msg, errorToastLoop);
        }
    }

    /**
     * Read only in onSubscribe, so it has to be set before the observer is subscribed for it to
     * take effect.
     */
    public void setDialogCancelable(boolean dialogCancelable) {
        this.dialogCancelable = dialogCancelable;
    }

    public void setErrorToastLoop(boolean errorToastLoop) {
        this.errorToastLoop = errorToastLoop;
    }
}
