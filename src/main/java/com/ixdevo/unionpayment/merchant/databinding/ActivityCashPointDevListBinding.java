/*
 * Exposes the views of the activity_cash_point_dev_list layout as typed fields: an empty-state
 * container, a RecyclerView, the SwipeRefreshLayout around it, and a scan-to-bind text. Static
 * factories inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Each factory casts
 * the result to this abstract type, and the constructor only stores the views handed to it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

/**
 * The fields are final and set once, so a binding always refers to the views of the tree it was
 * created for.
 */
public abstract class ActivityCashPointDevListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnEmptyContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView toScanBind;

    /**
     * The subclass supplies each view already cast; this constructor assigns them in parameter
     * order.
     */
    protected ActivityCashPointDevListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.lnEmptyContent = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toScanBind = textView;
    }

    @NonNull
    public static ActivityCashPointDevListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component. The root is added to viewGroup only when
        // attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCashPointDevListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if R.layout.activity_cash_point_dev_list maps to a subclass of this
        // type.
        return (ActivityCashPointDevListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_cash_point_dev_list, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityCashPointDevListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashPointDevListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build for view.
        return (ActivityCashPointDevListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cash_point_dev_list);
    }

    @NonNull
    public static ActivityCashPointDevListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so attaching the root is left to the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCashPointDevListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with false means no parent layout parameters are applied.
        return (ActivityCashPointDevListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_cash_point_dev_list, null, false, bindingComponent);
    }
}
