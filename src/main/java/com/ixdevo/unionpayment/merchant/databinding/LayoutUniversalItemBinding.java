/*
 * View binding for a layout with two plain Views, a TextInputEditText, an ImageView and two
 * TextViews. inflate adds the layout's views directly into the given parent and then binds that
 * parent, so the parent itself becomes the binding's root. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. The constructor runs only when all six lookups succeed. Each trace mark opened with
 * AppMethodBeat.i is closed with the matching o on every exit, including before a throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutUniversalItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View DividerB;

    @NonNull
    public final View DividerT;

    @NonNull
    public final TextInputEditText EditView;

    @NonNull
    public final ImageView ImgViewL;

    @NonNull
    public final TextView ImgViewR;

    @NonNull
    public final TextView TextView;

    /**
     * Only bind calls this, and only after every lookup returned a view, so no argument is null
     * here.
     */
    private LayoutUniversalItemBinding(@NonNull View rootView, @NonNull View DividerB,
            @NonNull View DividerT, @NonNull TextInputEditText EditView,
            @NonNull ImageView ImgViewL, @NonNull TextView ImgViewR, @NonNull TextView TextView) {
        this.rootView = rootView;
        this.DividerB = DividerB;
        this.DividerT = DividerT;
        this.EditView = EditView;
        this.ImgViewL = ImgViewL;
        this.ImgViewR = ImgViewR;
        this.TextView = TextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUniversalItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AppMethodBeat.i(5921);
        // Turns a null parent into a NullPointerException whose message is "parent", thrown after
        // the trace mark is closed.
        if (parent == null) {
            NullPointerException er = new NullPointerException("parent");
            AppMethodBeat.o(5921);
            throw er;
        } else {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated views
            // to parent, so bind(parent) finds them among parent's descendants.
            inflater.inflate(R.layout.layout_universal_item, parent);
            LayoutUniversalItemBinding viewBinding = bind(parent);
            AppMethodBeat.o(5921);
            return viewBinding;
        }
    }

    @NonNull
    public static LayoutUniversalItemBinding bind(@NonNull View rootView) {
        // Set by whichever lookup fails first. The nested else branches assign it on every path
        // that reaches the throw below.
        int missingId;
        AppMethodBeat.i(5938);
        View DividerB = ViewBindings.findChildViewById(rootView, R.id.DividerB);
        if (DividerB == null) {
            missingId = R.id.DividerB;
        } else {
            View DividerT = ViewBindings.findChildViewById(rootView, R.id.DividerT);
            if (DividerT == null) {
                missingId = R.id.DividerT;
            } else {
                TextInputEditText EditView = ViewBindings.findChildViewById(rootView, R.id.EditView);
                if (EditView == null) {
                    missingId = R.id.EditView;
                } else {
                    ImageView ImgViewL = ViewBindings.findChildViewById(rootView, R.id.ImgViewL);
                    if (ImgViewL == null) {
                        missingId = R.id.ImgViewL;
                    } else {
                        TextView ImgViewR = ViewBindings.findChildViewById(rootView, R.id.ImgViewR);
                        if (ImgViewR == null) {
                            missingId = R.id.ImgViewR;
                        } else {
                            TextView TextView = ViewBindings.findChildViewById(rootView, R.id.TextView);
          // Reaching this point means the five earlier views exist, so only a missing TextView can
          // still lead to the throw.
          if (TextView != null) {
                        LayoutUniversalItemBinding viewBinding =  new LayoutUniversalItemBinding(rootView, DividerB, DividerT, EditView, ImgViewL, ImgViewR, TextView);
                        AppMethodBeat.o(5938);
                        return viewBinding;
                    }
                    else { missingId = R.id.TextView; }
                   } } }} }

        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, a missing DividerT gives a message ending in id/DividerT.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        NullPointerException er = new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        AppMethodBeat.o(5938);
        throw er;
    }
}
