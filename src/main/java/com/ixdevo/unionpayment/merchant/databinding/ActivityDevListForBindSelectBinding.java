/*
 * Gives typed access to the recycler view of the activity_dev_list_for_bind_select layout, plus
 * static factories that inflate the layout or wrap a view already inflated from it. Each path
 * forwards to the library's inflateInternal or bind with this one layout id, and the library
 * returns the concrete binding generated for the layout.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDevListForBindSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes in the view it found; the field is final, so it refers to the
     * same RecyclerView for the life of the binding.
     */
    protected ActivityDevListForBindSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Use this when a parent exists; with attachToRoot false the parent only supplies layout
     * params.
     */
    @NonNull
    public static ActivityDevListForBindSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevListForBindSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_list_for_bind_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, suited to an activity that then passes the binding's root to
     * setContentView.
     */
    @NonNull
    public static ActivityDevListForBindSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component overloads are marked deprecated; the plain ones supply DataBindingUtil's
     * default component.
     */
    @NonNull
    @Deprecated
    public static ActivityDevListForBindSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_list_for_bind_select, null, false, component);
    }

    /**
     * The view has to be the root of activity_dev_list_for_bind_select, since the library's result
     * is cast to this type.
     */
    public static ActivityDevListForBindSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevListForBindSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDevListForBindSelectBinding) bind(component, view, R.layout.activity_dev_list_for_bind_select);
    }
}
