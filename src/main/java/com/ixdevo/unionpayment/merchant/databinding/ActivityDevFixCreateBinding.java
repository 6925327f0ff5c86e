/*
 * Holds typed references to ten views of the activity_dev_fix_create layout, among them custom
 * question and row widgets, an EditText, two TextViews, a RecyclerView and a confirm button. The
 * static inflate overloads differ only in whether a parent, attach flag or binding component is
 * given; each forwards to the library with the same layout id, and the library builds the concrete
 * class that fills these fields. bind wraps a view already inflated from that layout instead of
 * inflating a new one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.fastfix.CustomDevQesView;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityDevFixCreateBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final CustomDevQesView cdqQes;
    @NonNull
    public final CustomUniversalLayout cuFeedbackPhone;
    @NonNull
    public final CustomUniversalLayout culDevice;
    @NonNull
    public final CustomUniversalLayout culProbleQes;
    @NonNull
    public final CustomUniversalLayout culProblemTime;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView recyclerViewVideo;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final TextView tvContentSize;

    /**
     * Ten views arrive by position; four share the CustomUniversalLayout type and two share
     * TextView, so swapping culDevice with culProblemTime, or tvContentNum with tvContentSize,
     * would still compile and silently attach each field to the other view.
     */
    protected ActivityDevFixCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonConfirm, CustomDevQesView cdqQes, CustomUniversalLayout cuFeedbackPhone, CustomUniversalLayout culDevice, CustomUniversalLayout culProbleQes, CustomUniversalLayout culProblemTime, EditText etContent, RecyclerView recyclerViewVideo, TextView tvContentNum, TextView tvContentSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.cdqQes = cdqQes;
        this.cuFeedbackPhone = cuFeedbackPhone;
        this.culDevice = culDevice;
        this.culProbleQes = culProbleQes;
        this.culProblemTime = culProblemTime;
        this.etContent = etContent;
        this.recyclerViewVideo = recyclerViewVideo;
        this.tvContentNum = tvContentNum;
        this.tvContentSize = tvContentSize;
    }

    /**
     * Takes a parent for layout params, as a fragment container would give; attachToRoot decides
     * whether the new tree is added to it right away.
     */
    @NonNull
    public static ActivityDevFixCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads taking a component are marked deprecated; the ones without it pass
     * DataBindingUtil's default component through to here.
     */
    @NonNull
    @Deprecated
    public static ActivityDevFixCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_fix_create, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which suits an activity that then hands the binding's root to
     * setContentView.
     */
    @NonNull
    public static ActivityDevFixCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevFixCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_dev_fix_create, null, false, component);
    }

    /**
     * The view must be the root of activity_dev_fix_create, since the library's result is cast to
     * this type.
     */
    public static ActivityDevFixCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevFixCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDevFixCreateBinding) bind(component, view, R.layout.activity_dev_fix_create);
    }
}
