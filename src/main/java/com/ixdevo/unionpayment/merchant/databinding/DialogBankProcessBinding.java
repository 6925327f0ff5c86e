/*
 * Holds typed references to the four named views of the bank process dialog layout: a top image
 * and three text views. It offers static ways to inflate R.layout.dialog_bank_process or to wrap
 * an existing view of it. Each overload resolves to inflateInternal or bind with that layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless a default has been set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogBankProcessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvProcessSelect;

    /**
     * The parameter order here is the order that DialogBankProcessBindingImpl passes its mapped
     * slots. Swapping two same-typed parameters, such as tvCancel and tvContent, would compile but
     * wire the wrong views.
     */
    protected DialogBankProcessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivTopBg, TextView tvCancel, TextView tvContent,
        TextView tvProcessSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBg = ivTopBg;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvProcessSelect = tvProcessSelect;
    }

    @NonNull
    public static DialogBankProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBankProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding
            .<DialogBankProcessBinding>inflateInternal(inflater, R.layout.dialog_bank_process, null,
                false, component);
    }

    @NonNull
    public static DialogBankProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBankProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With root null, the layout's own
        // root params are not resolved against a parent.
        return ViewDataBinding
            .<DialogBankProcessBinding>inflateInternal(inflater, R.layout.dialog_bank_process, root,
                attachToRoot, component);
    }

    public static DialogBankProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBankProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_bank_process with binding tags, or the
        // lookup fails.
        return (DialogBankProcessBinding) bind(component, view, R.layout.dialog_bank_process);
    }
}
