/*
 * Holds typed references to the thirteen views of activity_scan_code, plus static factories that
 * produce them. Among the views are a CameraX PreviewView, four ImageView masks, a CustomTitleView
 * tool bar and a MaterialButton. Inflation runs through ViewDataBinding.inflateInternal and
 * binding of an existing view through ViewDataBinding.bind, both keyed by
 * R.layout.activity_scan_code, and each result is cast to this abstract type. The overloads
 * lacking a component argument substitute DataBindingUtil.getDefaultComponent() and delegate, so
 * only the three component-taking forms reach ViewDataBinding. The subclass fills every field once
 * through the protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomMask;

    @NonNull
    public final RelativeLayout captureCropLayout;

    @NonNull
    public final ImageView captureScanLine;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final ImageView leftMask;

    @NonNull
    public final LinearLayout llFlashlight;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView rightMask;

    @NonNull
    public final CustomTitleView toolBar;

    @NonNull
    public final ImageView topMask;

    @NonNull
    public final MaterialButton tvLsyScanOk;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipLight;

    /**
     * Parameters are in alphabetical field order and must be supplied that way. Swapping two
     * ImageViews, say leftMask and rightMask, would still compile but would silently mislabel
     * them.
     */
    protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomMask, RelativeLayout captureCropLayout, ImageView captureScanLine, ImageView ivFlashlight, ImageView leftMask, LinearLayout llFlashlight, PreviewView previewView, ImageView rightMask, CustomTitleView toolBar, ImageView topMask, MaterialButton tvLsyScanOk, TextView tvTip, TextView tvTipLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMask = bottomMask;
        this.captureCropLayout = captureCropLayout;
        this.captureScanLine = captureScanLine;
        this.ivFlashlight = ivFlashlight;
        this.leftMask = leftMask;
        this.llFlashlight = llFlashlight;
        this.previewView = previewView;
        this.rightMask = rightMask;
        this.toolBar = toolBar;
        this.topMask = topMask;
        this.tvLsyScanOk = tvLsyScanOk;
        this.tvTip = tvTip;
        this.tvTipLight = tvTipLight;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new hierarchy is added to root; with it false, root, if
        // given, only supplies layout parameters.
        ActivityScanCodeBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        ActivityScanCodeBinding activityScanCodeBinding = (ActivityScanCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
        return activityScanCodeBinding;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        ActivityScanCodeBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root stays detached until a caller adds it somewhere.
        ActivityScanCodeBinding activityScanCodeBinding = (ActivityScanCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
        return activityScanCodeBinding;
    }

    public static ActivityScanCodeBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        ActivityScanCodeBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_scan_code hierarchy. If a binding is already
        // stored on it, that same instance comes back rather than a new one.
        ActivityScanCodeBinding activityScanCodeBinding = (ActivityScanCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan_code);
        return activityScanCodeBinding;
    }
}
