/*
 * Base MVP fragment that keeps one root view across view recreation and attaches refresh,
 * loading-state views, a progress dialog, toasts and RxJava cleanup to a presenter. onAttach
 * stores the host and creates the disposable container. onCreateView builds or reuses the root
 * view, wires refresh and the loading controller, calls assignView, then creates the dialog.
 * Teardown is split: onDestroyView unsubscribes the presenter and clears disposables, while
 * onDetach destroys the presenter and drops the host. Every toast overload shows a short toast
 * through ToastUtils.
 */
package com.ixdevo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.loading.CustomProgressBarDialog;
import com.ixdevo.base.loading.VaryViewHelperController;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.util.LoginUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Deprecated
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView<P>, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "BaseFragment";

    @Nullable
    protected View rootView;

    protected VaryViewHelperController mVaryViewHelperController;

    protected CompositeDisposable mCompositeDisposable;

    @Nullable
    protected FragmentActivity mActivity;

    @Nullable
    protected CustomProgressBarDialog progressDialog;
    protected SwipeRefreshLayout swipeRefreshLayout;

    protected P mPresenter;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other context throws ClassCastException here.
        mActivity = (FragmentActivity) context;
        // A fresh container per attach. onDestroyView only clears it, so it stays usable when the
        // view is rebuilt.
        mCompositeDisposable = new CompositeDisposable();
        // The result is not stored; mPresenter is filled only through setPresenter.
        getPresenter();
    }

    @Nullable
    protected P getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives onDestroyView, so a rebuilt view reuses the same tree, while initBase
        // and assignView still run again each time.
        if (rootView == null) {
            rootView = getLayoutView(inflater, container);
            // getLayoutView is tried first, then the resource id, where 0 means none. If neither
            // yields a view, onCreateView returns null and no setup runs.
            if (rootView == null && getLayoutResID() != 0) {
                rootView = inflater.inflate(getLayoutResID(), container, false);
            }
        }
        if (rootView != null) {
            // A reused root may still be attached to its old container. Adding a view that has a
            // parent throws IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            initBase(rootView);
            if (getLoadingView(rootView) != null) {
                // Unlike the activity, the error hook calls loadData directly, so overriding
                // onRefresh does not change retry behaviour.
                mVaryViewHelperController = new VaryViewHelperController(getLoadingView(rootView)) {
                    @Override
                    protected void setOnErrorClick() {
                        if (mPresenter != null) {
                            mPresenter.loadData();
                        } else {
                            String message = getClass().getName() + " Presenter 为 null 不能重新加载数据";
                        }
                    }
                };
            }
            assignView(rootView);
        }

        // Created on every onCreateView, even when rootView is null. showLoadingDialog before the
        // first onCreateView would find a null dialog.
        initProgressDialog();
        return rootView;
    }

    protected int getLayoutResID() {
        return 0;
    }

    protected abstract void assignView(@NonNull View contentView);

    @Nullable
    protected View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    protected void initProgressDialog() {
        progressDialog = new CustomProgressBarDialog(getContext());
        progressDialog.setCancelable(false);
    }


    protected void initBase(@NonNull View rootView) {
        swipeRefreshLayout = getSwipeRefreshLayout(rootView);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Restores the content and dismisses a showing dialog before the view goes, so the dialog
        // does not outlive its window.
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }

        // clear rather than dispose keeps the container reusable for the next view of the same
        // attachment.
        mCompositeDisposable.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            // The presenter is destroyed only on detach, so it survives view recreation after its
            // unsubscribe in onDestroyView.
            mPresenter.destroy();
        }
        mActivity = null;
    }

    @Override
    public void gotoLogin() {
        LoginUtils.gotoLogin(getActivity());
    }

    @Override
    public final void showToast(final CharSequence showMsg, int duration) {
        ToastUtils.showShort(showMsg);
    }

    @Override
    public final void showToast(@StringRes int resId, int duration) {
        ToastUtils.showShort(resId);
    }

    @Override
    public final void showToast(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public final void showToast(final CharSequence showMsg) {
        ToastUtils.showShort(showMsg);
    }

    /**
     * activity跳转
     */
    public void startActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        // getActivity is null once detached, so this must be called while the fragment is
        // attached.
        getActivity().startActivity(intent);
    }

    protected View getLoadingView(@NonNull View rootView) {
        return rootView.findViewById(R.id.view_loading);
    }

    /**
     * 显示 Error
     */
    @Override
    public void showErrorToast(CharSequence err_message) {
        ToastUtils.showShort(err_message);
    }

    @Override
    public void showErrorToast(CharSequence err_message, boolean isTextReuse) {
        ToastUtils.showShort(err_message);
    }

    @Override
    public void showErrorToast(@StringRes int errorMessageRes) {
        String message = getString(errorMessageRes);
        showErrorToast(message);
    }


    @Override
    public void showLoadingDialog(final String message, boolean isCancelable) {
        // Unlike the activity, there is no finishing check here. The flags are set on the calling
        // thread and only show is posted to the main thread.
        progressDialog.setCancelable(isCancelable);
        progressDialog.setMessage(message);

        if (!progressDialog.isShowing()) {
            ThreadUtils.runOnUiThread(() -> progressDialog.show());
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog.isShowing()) {
            ThreadUtils.runOnUiThread(() -> progressDialog.dismiss());
        }
    }

    @Override
    public void onResume() {
        // Resume and pause tracking runs before the super call, and page statistics run after it.
        ApmFragmentTrackHelper.trackFragmentResume(this);
        super.onResume();
        StatisticsUtils.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        ApmFragmentTrackHelper.trackFragmentPause(this);
        super.onPause();
        StatisticsUtils.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 1、显示 loading 界面
     */

    @Override
    public void showLoadingLayout() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading();
        }
    }

    /**
     * 1、空白界面提示文字
     * 2、点击界面所有区域重新加载页面
     *
     * @param hint
     */
    @Override
    public void showEmptyLayout(String hint) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showEmpty(hint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YkAutoTrackHelper.trackViewOnClick(v);
                    if (mPresenter != null) {
                        mPresenter.loadData();
                    } else {
                        String message = getClass().getName() + "Presenter 为 null 不能重新加载数据";
                    }
                }
            });
        }
    }

    /**
     * 无网络的界面
     * 1、网络错误提示文字
     * 2、点击界面所有区域重新加载页面
     */
    @Override
    public void showNetErrorLayout() {

        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showNetworkError();
        }
    }

    /**
     * 无网络的界面
     * 1、网络错误提示文字
     * 2、点击界面所有区域重新加载页面
     *
     * @param hint
     */
    @Override
    public void showNetErrorLayout(String hint) {

        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showNetworkError(hint);
        }
    }

    /**
     * 初始化 {@link SwipeRefreshLayout}
     * 若需要下拉刷新功能 则子类重写该方法，返回相应的 SwipeRefreshLayout  并通过mPresenter 添加请求
     *
     * @param rootView
     */

    public SwipeRefreshLayout getSwipeRefreshLayout(@NonNull View rootView) {
        final SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        }
        return swipeRefreshLayout;
    }

    @Override
    public void showContentLayout() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * 下拉刷新触发的方法，默认调用mPresenter.loadData()
     * 若不欲走该逻辑则重写该方法
     */

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void loadFinish() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefresh() {
        if (swipeRefreshLayout != null) {
            // Setting refreshing programmatically does not fire OnRefreshListener, so loadData is
            // called directly below; loadFinish later hides the spinner.
            swipeRefreshLayout.setRefreshing(true);
        }

        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Nullable
    protected Activity getMActivity() {
        // Falls back in order: current host, the stored host, the root view's context, then the
        // top activity. For example, after onDetach with a kept rootView, the root's context is
        // returned.
        if (getActivity() != null) {
            return getActivity();
        } else if (mActivity != null) {
            return mActivity;
        } else if (rootView != null) {
            // Assumes the root view was inflated with an Activity context; otherwise this cast
            // throws.
            return (Activity) rootView.getContext();
        } else {
            return ActivityUtils.getTopActivity();
        }
    }

    @Override
    public void addDisposable(@NonNull Disposable disposable) {
        // The container exists only from onAttach on, so disposables cannot be added before
        // attach.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void removeDisposable(@NonNull Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint to tracking, for hosts that still drive fragments through
        // setUserVisibleHint.
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
