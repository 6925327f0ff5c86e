/*
 * Holds typed references to the views of the app upgrade dialog layout and offers static ways to
 * inflate R.layout.dialog_app_upgrade or to wrap a view that is already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component. Each field's declared
 * type must match the view type in the XML, because DialogAppUpgradeBindingImpl casts the mapped
 * views to these types.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogAppUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNoReminders;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTopPic;
    @NonNull
    public final TextView tvNewVersionCode;
    @NonNull
    public final TextView tvNewVersionDesc;
    @NonNull
    public final TextView tvUpgrade;
    @NonNull
    public final TextView tvUpgradeContent;

    /**
     * Each view field is set exactly once here. Callers then read the views from these fields
     * instead of calling findViewById. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected DialogAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbNoReminders, ImageView ivClose, ImageView ivTopPic, TextView tvNewVersionCode,
        TextView tvNewVersionDesc, TextView tvUpgrade, TextView tvUpgradeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNoReminders = cbNoReminders;
        this.ivClose = ivClose;
        this.ivTopPic = ivTopPic;
        this.tvNewVersionCode = tvNewVersionCode;
        this.tvNewVersionDesc = tvNewVersionDesc;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgradeContent = tvUpgradeContent;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When root is null, the
     * layout's own root layout params are not resolved against any parent.
     */
    @NonNull
    public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component must be a DataBindingComponent or null for the library to accept it.
     */
    @Deprecated
    @NonNull
    public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root view is detached and the
     * caller must place it.
     */
    @Deprecated
    @NonNull
    public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, null, false, component);
    }

    /**
     * The view must carry the tags the binding library set during inflation of this layout, or the
     * lookup fails.
     */
    public static DialogAppUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAppUpgradeBinding)bind(component, view, R.layout.dialog_app_upgrade);
    }
}
