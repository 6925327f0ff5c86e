/*
 * Typed view holder for the activity_add_cash_point_home layout. The layout holds a search row, a
 * swipe-to-refresh list with an empty-state container, and a submit area. The fields are the final
 * views passed in by the subclass constructor. The static inflate and bind overloads pick the
 * default component when none is given, then hand the layout id to ViewDataBinding. btnSubmit is
 * typed as a LinearLayout and tvSubmit as a separate TextView, so the container and its label are
 * distinct views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAddCashPointHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnSubmit;
    @NonNull
    public final android.widget.LinearLayout contentEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView searchAction;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * The parameters follow the alphabetical order of the field names (btnSubmit, contentEmpty,
     * recyclerView and so on), not their order in the layout. The subclass must pass slots in that
     * same order.
     */
    protected ActivityAddCashPointHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnSubmit, android.widget.LinearLayout contentEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView searchAction
        , android.widget.EditText searchInput, android.widget.LinearLayout searchLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentEmpty = contentEmpty;
        this.recyclerView = recyclerView;
        this.searchAction = searchAction;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAddCashPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCashPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCashPointHomeBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddCashPointHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCashPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCashPointHomeBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_home, null, false, component);
    }
    /**
     * The view must have been inflated from activity_add_cash_point_home, because the binding is
     * resolved by that layout id.
     */
    public static ActivityAddCashPointHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCashPointHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddCashPointHomeBinding)bind(component, view, R.layout.activity_add_cash_point_home);
    }
}
