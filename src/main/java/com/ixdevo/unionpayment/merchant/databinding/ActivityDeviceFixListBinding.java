/*
 * Declares view fields and static inflate and bind entry points for the activity_device_fix_list
 * layout. That layout holds a CustomTitleView, a SwipeRefreshLayout, a RecyclerView, a
 * LinearLayoutCompat, a TextView and a Button. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result. The public final fields are set
 * only by the protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDeviceFixListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAddFix;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlNoneAdd;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.ixdevo.base.widget.CustomTitleView toolBar;
    @NonNull
    public final android.widget.TextView tvNew;
    /**
     * Arguments are matched to fields by position; the subclass must pass views from its slot
     * array in this exact order.
     */
    protected ActivityDeviceFixListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddFix
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.LinearLayoutCompat rlNoneAdd
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.ixdevo.base.widget.CustomTitleView toolBar
        , android.widget.TextView tvNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFix = btnAddFix;
        this.recyclerView = recyclerView;
        this.rlNoneAdd = rlNoneAdd;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolBar = toolBar;
        this.tvNew = tvNew;
    }

    @NonNull
    public static ActivityDeviceFixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceFixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeviceFixListBinding) inflateInternal(inflater, R.layout.activity_device_fix_list, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityDeviceFixListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDeviceFixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false match the parentless overload above.
        return (ActivityDeviceFixListBinding) inflateInternal(inflater, R.layout.activity_device_fix_list, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_device_fix_list instead of inflating a new one.
     */
    public static ActivityDeviceFixListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceFixListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the view to this layout.
        return (ActivityDeviceFixListBinding)bind(component, view, R.layout.activity_device_fix_list);
    }
}
