/*
 * Base observer for API calls that turns each reply or error into a callback on the view, if the
 * view is still attached. A reply goes to onSuccess when isSucceed holds, to onTokenOutTime for an
 * expired session, and to onFailure with a message otherwise. The view is read from the weak
 * reference kept by CustomObserver, so a result that arrives after the view is gone is dropped.
 * The constructors only choose the loading-dialog type, message and cancellability passed to
 * CustomObserver.
 */
package com.ixdevo.unionpayment.merchant.service.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.CustomObserver;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.unionpayment.merchant.model.BaseBean;
import com.ixdevo.unionpayment.merchant.service.ThrowableExtKt;

import java.io.IOException;

import retrofit2.HttpException;

@Deprecated
public abstract class ApiObserver<T extends BaseBean> extends CustomObserver<T> {

    public ApiObserver(BasePresenter presenter) {
        super(presenter);
    }

    public ApiObserver(BasePresenter presenter, String dialogMsg) {
        super(presenter, dialogMsg);
    }

    public ApiObserver(BasePresenter presenter, boolean dialog) {
        super(presenter, dialog);
    }

    public ApiObserver(BasePresenter presenter, int dialogType) {
        super(presenter, dialogType);
    }

    public ApiObserver(BasePresenter presenter, int dialogType, String msg) {
        super(presenter, dialogType, msg);
    }

    public ApiObserver(BaseView view) {
        super(view, false);
    }

    public ApiObserver(BaseView view, String dialogMsg) {
        super(view, 3, dialogMsg, true);
    }

    /**
     * Passing true gives dialog type 3 and false gives type 4. The view-only constructor instead
     * uses the two-argument CustomObserver form with false.
     */
    public ApiObserver(BaseView view, boolean showDialog) {
        super(view, (showDialog) ? 3 : 4, "正在拼命加载数据", true);
    }

    public ApiObserver(BaseView view, boolean showDialog, boolean cancel) {
        super(view, (showDialog) ? 3 : 4, "正在拼命加载数据", cancel);
    }

    public ApiObserver(BaseView view, @CustomObserver.DialogType int dialog) {
        super(view, dialog, "正在拼命加载数据", true);
    }

    public ApiObserver(BaseView view, @CustomObserver.DialogType int dialog, String dialogMsg) {
        super(view, dialog, dialogMsg, true);
    }

    /**
     * 还是允许子类实现,然后调用{@link #onSuccess(BaseBean)}
     */
    @Override
    public void onNext(T object) {
        BaseView view = viewWeakReference.get();
        if (view == null) {
            return;
        }
        try {
            // A null reply is reported as a network failure rather than passed to onSuccess.
            if (object != null) {
                if (isSucceed(object)) {
                    onSuccess(object);
                } else if (object.isTokenOut() || object.getCode() == -1005) {
                    onTokenOutTime(view);
                } else {
                    onFailure(view, object.getMessage());
                }
            } else {
                onFailure(view, "您的网络不好，请检查网络");
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsUtils.reportError(Utils.getApp(), e);
            view.showErrorToast("您的网络不好，请检查网络，原因:"+e.getMessage());
        }
    }

    protected boolean isSucceed(T object) {
        return object.isSucceed();
    }

    protected void onTokenOutTime(BaseView view) {
        // Only dialog types with a low bit set dismiss the loading dialog. Type 3 gives 3 & 3 = 3
        // and dismisses it, while types 0 and 4 both give 0 and leave it alone.
        if ((mDialogType & 3) != 0) view.dismissLoadingDialog();
        view.showErrorToast("账号在其他设备登录，请重新登录");
        view.gotoLogin();
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = viewWeakReference.get();
        if (view == null || e == null) {
            return;
        }
        e.printStackTrace();
        // loadFinish runs before the error is classified, so the view leaves its loading state for
        // every non-null error.
        view.loadFinish();
        if (e instanceof IOException) {
            onFailure(view, "您的网络不好，请检查网络");
        } else if(e instanceof HttpException){
            // HTTP errors show the message taken from the response when there is one, and the
            // generic network text otherwise.
            String errorMsg = ThrowableExtKt.errorMessage(e);
            //判断errorMsg是否为空，若不是则显示，若是则显示"您的网络不好，请检查网络"
            onFailure(view, (!TextUtils.isEmpty(errorMsg)) ? errorMsg : "您的网络不好，请检查网络");
        } else {
            // 其他异常上报统计
            StatisticsUtils.reportError(Utils.getApp(), e);

            onFailure(view, "好像有点问题，请稍后再试！");
        }
    }

}
