/*
 * Declares the typed holder for the trade list header: a ConstraintLayout with a handle image, a
 * time value with a help icon, and three title/value/unit groups for income, collection and
 * refunds. The fields are filled through the protected constructor, and the class itself exposes
 * only static entry points that inflate or bind through ViewDataBinding with this header's layout
 * ID. The plain overloads fetch the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which take the component explicitly.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class LayoutTradeNewListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHandle;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ImageView timeQues;

    @NonNull
    public final TextView tvCollectCount;

    @NonNull
    public final TextView tvCollectTitle;

    @NonNull
    public final TextView tvCollectUnit;

    @NonNull
    public final TextView tvIncomeAmount;

    @NonNull
    public final TextView tvIncomeTitle;

    @NonNull
    public final TextView tvIncomeUnit;

    @NonNull
    public final TextView tvRefundCount;

    @NonNull
    public final TextView tvRefundTitle;

    @NonNull
    public final TextView tvRefundUnit;

    @NonNull
    public final TextView tvTimeValue;

    /**
     * The parameter order is not the order of views in the layout, so a caller must pass each view
     * in the slot that matches its field; _localFieldCount goes straight to ViewDataBinding.
     */
    protected LayoutTradeNewListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHandle, ConstraintLayout layoutHeader, ImageView timeQues, TextView tvCollectCount, TextView tvCollectTitle, TextView tvCollectUnit, TextView tvIncomeAmount, TextView tvIncomeTitle, TextView tvIncomeUnit, TextView tvRefundCount, TextView tvRefundTitle, TextView tvRefundUnit, TextView tvTimeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHandle = ivHandle;
        this.layoutHeader = layoutHeader;
        this.timeQues = timeQues;
        this.tvCollectCount = tvCollectCount;
        this.tvCollectTitle = tvCollectTitle;
        this.tvCollectUnit = tvCollectUnit;
        this.tvIncomeAmount = tvIncomeAmount;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvIncomeUnit = tvIncomeUnit;
        this.tvRefundCount = tvRefundCount;
        this.tvRefundTitle = tvRefundTitle;
        this.tvRefundUnit = tvRefundUnit;
        this.tvTimeValue = tvTimeValue;
    }

    @NonNull
    public static LayoutTradeNewListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTradeNewListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so a binding of any other class for
        // this layout ID would fail with a ClassCastException.
        return (LayoutTradeNewListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trade_new_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTradeNewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTradeNewListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the three-argument form, with a null parent and no attaching.
        return (LayoutTradeNewListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trade_new_list_header, null, false, component);
    }

    public static LayoutTradeNewListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTradeNewListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the layout ID tells
        // ViewDataBinding which binding to build for that view.
        return (LayoutTradeNewListHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_trade_new_list_header);
    }
}
