/*
 * Declares the abstract binding for the cash keypad layout. It holds one final reference per view
 * the layout exposes, namely twelve digit and symbol keys, clear, delete, confirm, the amount
 * display and the header views, plus the bindable Calculator variable. The static inflate and bind
 * methods build instances by passing R.layout.fragment_cash to the ViewDataBinding helpers. The
 * setCalculator implementation lives in the subclass, which also wires the keys to the Calculator.
 * Callers inflate or bind first and then call setCalculator; until then getCalculator returns
 * null.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.util.Calculator;

/**
 * <p>Binding for {@code fragment_cash}.
 * DataBinding:
 * <ul>
 *     <li>{@code calculator}: Use {@link #setCalculator(Calculator)} to set</li>
 * </ul>
 * </p>
 */
public abstract class FragmentCashBinding extends ViewDataBinding {

    /**
     * The Calculator that key presses are forwarded to; it stays null until setCalculator stores a
     * value.
     */
    @Bindable
    protected Calculator mCalculator;

    @androidx.annotation.NonNull
    public final RelativeLayout btnClear;
    @androidx.annotation.NonNull
    public final TextView btnConfirm;
    @androidx.annotation.NonNull
    public final TextView btnDot;
    @androidx.annotation.NonNull
    public final TextView btnDoubleZero;
    @androidx.annotation.NonNull
    public final TextView btnEight;
    @androidx.annotation.NonNull
    public final TextView btnFive;
    @androidx.annotation.NonNull
    public final TextView btnFour;
    @androidx.annotation.NonNull
    public final TextView btnNine;
    @androidx.annotation.NonNull
    public final TextView btnOne;
    @androidx.annotation.NonNull
    public final TextView btnSeven;
    @androidx.annotation.NonNull
    public final TextView btnSix;
    @androidx.annotation.NonNull
    public final TextView btnThree;
    @androidx.annotation.NonNull
    public final TextView btnTwo;
    @androidx.annotation.NonNull
    public final TextView btnZero;
    @androidx.annotation.NonNull
    public final GridLayout gridLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout ibDelete;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final TextView switchCheck;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TextView tvAmount;
    @androidx.annotation.NonNull
    public final TextView tvAmountTitle;
    @androidx.annotation.NonNull
    public final TextView tvWhite;
    @androidx.annotation.NonNull
    public final LinearLayout vgAmount;

    /**
     * Stores each view handed in by the subclass. All view parameters after _localFieldCount are
     * positional, and many share the TextView type, so swapping two arguments compiles but binds
     * the wrong key.
     */
    protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnClear, TextView btnConfirm, TextView btnDot, TextView btnDoubleZero,
        TextView btnEight, TextView btnFive, TextView btnFour, TextView btnNine, TextView btnOne,
        TextView btnSeven, TextView btnSix, TextView btnThree, TextView btnTwo, TextView btnZero,
        GridLayout gridLayout, RelativeLayout ibDelete, ImageView ivBack, TextView switchCheck,
        TextView title, TextView tvAmount, TextView tvAmountTitle, TextView tvWhite,
        LinearLayout vgAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.btnDot = btnDot;
        this.btnDoubleZero = btnDoubleZero;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.gridLayout = gridLayout;
        this.ibDelete = ibDelete;
        this.ivBack = ivBack;
        this.switchCheck = switchCheck;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvWhite = tvWhite;
        this.vgAmount = vgAmount;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted, and
     * with null every key press is ignored.
     */
    public abstract void setCalculator(@Nullable Calculator calculator);
    /**
     * Returns whatever setCalculator last stored, or null if it was never called.
     */
    @Nullable
    public Calculator getCalculator() {
        return mCalculator;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the fragment_cash layout id to ViewDataBinding.inflateInternal, which inflates the
     * view tree and returns the binding typed as FragmentCashBinding.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root view gets no layout parameters until
     * the caller adds it to a container.
     */
    @androidx.annotation.NonNull
    public static FragmentCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
    }
    /**
     * Binds to a view tree that was already inflated from fragment_cash, using the default
     * component.
     */
    public static FragmentCashBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCashBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view must be the root of a fragment_cash tree.
        return (FragmentCashBinding)bind(component, view, R.layout.fragment_cash);
    }
}
