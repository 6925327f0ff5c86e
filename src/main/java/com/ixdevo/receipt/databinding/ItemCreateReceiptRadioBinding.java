/*
 * Abstract binding for the radio item layout of the receipt form. It holds final references to
 * five child views. Its static inflate and bind methods create or attach a binding through
 * ViewDataBinding using the item_create_receipt_radio layout id. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which do the work, and a
 * concrete subclass supplies the views to the constructor.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.ReceiptRemarkMenuView;

public abstract class ItemCreateReceiptRadioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnModify;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBaseContainer;

    @NonNull
    public final EditText etReceiptContent;

    @NonNull
    public final ReceiptRemarkMenuView receiptMenu;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in this parameter order. btnModify and tvTitle share a type,
     * so swapping them would bind each field to the other view without any error.
     */
    protected ItemCreateReceiptRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnModify
        , androidx.constraintlayout.widget.ConstraintLayout clBaseContainer
        , EditText etReceiptContent
        , ReceiptRemarkMenuView receiptMenu
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount sizes the table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnModify = btnModify;
        this.clBaseContainer = clBaseContainer;
        this.etReceiptContent = etReceiptContent;
        this.receiptMenu = receiptMenu;
        this.tvTitle = tvTitle;
    }

    //methods
    @NonNull
    public static ItemCreateReceiptRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateReceiptRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, attaching to root only
        // when attachToRoot is true. The result is then cast to this type.
        return (ItemCreateReceiptRadioBinding)inflateInternal(inflater, R.layout.item_create_receipt_radio, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateReceiptRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateReceiptRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root LayoutParams are not applied, so the caller must
        // set them when adding the view.
        return (ItemCreateReceiptRadioBinding)inflateInternal(inflater, R.layout.item_create_receipt_radio, null, false, component);
    }

    public static ItemCreateReceiptRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateReceiptRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ItemCreateReceiptRadioBinding)bind(component 
              , view, R.layout.item_create_receipt_radio);
    }
}
