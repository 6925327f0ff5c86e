/*
 * Gives typed access to the confirm button, recycler view, swipe-refresh container and tab layout
 * of the activity_dev_fix_choose layout. The static inflate overloads build that layout and bind
 * wraps a view already built from it; each path forwards to the library with the same layout id
 * and returns the concrete binding generated for it. The four fields are final and set once in the
 * constructor, so callers read them directly after inflation.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDevFixChooseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The concrete binding passes the four views in this order; they are positional, and because
     * all four types differ, a mix-up fails to compile rather than wiring the wrong view.
     */
    protected ActivityDevFixChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonConfirm, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Takes a parent for layout params, as in a fragment or adapter; attachToRoot decides whether
     * the new tree is added to it at once.
     */
    @NonNull
    public static ActivityDevFixChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are marked deprecated; the plain ones fetch
     * DataBindingUtil's default component and call through to them.
     */
    @NonNull
    @Deprecated
    public static ActivityDevFixChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_fix_choose, root, attachToRoot, component);
    }

    /**
     * Parentless inflation for an activity, which then sets the binding's root as its content
     * view.
     */
    @NonNull
    public static ActivityDevFixChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevFixChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_fix_choose, null, false, component);
    }

    /**
     * The view must be the root of activity_dev_fix_choose, since the library's result is cast to
     * this type.
     */
    public static ActivityDevFixChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevFixChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDevFixChooseBinding) bind(component, view, R.layout.activity_dev_fix_choose);
    }
}
