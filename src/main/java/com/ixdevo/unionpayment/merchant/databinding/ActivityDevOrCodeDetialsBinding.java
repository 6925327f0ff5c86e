/*
 * Declares typed view fields for the activity_dev_or_code_detials layout, plus static entry points
 * that inflate that layout or attach a binding to a view already built from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload that takes one. That overload calls inflateInternal or ViewDataBinding.bind
 * with the layout id and casts the result. The fields are final and set once in the protected
 * constructor, so a subclass must supply every view, in parameter order, when it is built.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDevOrCodeDetialsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuAcStatus;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuActiveAmount;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuBindStatus;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuBindTime;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuDeviType;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuFixAmount;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuQrcodeLink;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuRemark;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuSerialNo;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuStoreBel;
    /**
     * Only etNickname, imEditClean, lnContent, tvNickname, tvOpenEdit and btnConfirm are plain
     * Android widgets; the others share the CustomUniversalLayout type.
     */
    @NonNull
    public final android.widget.EditText etNickname;
    @NonNull
    public final android.widget.ImageView imEditClean;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout lnBroadcast;
    @NonNull
    public final android.widget.LinearLayout lnContent;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvOpenEdit;
    /**
     * Parameters follow alphabetical field order, not layout order. Because eleven parameters
     * share one type, a subclass that swaps two of them still compiles but wires the wrong view to
     * the field. _localFieldCount goes straight to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityDevOrCodeDetialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuAcStatus
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuActiveAmount
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuBindStatus
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuBindTime
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuDeviType
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuFixAmount
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuQrcodeLink
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuRemark
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuSerialNo
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cuStoreBel
        , android.widget.EditText etNickname
        , android.widget.ImageView imEditClean
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout lnBroadcast
        , android.widget.LinearLayout lnContent
        , android.widget.TextView tvNickname
        , android.widget.TextView tvOpenEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cuAcStatus = cuAcStatus;
        this.cuActiveAmount = cuActiveAmount;
        this.cuBindStatus = cuBindStatus;
        this.cuBindTime = cuBindTime;
        this.cuDeviType = cuDeviType;
        this.cuFixAmount = cuFixAmount;
        this.cuQrcodeLink = cuQrcodeLink;
        this.cuRemark = cuRemark;
        this.cuSerialNo = cuSerialNo;
        this.cuStoreBel = cuStoreBel;
        this.etNickname = etNickname;
        this.imEditClean = imEditClean;
        this.lnBroadcast = lnBroadcast;
        this.lnContent = lnContent;
        this.tvNickname = tvNickname;
        this.tvOpenEdit = tvOpenEdit;
    }

    @NonNull
    public static ActivityDevOrCodeDetialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevOrCodeDetialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller supply its own DataBindingComponent instead of the default; the cast
        // assumes the layout id resolves to a subclass of this type.
        return (ActivityDevOrCodeDetialsBinding) inflateInternal(inflater, R.layout.activity_dev_or_code_detials, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityDevOrCodeDetialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDevOrCodeDetialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mirror the parentless overload above.
        return (ActivityDevOrCodeDetialsBinding) inflateInternal(inflater, R.layout.activity_dev_or_code_detials, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from activity_dev_or_code_detials instead of
     * inflating a new one.
     */
    public static ActivityDevOrCodeDetialsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevOrCodeDetialsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match it against the view being bound.
        return (ActivityDevOrCodeDetialsBinding)bind(component, view, R.layout.activity_dev_or_code_detials);
    }
}
