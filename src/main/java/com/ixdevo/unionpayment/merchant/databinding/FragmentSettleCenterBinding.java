/*
 * Declares the typed views of the fragment_settle_center layout as an abstract data-binding base,
 * whose fields a concrete subclass fills through the protected constructor. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated overload
 * that takes one. Both inflate paths end in ViewDataBinding.inflateInternal and both bind paths
 * end in ViewDataBinding.bind, each given this layout's id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

public abstract class FragmentSettleCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvMoneyKey;
    @NonNull
    public final TextView tvMoneyValue;
    @NonNull
    public final TextView tvTimeKey;
    @NonNull
    public final TextView tvTimeValue;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the subclass
     * shown passes 0 for the count, and its onFieldChange always returns false.
     */
    protected FragmentSettleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvMoneyKey, TextView tvMoneyValue, TextView tvTimeKey, TextView tvTimeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMoneyKey = tvMoneyKey;
        this.tvMoneyValue = tvMoneyValue;
        this.tvTimeKey = tvTimeKey;
        this.tvTimeValue = tvTimeValue;
    }

    @NonNull
    public static FragmentSettleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_settle_center resolves to a binding of this
        // type; the library picks the concrete class from the layout id.
        return (FragmentSettleCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettleCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument inflate with a null root and attachToRoot false, so the
        // result is detached.
        return (FragmentSettleCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_center, null, false, component);
    }

    public static FragmentSettleCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettleCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated fragment_settle_center layout; the layout id
        // tells ViewDataBinding which binding class to build.
        return (FragmentSettleCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settle_center);
    }
}
