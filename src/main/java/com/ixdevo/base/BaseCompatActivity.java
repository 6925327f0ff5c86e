/*
 * Base MVP activity that wires layout, toolbar, loading views, error toasts, pull-to-refresh and
 * RxJava cleanup around a presenter, then hands control to the subclass. onCreate runs a fixed
 * order: content view, optional swipe-back, toolbar, progress dialog, initBase (disposable
 * container, reusable error toast, presenter subscription, refresh listener), loading-view
 * controller, and last the subclass's assignView. The presenter in mPresenter is shared by
 * pull-to-refresh, the empty-layout click and the loading controller's error hook, all of which
 * end in loadData. onDestroy clears the disposables and then unsubscribes and destroys the
 * presenter.
 */
package com.ixdevo.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.loading.CustomProgressBarDialog;
import com.ixdevo.base.loading.VaryViewHelperController;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.util.LoginUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * P is the presenter type stored through setPresenter. Subclasses supply the layout through
 * getLayoutResID or getContentView, and finish their own setup in assignView.
 */
@Deprecated
public abstract class BaseCompatActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView<P>, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "BaseCompatActivity";

    /**
     * Filled only by setPresenter. While it is null, refresh, retry and empty-layout clicks do
     * nothing, and onDestroy skips the presenter cleanup.
     */
    protected P mPresenter;

    /**
     * Shared instance for the reuse mode of createErrorToast. It is created early in initBase with
     * empty text, so later reuse calls only swap its message.
     */
    private Toast errorToast;
    protected CustomProgressBarDialog progressDialog;

    @Nullable
    protected CustomTitleView mToolbar;

    protected VaryViewHelperController mVaryViewHelperController;
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initBase, so addDisposable, removeDisposable and onDestroy rely on onCreate
     * having reached that step.
     */
    protected CompositeDisposable mCompositeDisposable;


    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because initToolbar, getLoadingView and
        // getSwipeRefreshLayout all look views up by id.
        setContentView();
        if (isCanSwipeBack()) {
            // Swipe-back also needs the matching onPostCreate and onDestroy calls. All three are
            // guarded by isCanSwipeBack, so an override should return the same value every time.
            SwipeBackHelper.onCreate(this);
        }
        initToolbar();
        initProgressDialog();
        // initBase runs before assignView, so subclasses can add disposables and use
        // swipeRefreshLayout inside assignView.
        initBase();
        initViewHelperController();
        assignView(savedInstanceState);
    }

    protected void setContentView() {
        // A non-null getContentView takes priority. The default returns null, so the layout
        // resource id is used.
        if (getContentView() != null) {
            super.setContentView(getContentView());
        } else {
            super.setContentView(getLayoutResID());
        }
    }

    protected void initProgressDialog() {
        progressDialog = new CustomProgressBarDialog(this);
        progressDialog.setCancelable(false);
    }


    protected void initViewHelperController() {
        if (getLoadingView() != null) {
            // The controller's error hook is routed through onRefresh, so overriding onRefresh
            // also changes what an error retry does.
            mVaryViewHelperController = new VaryViewHelperController(getLoadingView()) {
                @Override
                protected void setOnErrorClick() {
                    BaseCompatActivity.this.onRefresh();
                }
            };
        }
    }

    protected void initToolbar() {
        // If the id is missing or the view is not a Toolbar, no action bar is installed and
        // mToolbar stays null.
        final View toolbar = findViewById(getToolBarID());

        if (toolbar instanceof Toolbar) {
            final Toolbar mToolbar = (Toolbar) toolbar;

            setSupportActionBar(mToolbar);

            if (isCanBack()) {
                // getSupportActionBar is non-null right after setSupportActionBar. The up arrow
                // then reaches onOptionsItemSelected as android.R.id.home, which finishes the
                // activity.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mToolbar.setNavigationIcon(R.mipmap.ic_back);

            }


            // Only a CustomTitleView is kept in the field. With a plain Toolbar, mToolbar stays
            // null and backWithHideSoftInput does nothing.
            if (toolbar instanceof CustomTitleView) {
                this.mToolbar = (CustomTitleView) toolbar;
            }
        }
    }

    //默认为true 子类重写此方法改变
    protected boolean isCanBack() {
        return true;
    }

    protected int getToolBarID() {
        return R.id.tool_bar;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isCanSwipeBack()) {
            // A failure here is printed and swallowed, so it never stops activity creation.
            try {
                SwipeBackHelper.onPostCreate(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 默认为false  子类重写 并返回true  则可使用回退手势
     */
    protected boolean isCanSwipeBack() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isCanSwipeBack()) {
            try {
                SwipeBackHelper.onDestroy(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // clear disposes every tracked subscription, so pending callbacks do not reach the
        // destroyed activity.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        // Unsubscribe first, then destroy, mirroring the subscribe done in initBase.
        if (mPresenter != null) {
            mPresenter.unsubscribe();
            mPresenter.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is the page key. Two activities with the same simple name in
        // different packages report under one name.
        StatisticsUtils.onPageStart(this.getClass().getSimpleName());
        StatisticsUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(this.getClass().getSimpleName());
        StatisticsUtils.onPause(this);
    }

    @Override
    public void gotoLogin() {
        LoginUtils.gotoLogin(this);
    }

    /**
     * activity跳转
     */
    public void startActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }


    @Override
    public void showErrorToast(@StringRes int errorMessageRes) {
        showErrorToast(getString(errorMessageRes));
    }

    @NonNull
    protected Toast createErrorToast(final CharSequence err_message, final boolean isTextReuse) {
        Toast toast;
        if (isTextReuse) {
            if (errorToast == null) {
                toast = createErrorToast(this, err_message);
                errorToast = toast;
            } else {
                toast = errorToast;
                ((TextView) toast.getView().findViewById(R.id.tv_error_msg)).setText(err_message);
            }
            // Resets the duration to short on every reuse, whatever was set on the shared toast
            // before.
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = createErrorToast(this, err_message);
        }
        return toast;
    }

    @SuppressLint("InflateParams")
    @NonNull
    public static Toast createErrorToast(@NonNull final Context context, final CharSequence message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Inflated with a null parent, so the root layout params are not applied; the view only
        // becomes the toast's content.
        final View v = LayoutInflater.from(context).inflate(R.layout.layout_toast_error, null);
        toast.setView(v);
        ((TextView) v.findViewById(R.id.tv_error_msg)).setText(message);
        return toast;
    }

    @Override
    public void showErrorToast(CharSequence err_message) {
        showErrorToast(err_message, false);
    }

    @Override
    public void showErrorToast(final CharSequence err_message, final boolean isTextReuse) {
        // Runs on the UI thread, so it can be called from any thread, and the shared errorToast is
        // only touched on that thread.
        runOnUiThread(() -> createErrorToast(err_message, isTextReuse).show());
    }

    @Override
    public final void showToast(final CharSequence showMsg, final int duration) {
        runOnUiThread(() -> Toast.makeText(BaseCompatActivity.this, showMsg, duration).show());
    }

    @Override
    public final void showToast(@StringRes int resId, int duration) {
        showToast(getString(resId), duration);
    }

    @Override
    public final void showToast(@StringRes int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showToast(CharSequence showMsg) {
        showToast(showMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 子类可调用此方法获取 Presenter
     *
     * @return P
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public P getPresenter() {
        // Default is null, so initBase subscribes nothing unless a subclass overrides this to
        // return its presenter.
        return null;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @CallSuper
    protected void initBase() {
        mCompositeDisposable = new CompositeDisposable();

        // Pre-creating the toast means the first reuse call already takes the text-swap branch.
        errorToast = createErrorToast(BaseCompatActivity.this, "");

        P presenter = getPresenter();

        if (presenter != null) {
            // This activity is passed as both arguments of subscribe.
            presenter.subscribe(BaseCompatActivity.this, BaseCompatActivity.this);
        }

        swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    protected View getLoadingView() {
        return findViewById(R.id.view_loading);
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {

        // 界面已经销毁或正在销毁，不必再显示弹窗
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The message and cancel flag are set on the calling thread; only show is posted to the UI
        // thread.
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        // Skips a second show while the dialog is already visible; later calls only update its
        // message and cancel flag.
        if (!progressDialog.isShowing()) {
            runOnUiThread(() -> progressDialog.show());
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismiss is posted only when the dialog is showing, so repeated calls are harmless.
        if (progressDialog.isShowing()) {
            runOnUiThread(() -> progressDialog.dismiss());
        }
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
                    // Tapping the empty layout retries through the presenter; with no presenter
                    // the tap only records the click.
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


    @Override
    public void showContentLayout() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        YkAutoTrackHelper.trackMenuItem(this, item);
        // The home or up item finishes this activity instead of using the default up navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化 {@link SwipeRefreshLayout}
     * 若需要下拉刷新功能 则子类重写该方法，返回相应的 SwipeRefreshLayout  并通过mPresenter 添加请求
     */

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // The default looks up the swipe_refresh_layout id in the activity layout and applies the
        // primary colour. A null result disables refresh wiring in initBase.
        final SwipeRefreshLayout swipeRefreshLayout = BaseCompatActivity.this.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        }
        return swipeRefreshLayout;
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
        // Hides the spinner only if it is running, so calling this after a non-refresh load is
        // harmless.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void addDisposable(@NonNull Disposable disposable) {
        // Needs initBase to have run, since mCompositeDisposable is null before then.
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

    protected void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The decor view's window token hides the keyboard no matter which view has focus.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void backWithHideSoftInput() {
        if (mToolbar != null) {
            // Replaces the navigation click handler installed by setSupportActionBar, so the up
            // arrow hides the keyboard and goes back instead of reaching onOptionsItemSelected.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YkAutoTrackHelper.trackViewOnClick(v);
                    hideSoftInput();
                    onBackPressed();
                }
            });
        }
    }


    @Override
    @CallSuper
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Nullable
    protected View getContentView() {
        // Return a view here to bypass getLayoutResID entirely.
        return null;
    }

    //子类的资源layout文件
    protected abstract int getLayoutResID();

    /**
     * Last step of onCreate, so every base field that onCreate initialises is ready by then.
     */
    protected abstract void assignView(@Nullable Bundle savedInstanceState);
}
