/*
 * Holds direct references to the views of the activity_bind_dev_by_scan layout: a LinearLayout
 * root, a fragment container and a title bar. Callers either use one of the two inflate methods,
 * both of which end in bind, or call bind on a root that is already inflated. bind finds each
 * child by ID and throws if one is absent, so a returned binding holds only non-null views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityBindDevByScanBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6210);
        // Returns the same object as getRootView, widened to View for the ViewBinding interface.
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(6210);
        return rootView;
    }

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CustomTitleView toolBar;

    private ActivityBindDevByScanBinding(@NonNull LinearLayout rootView,
                                         @NonNull FragmentContainerView fragmentContainer,
                                         @NonNull CustomTitleView toolBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolBar = toolBar;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityBindDevByScanBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6207);
        // Inflates with no parent and no attachment.
        ActivityBindDevByScanBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6207);
        return binding;
    }

    @NonNull
    public static ActivityBindDevByScanBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        AppMethodBeat.i(6208);
        // Always inflates detached and adds the view afterwards; with attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_bind_dev_by_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityBindDevByScanBinding binding = bind(root);
        AppMethodBeat.o(6208);
        return binding;
    }

    @NonNull
    public static ActivityBindDevByScanBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6209);
        int id;
        // id always holds the ID looked up last, so breaking out of this block makes the error
        // name exactly the view that was not found.
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            CustomTitleView toolBar = (CustomTitleView) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException.
            ActivityBindDevByScanBinding binding = new ActivityBindDevByScanBinding((LinearLayout) rootView,
                    fragmentContainer, toolBar);
            AppMethodBeat.o(6209);
            return binding;
        }
        // getResourceName turns the numeric ID into its resource name for the message, and the
        // trace exit call runs before the throw so that entry and exit calls stay paired.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6209);
        throw nullPointerException;
    }
}
