/*
 * Exposes the three buttons of the photo_picker_dialog layout as public final fields, which the
 * concrete subclass fills through the protected constructor. The static inflate and bind factories
 * all resolve to ViewDataBinding calls with R.layout.photo_picker_dialog. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoPickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnCapture;
    @NonNull
    public final Button btnGallery;

    /**
     * The buttons arrive in alphabetical order (cancel, capture, gallery), not in layout order.
     * All three are Buttons, so swapped arguments would still compile.
     */
    protected PhotoPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnCapture
        , Button btnGallery
    ) {
        // The superclass is initialized before the button fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCapture = btnCapture;
        this.btnGallery = btnGallery;
    }

    @NonNull
    public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and creates its binding through inflateInternal with the given
     * component.
     */
    @Deprecated

    @NonNull
    public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoPickerDialogBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.photo_picker_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params are not resolved against a container.
        return ViewDataBinding.<PhotoPickerDialogBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.photo_picker_dialog, null, false, component);
    }
    /**
     * Binds an already inflated dialog view, using the default component.
     */
    public static PhotoPickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static PhotoPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoPickerDialogBinding)bind(component, view, com.ixdevo.unionpayment.merchant.R.layout.photo_picker_dialog);
    }

}
