/*
 * Exposes the views of the activity_sms_code_login_select_account layout: a confirm button, a
 * RecyclerView and a SwipeRefreshLayout. The static inflate and bind methods create an instance,
 * or attach one to an existing view, through ViewDataBinding for that layout id. The protected
 * constructor stores the three views it is given.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySmsCodeLoginSelectAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button btDoConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The base constructor runs first, then each view is stored once in a final field.
     */
    protected ActivitySmsCodeLoginSelectAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btDoConfirm, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDoConfirm = btDoConfirm;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivitySmsCodeLoginSelectAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginSelectAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root, if given, only supplies layout params.
        return ViewDataBinding.<ActivitySmsCodeLoginSelectAccountBinding>inflateInternal(inflater, R.layout.activity_sms_code_login_select_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsCodeLoginSelectAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Supplies the default component and defers to the overload that inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginSelectAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the view comes back detached.
        return ViewDataBinding.<ActivitySmsCodeLoginSelectAccountBinding>inflateInternal(inflater, R.layout.activity_sms_code_login_select_account, null, false, component);
    }

    public static ActivitySmsCodeLoginSelectAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsCodeLoginSelectAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must be the root of this layout for the cast to hold.
        return (ActivitySmsCodeLoginSelectAccountBinding)bind(component, view, R.layout.activity_sms_code_login_select_account);
    }
}
