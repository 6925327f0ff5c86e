/*
 * Base class for screens. onCreate inflates the layout the subclass names, then runs the initBase,
 * initToolbar and assignView hooks in that order and registers an activity-result launcher. Rx
 * subscriptions handed to addDisposable are collected and disposed in onDestroy. startForResult
 * sends every launched or failed intent back through onActivityResult. The BaseView methods
 * default to doing nothing or to showing a short toast.
 */
package com.ixdevo.base;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.widget.CustomTitleView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements ActivityResultCallback<ActivityResult>, BaseView<BasePresenter> {
    @Nullable
    protected CustomTitleView mToolbar;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Wraps the system resources in FontScaleResources, building a new wrapper on every call.
     */
    @Override
    public Resources getResources() {
        return new FontScaleResources(this, super.getResources());
    }

    public BaseActivity() {
        super();
    }

    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The order matters: the layout must be set before initToolbar can find R.id.tool_bar, and
     * assignView runs after the toolbar so subclasses see it in place. The launcher is registered
     * here because AndroidX requires registration before the activity is started.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        initBase();
        initToolbar();
        assignView(savedInstanceState);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription added through addDisposable so that none outlives the
        // screen; the launcher is then unregistered.
        compositeDisposable.clear();
        activityResultLauncher.unregister();
        super.onDestroy();
    }

    /**
     * When no activity can handle the intent, a RESULT_CANCELED result with null data goes
     * straight to onActivityResult, so subclasses handle both outcomes in one callback.
     */
    protected void startForResult(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            activityResultLauncher.launch(intent);
        } else {
            onActivityResult(new ActivityResult(RESULT_CANCELED, null));
        }
    }

    /**
     * 设置ToolBar相关
     */
    protected void initToolbar() {
        // The toolbar is optional: layouts without R.id.tool_bar leave mToolbar null and skip the
        // action bar setup.
        mToolbar = findViewById(R.id.tool_bar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar supportActionBar = getSupportActionBar();
            // Non-null here because setSupportActionBar was just given a toolbar.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Records the click, closes any open soft keyboard, then navigates back.
            mToolbar.setNavigationOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                KeyboardUtils.hideSoftInput(v);
                onBackPressed();
            });
        }
    }

    @LayoutRes
    protected abstract int getLayoutResID();

    protected void initBase() {
    }

    protected abstract void assignView(Bundle savedInstanceState);

    /**
     * The BaseView hooks below are empty defaults for subclasses to override.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(String loading, boolean cancelable) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void loadFinish() {

    }

    @Override
    public void showNetErrorLayout() {

    }

    @Override
    public void showNetErrorLayout(String errorMsg) {

    }

    @Override
    public void showEmptyLayout(String emptyMsg) {

    }

    @Override
    public void showContentLayout() {

    }

    /**
     * The duration argument is not used; every toast shown here is short.
     */
    @Override
    public void showToast(CharSequence msg, int duration) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showToast(int resId, int duration) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorToast(CharSequence msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showErrorToast(CharSequence msg, boolean handleResult) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void removeDisposable(Disposable disposable) {
        compositeDisposable.remove(disposable);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Reports each window focus change to AppMethodBeat for the trace module.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Receives launcher results as well as the fallback cancellation from startForResult; empty by
     * default.
     */
    @Override
    public void onActivityResult(ActivityResult result) {

    }
}
