/*
 * Abstract binding for the dialog_certificate_overdue layout, exposing title, content, cancel and
 * confirm text views and two divider Views as final fields that a subclass constructor fills. The
 * overloads that take no component look up DataBindingUtil's default component and call the ones
 * that do. Those pass the layout id to inflateInternal or to ViewDataBinding's bind. The dividers
 * are typed as plain View, so callers get no widget-specific methods on them.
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

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogCertificateOverdueBinding extends ViewDataBinding {

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View verticalDivider;

    /**
     * Parameters are ordered alphabetically by field rather than by layout slot, so the subclass
     * must cast each slot into the matching position; for example, horizontalDivider comes first
     * although it sits in slot 3.
     */
    protected  DialogCertificateOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View horizontalDivider
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvContent
        , TextView tvTitle
        , View verticalDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalDivider = horizontalDivider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.verticalDivider = verticalDivider;
    }




    @NonNull
    public static DialogCertificateOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil
            .getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCertificateOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Forwards attachToParent to inflateInternal, so the root is added to parent only when it
        // is true.
        return ViewDataBinding.<DialogCertificateOverdueBinding>inflateInternal(inflater, R.layout.dialog_certificate_overdue, parent, attachToParent, component);
    }
    
    @NonNull
    public static DialogCertificateOverdueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCertificateOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCertificateOverdueBinding>inflateInternal(inflater, R.layout.dialog_certificate_overdue, null, false, component);
    }
    
    
    public static DialogCertificateOverdueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertificateOverdueBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, which assumes view was inflated from dialog_certificate_overdue.
        return (DialogCertificateOverdueBinding)bind(component, view, R.layout.dialog_certificate_overdue);
    }
}
