/*
 * Holds direct references to the views of the activity_bind_device_treaty layout: four rows for
 * device ID, device name, merchant ID and selected store, plus a submit button. Both inflate
 * methods inflate the layout detached and end in bind. bind finds each child by ID, stops at the
 * first one that is absent, and throws an exception naming it. The private field rootLayout and
 * the public field rootView hold the same root LinearLayout, because bind passes the root for
 * both.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityBindDeviceTreatyBinding implements ViewBinding {

    /**
     * Backs getRootView and getRoot; this is the inflated root itself, the same object as the
     * public rootView field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root from getRootView, widened to View as the interface requires.
        AppMethodBeat.i(6266);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(6266);
        return rootView;
    }

    @NonNull
    public final CustomUniversalNewLayout cuDeviceId;

    @NonNull
    public final CustomUniversalNewLayout cuDeviceName;

    @NonNull
    public final CustomUniversalNewLayout cuMerchantId;

    @NonNull
    public final CustomUniversalNewLayout cuSelectedStore;

    /**
     * Same object as rootLayout, because bind passes the cast root into both constructor
     * parameters.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button tvSubmit;

    private ActivityBindDeviceTreatyBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull CustomUniversalNewLayout cuDeviceId,
                                            @NonNull CustomUniversalNewLayout cuDeviceName,
                                            @NonNull CustomUniversalNewLayout cuMerchantId,
                                            @NonNull CustomUniversalNewLayout cuSelectedStore,
                                            @NonNull LinearLayout rootView, @NonNull Button tvSubmit) {
        this.rootLayout = rootLayout;
        this.cuDeviceId = cuDeviceId;
        this.cuDeviceName = cuDeviceName;
        this.cuMerchantId = cuMerchantId;
        this.cuSelectedStore = cuSelectedStore;
        this.rootView = rootView;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBindDeviceTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6248);
        // Same as inflating with a null parent and attachToParent false.
        ActivityBindDeviceTreatyBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6248);
        return binding;
    }

    @NonNull
    public static ActivityBindDeviceTreatyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        AppMethodBeat.i(6262);
        // Inflates detached and adds the view to parent only when asked; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_bind_device_treaty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityBindDeviceTreatyBinding binding = bind(root);
        AppMethodBeat.o(6262);
        return binding;
    }

    @NonNull
    public static ActivityBindDeviceTreatyBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6265);
        int id;
        // Each lookup sets id first, so on a break the message names the first view not found,
        // checked in the order device ID, device name, merchant ID, selected store, submit.
        missingId: {
            id = R.id.cuDeviceId;
            CustomUniversalNewLayout cuDeviceId = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuDeviceId == null) {
                break missingId;
            }

            id = R.id.cuDeviceName;
            CustomUniversalNewLayout cuDeviceName = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuDeviceName == null) {
                break missingId;
            }

            id = R.id.cuMerchantId;
            CustomUniversalNewLayout cuMerchantId = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuMerchantId == null) {
                break missingId;
            }

            id = R.id.cuSelectedStore;
            CustomUniversalNewLayout cuSelectedStore = (CustomUniversalNewLayout) ViewBindings.findChildViewById(rootView, id);
            if (cuSelectedStore == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException if the layout root is
            // not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvSubmit;
            Button tvSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root goes in twice, once as the private rootLayout and once as the public
            // rootView.
            ActivityBindDeviceTreatyBinding binding = new ActivityBindDeviceTreatyBinding(
                    (LinearLayout) rootView, cuDeviceId, cuDeviceName, cuMerchantId, cuSelectedStore,
                    rootLayout, tvSubmit);
            AppMethodBeat.o(6265);
            return binding;
        }
        // Builds the message from the resource name of the ID that failed, and closes the trace
        // before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6265);
        throw nullPointerException;
    }
}
