/*
 * Declares the abstract data-binding type for a layout with a RecyclerView, two TextViews and a
 * plain View, and exposes each as a public final field. Its static inflate and bind methods all
 * route to ViewDataBinding with the layout id. The subclass constructor supplies the views in a
 * fixed order.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class LayoutHomeCollectionRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRealtime;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDivider;

    /**
     * The four views arrive in the order rvRealtime, tvEmpty, tvTitle, viewDivider, and the
     * implementing subclass must pass its slots in this same order. tvEmpty and tvTitle share the
     * TextView type, so swapping them would still compile.
     */
    protected LayoutHomeCollectionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRealtime
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvTitle
        , android.view.View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRealtime = rvRealtime;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LayoutHomeCollectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default binding component and delegate to the
        // deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeCollectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeCollectionRecordBinding>inflateInternal(inflater, R.layout.layout_home_collection_record, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeCollectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeCollectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeCollectionRecordBinding>inflateInternal(inflater, R.layout.layout_home_collection_record, null, false, component);
    }
    public static LayoutHomeCollectionRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeCollectionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class for the given layout id, and the cast
        // expects that class to be a subtype of this type.
        return (LayoutHomeCollectionRecordBinding)bind(component, view, R.layout.layout_home_collection_record);
    }
}
