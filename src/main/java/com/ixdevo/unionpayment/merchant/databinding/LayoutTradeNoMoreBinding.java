/*
 * Holder for the trade list's no-more-items footer, a layout with no views kept as fields. The
 * class only supplies static inflate and bind entry points over ViewDataBinding. The plain
 * overloads fetch the default component from DataBindingUtil and pass it to the deprecated
 * overloads, which do the work with this footer's layout ID.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class LayoutTradeNoMoreBinding extends ViewDataBinding {
    /**
     * The three arguments go straight to ViewDataBinding; nothing else is stored.
     */
    protected LayoutTradeNoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTradeNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTradeNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTradeNoMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trade_no_more, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTradeNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTradeNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, then casts the result to this type.
        return (LayoutTradeNoMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trade_no_more, null, false, component);
    }

    public static LayoutTradeNoMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTradeNoMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this footer layout and casts the result to this type.
        return (LayoutTradeNoMoreBinding) ViewDataBinding.bind(component, view, R.layout.layout_trade_no_more);
    }
}
