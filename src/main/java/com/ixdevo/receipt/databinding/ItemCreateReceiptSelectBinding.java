/*
 * Abstract binding for the select item layout of the receipt form. It holds final references to a
 * title, a modify button, a container, a remark menu and a RecyclerView for the options. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding with the
 * item_create_receipt_select layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, and a concrete subclass supplies the views to the
 * constructor.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.ReceiptRemarkMenuView;

public abstract class ItemCreateReceiptSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnModify;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBaseContainer;

    @NonNull
    public final ReceiptRemarkMenuView receiptMenu;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemList;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in exactly this order. btnModify and tvTitle are both
     * TextViews, so swapping them would compile and bind the wrong views.
     */
    protected ItemCreateReceiptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnModify
        , androidx.constraintlayout.widget.ConstraintLayout clBaseContainer
        , ReceiptRemarkMenuView receiptMenu
        , androidx.recyclerview.widget.RecyclerView rvItemList
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount sizes the table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnModify = btnModify;
        this.clBaseContainer = clBaseContainer;
        this.receiptMenu = receiptMenu;
        this.rvItemList = rvItemList;
        this.tvTitle = tvTitle;
    }

    //methods
    @NonNull
    public static ItemCreateReceiptSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateReceiptSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step, attaching to root only if attachToRoot
        // is true, and the result is cast to this type.
        return (ItemCreateReceiptSelectBinding)inflateInternal(inflater, R.layout.item_create_receipt_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateReceiptSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateReceiptSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root LayoutParams are not applied, so the caller must
        // supply them when adding the view.
        return (ItemCreateReceiptSelectBinding)inflateInternal(inflater, R.layout.item_create_receipt_select, null, false, component);
    }

    public static ItemCreateReceiptSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateReceiptSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return (ItemCreateReceiptSelectBinding)bind(component 
              , view, R.layout.item_create_receipt_select);
    }
}
