/*
 * Exposes the confirm button of the activity_bind_phone_no_succ layout and provides the usual
 * inflate and bind factories for it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. They cast the result
 * to this abstract type, whose concrete subclass the data binding runtime supplies.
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

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityBindPhoneNoSuccBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;

    /**
     * Keeps only the button the subclass passes in. Any other view of the layout is reached
     * through getRoot().
     */
    protected ActivityBindPhoneNoSuccBinding(Object bindingComponent, View view, int localFieldCount, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.buttonConfirm = button;
    }

    @NonNull
    public static ActivityBindPhoneNoSuccBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaches to viewGroup only when attachToParent is true; otherwise viewGroup just
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneNoSuccBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast succeeds only if the runtime maps R.layout.activity_bind_phone_no_succ to a
        // subclass of this type.
        return (ActivityBindPhoneNoSuccBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone_no_succ, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityBindPhoneNoSuccBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated with this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneNoSuccBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBindPhoneNoSuccBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_phone_no_succ);
    }

    @NonNull
    public static ActivityBindPhoneNoSuccBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is left unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneNoSuccBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityBindPhoneNoSuccBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone_no_succ, null, false, bindingComponent);
    }
}
