/*
 * Holds direct references to the views of the activity_bind_device_zfb layout, all under a root
 * LinearLayout. The layout has four rows, cuDeviceId, cuMerchantId, cuZfbMerchant and cuZfbPid,
 * plus an image view getZfbQr and a submit button. Both inflate methods inflate the layout
 * detached and end in bind. bind finds each child by ID and throws at the first one that is
 * absent, naming its resource. The private rootLayout and the public rootView end up holding the
 * same root object.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityBindDeviceZfbBinding implements ViewBinding {

    /**
     * The inflated root that getRootView and getRoot return; the public rootView field holds the
     * same object.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootView, so both accessors always return the same root.
        AppMethodBeat.i(5631);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(5631);
        return rootView;
    }

    @NonNull
    public final CustomUniversalNewLayout cuDeviceId;

    @NonNull
    public final CustomUniversalNewLayout cuMerchantId;

    @NonNull
    public final CustomUniversalNewLayout cuZfbMerchant;

    @NonNull
    public final CustomUniversalNewLayout cuZfbPid;

    /**
     * A field, not a method: the ImageView found under ID getZfbQr.
     */
    @NonNull
    public final ImageView getZfbQr;

    /**
     * Same object as rootLayout; bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button tvSubmit;

    private ActivityBindDeviceZfbBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull CustomUniversalNewLayout cuDeviceId,
                                         @NonNull CustomUniversalNewLayout cuMerchantId,
                                         @NonNull CustomUniversalNewLayout cuZfbMerchant,
                                         @NonNull CustomUniversalNewLayout cuZfbPid,
                                         @NonNull ImageView getZfbQr, @NonNull LinearLayout rootView,
                                         @NonNull Button tvSubmit) {
        this.rootLayout = rootLayout;
        this.cuDeviceId = cuDeviceId;
        this.cuMerchantId = cuMerchantId;
        this.cuZfbMerchant = cuZfbMerchant;
        this.cuZfbPid = cuZfbPid;
        this.getZfbQr = getZfbQr;
        this.rootView = rootView;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBindDeviceZfbBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5628);
        // Same as inflating with a null parent and attachToParent false.
        ActivityBindDeviceZfbBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5628);
        return binding;
    }

    @NonNull
    public static ActivityBindDeviceZfbBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        AppMethodBeat.i(5629);
        // Inflates detached and then adds the view to parent only when attachToParent is true; in
        // that case a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_bind_device_zfb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityBindDeviceZfbBinding binding = bind(root);
        AppMethodBeat.o(5629);
        return binding;
    }

    @NonNull
    public static ActivityBindDeviceZfbBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5630);
        int id;
        // id is updated before each lookup, so after a break it names the first view not found,
        // checked in the order cuDeviceId, cuMerchantId, cuZfbMerchant, cuZfbPid, getZfbQr,
        // tvSubmit.
        missingId: {
            id = R.id.cuDeviceId;
            CustomUniversalNewLayout cuDeviceId = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuDeviceId == null) {
                break missingId;
            }

            id = R.id.cuMerchantId;
            CustomUniversalNewLayout cuMerchantId = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuMerchantId == null) {
                break missingId;
            }

            id = R.id.cuZfbMerchant;
            CustomUniversalNewLayout cuZfbMerchant = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuZfbMerchant == null) {
                break missingId;
            }

            id = R.id.cuZfbPid;
            CustomUniversalNewLayout cuZfbPid = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuZfbPid == null) {
                break missingId;
            }

            id = R.id.getZfbQr;
            ImageView getZfbQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (getZfbQr == null) {
                break missingId;
            }

            // The root is not looked up; this cast throws ClassCastException if the layout root is
            // not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvSubmit;
            Button tvSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is passed twice, first as the private rootLayout and later as the public
            // rootView.
            ActivityBindDeviceZfbBinding binding = new ActivityBindDeviceZfbBinding(
                    (LinearLayout) rootView, cuDeviceId, cuMerchantId, cuZfbMerchant, cuZfbPid,
                    getZfbQr, rootLayout, tvSubmit);
            AppMethodBeat.o(5630);
            return binding;
        }
        // Turns the failing ID into its resource name for the exception message, and closes the
        // trace before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5630);
        throw nullPointerException;
    }
}
