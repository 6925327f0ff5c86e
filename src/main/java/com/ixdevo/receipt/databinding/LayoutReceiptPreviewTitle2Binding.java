/*
 * Declares the typed view fields of the second receipt preview title layout and the static methods
 * that create or look up its binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * layout_receipt_preview_title_2, and the resulting binding fills the four final fields through
 * the protected constructor. bind returns the binding for a view that was already inflated from
 * that layout.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class LayoutReceiptPreviewTitle2Binding extends ViewDataBinding {
    /**
     * The four view fields are final and are each set once, in the constructor, from the
     * subclass's mapped views.
     */
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.ImageView ivYuan;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutReceiptPreviewTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAmount
        , android.widget.ImageView ivYuan
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivYuan = ivYuan;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static LayoutReceiptPreviewTitle2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to name the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReceiptPreviewTitle2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReceiptPreviewTitle2Binding>inflateInternal(inflater, R.layout.layout_receipt_preview_title_2, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutReceiptPreviewTitle2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReceiptPreviewTitle2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, the same as passing null and false to
        // the three-argument overload.
        return ViewDataBinding.<LayoutReceiptPreviewTitle2Binding>inflateInternal(inflater, R.layout.layout_receipt_preview_title_2, null, false, component);
    }
    public static LayoutReceiptPreviewTitle2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReceiptPreviewTitle2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class; the cast assumes the
        // view really comes from this layout.
        return (LayoutReceiptPreviewTitle2Binding)bind(component, view, R.layout.layout_receipt_preview_title_2);
    }
}
