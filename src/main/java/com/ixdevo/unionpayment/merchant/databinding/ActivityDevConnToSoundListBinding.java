/*
 * Gives typed access to the recycler view in the activity_dev_conn_to_sound_list layout, and
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind path ends in the library's inflateInternal or bind with this one layout id, and
 * the library hands back the concrete subclass built for the layout.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDevConnToSoundListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the view they located in the inflated tree; the field is final, so it
     * names the same RecyclerView for the whole life of the binding.
     */
    protected ActivityDevConnToSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Use this when a parent is known, such as a fragment container; with attachToRoot false the
     * parent only supplies layout params.
     */
    @NonNull
    public static ActivityDevConnToSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevConnToSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_conn_to_sound_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which suits an activity that then passes the binding's root to
     * setContentView.
     */
    @NonNull
    public static ActivityDevConnToSoundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevConnToSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_conn_to_sound_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_dev_conn_to_sound_list; the result is cast to
     * this type, so the view has to be the root of that layout.
     */
    public static ActivityDevConnToSoundListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevConnToSoundListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDevConnToSoundListBinding) bind(component, view, R.layout.activity_dev_conn_to_sound_list);
    }
}
