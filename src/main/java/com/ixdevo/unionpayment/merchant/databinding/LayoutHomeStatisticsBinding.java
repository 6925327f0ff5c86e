/*
 * Declares the abstract data-binding type for a statistics layout and exposes twelve views as
 * public final fields. They are a Guideline, three ImageViews, a plain View, six TextViews and one
 * RiseNumberTextView from the app's widget package. The constructor stores the views in the order
 * given. The static inflate and bind methods all route to ViewDataBinding with this layout's id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class LayoutHomeStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivDateQues;
    @NonNull
    public final android.widget.ImageView ivNumQues;
    @NonNull
    public final android.widget.ImageView ivTradeQues;
    /**
     * Declared as a plain View, so only View methods such as click listeners are available without
     * a cast.
     */
    @NonNull
    public final android.view.View toTradeList;
    @NonNull
    public final android.widget.TextView tvDateRange;
    /**
     * Typed as RiseNumberTextView rather than TextView, so callers reach that widget's own methods
     * without a cast.
     */
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.text.RiseNumberTextView tvTodayAmount;
    @NonNull
    public final android.widget.TextView tvTodayAmountKey;
    @NonNull
    public final android.widget.TextView tvTodayCount;
    @NonNull
    public final android.widget.TextView tvTodayCountKey;
    @NonNull
    public final android.widget.TextView tvTodayNum;
    @NonNull
    public final android.widget.TextView tvTodayNumKey;

    /**
     * The parameters follow the field order. Several share the TextView or ImageView type, so a
     * subclass that passed views in the wrong order would still compile but bind the wrong views.
     */
    protected LayoutHomeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivDateQues
        , android.widget.ImageView ivNumQues
        , android.widget.ImageView ivTradeQues
        , android.view.View toTradeList
        , android.widget.TextView tvDateRange
        , com.ixdevo.unionpayment.merchant.widget.text.RiseNumberTextView tvTodayAmount
        , android.widget.TextView tvTodayAmountKey
        , android.widget.TextView tvTodayCount
        , android.widget.TextView tvTodayCountKey
        , android.widget.TextView tvTodayNum
        , android.widget.TextView tvTodayNumKey
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivDateQues = ivDateQues;
        this.ivNumQues = ivNumQues;
        this.ivTradeQues = ivTradeQues;
        this.toTradeList = toTradeList;
        this.tvDateRange = tvDateRange;
        this.tvTodayAmount = tvTodayAmount;
        this.tvTodayAmountKey = tvTodayAmountKey;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayCountKey = tvTodayCountKey;
        this.tvTodayNum = tvTodayNum;
        this.tvTodayNumKey = tvTodayNumKey;
    }

    @NonNull
    public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the deprecated overload. That
        // overload inflates the layout by id and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeStatisticsBinding>inflateInternal(inflater, R.layout.layout_home_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutHomeStatisticsBinding>inflateInternal(inflater, R.layout.layout_home_statistics, null, false, component);
    }
    public static LayoutHomeStatisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // result is cast to this type.
        return (LayoutHomeStatisticsBinding)bind(component, view, R.layout.layout_home_statistics);
    }
}
