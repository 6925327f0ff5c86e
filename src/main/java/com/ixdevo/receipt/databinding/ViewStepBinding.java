/*
 * Holds the views of the view_step layout: a LinearLayout root containing an EditText and two
 * ImageViews found by the ids ivAdd and ivMinus. inflate creates the tree detached, adds it to the
 * parent only on request, and passes it to bind. bind resolves the three ids in order and throws
 * NullPointerException naming the first that is absent. AppMethodBeat.i and AppMethodBeat.o calls
 * with one id per method bracket each factory for tracing.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ViewStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMinus;

    /**
     * Private so that only bind constructs instances, and only after all three views are found.
     */
    private ViewStepBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStepBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(49025);
        // Inflates with no parent and no attach, so no parent layout params are applied.
        ViewStepBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(49025);
        return inflate;
    }

    @NonNull
    public static ViewStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(49027);
        // Inflating with attach false returns the layout's own root even when attaching. addView
        // then attaches it, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ViewStepBinding bind = bind(root);
        AppMethodBeat.o(49027);
        return bind;
    }

    @NonNull
    public static ViewStepBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(49034);
        int id;
        // id always holds the id being searched. If ivAdd is missing, the break leaves id as
        // R.id.ivAdd and that name goes into the exception.
        missingId: {
            id = R.id.etValue;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            ViewStepBinding bind = new ViewStepBinding((LinearLayout) rootView, etValue, ivAdd, ivMinus);
            AppMethodBeat.o(49034);
            return bind;
        }
        // Reached only when a lookup broke out of the block. The exit is recorded before the throw
        // so the trace stays paired.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(49034);
        throw nullPointerException;
    }
}
