/*
 * Holds typed references to the views of the connect-sound layout, whose root is a ScrollView. The
 * inflate overloads build the view tree and pass it to bind. bind looks up twelve child views by
 * id and either returns a binding holding all of them or throws. Once bind returns, the public
 * fields are final and each refers to a view that was found, so callers can use them without null
 * checks.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityConnectSoundBinding implements ViewBinding {

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final View dividerLine1;

    @NonNull
    public final View dividerLine2;

    @NonNull
    public final View dividerLine3;

    @NonNull
    public final View dividerLine4;

    @NonNull
    public final ImageView ivStep1Example;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep1Text;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep2Text;

    @NonNull
    public final TextView tvStep3Text;
    /**
     * The root passed to bind, kept typed as a ScrollView so getRootView can return it without a
     * cast.
     */
    @NonNull

    private final ScrollView rootView;
    /**
     * Private so that instances come only from bind, after every view lookup has succeeded.
     */
    private ActivityConnectSoundBinding(@NonNull ScrollView rootView, @NonNull Button btnSearch,
                                        @NonNull View dividerLine1, @NonNull View dividerLine2,
                                        @NonNull View dividerLine3, @NonNull View dividerLine4,
                                        @NonNull ImageView ivStep1Example, @NonNull TextView textTip,
                                        @NonNull TextView tvStep1, @NonNull TextView tvStep1Text,
                                        @NonNull TextView tvStep2, @NonNull TextView tvStep2Text,
                                        @NonNull TextView tvStep3Text) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.dividerLine1 = dividerLine1;
        this.dividerLine2 = dividerLine2;
        this.dividerLine3 = dividerLine3;
        this.dividerLine4 = dividerLine4;
        this.ivStep1Example = ivStep1Example;
        this.textTip = textTip;
        this.tvStep1 = tvStep1;
        this.tvStep1Text = tvStep1Text;
        this.tvStep2 = tvStep2;
        this.tvStep2Text = tvStep2Text;
        this.tvStep3Text = tvStep3Text;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same ScrollView that getRootView
     * returns, widened to View.
     */
    @NonNull

    @Override
    public View getRoot() {
        AppMethodBeat.i(6272);
        ScrollView scrollView = getRootView();
        AppMethodBeat.o(6272);
        return scrollView;
    }

    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters from the layout's root element are not
     * resolved against any container and nothing is attached.
     */
    @NonNull
    public static ActivityConnectSoundBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6269);
        ActivityConnectSoundBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6269);
        return inflate;
    }

    /**
     * The inflater always gets attachToRoot false and uses parent only to build layout parameters.
     * Attaching is then done by hand with addView, so passing attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityConnectSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        AppMethodBeat.i(6270);
        View root = inflater.inflate(R.layout.activity_connect_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityConnectSoundBinding bind = bind(root);
        AppMethodBeat.o(6270);
        return bind;
    }

    /**
     * The lookups run in a fixed order: btn_search, the four divider lines, the step-one example
     * image, the tip text, then the step texts. The first view that is missing stops the search.
     */
    @NonNull
    public static ActivityConnectSoundBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6271);
        // Each lookup assigns its id here before searching, so when the block is left early, id
        // holds the id of the view that was not found.
        int id;
        // Breaking out of this labeled block skips the construction of the binding and falls
        // through to the error path below.
        missingId:
        {
            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.divider_line1;
            View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine1 == null) {
                break missingId;
            }

            id = R.id.divider_line2;
            View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine2 == null) {
                break missingId;
            }

            id = R.id.divider_line3;
            View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine3 == null) {
                break missingId;
            }

            id = R.id.divider_line4;
            View dividerLine4 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine4 == null) {
                break missingId;
            }

            id = R.id.iv_step1_example;
            ImageView ivStep1Example = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1Example == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step1_text;
            TextView tvStep1Text = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1Text == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step2_text;
            TextView tvStep2Text = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2Text == null) {
                break missingId;
            }

            id = R.id.tv_step3_text;
            TextView tvStep3Text = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3Text == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so binding a view tree whose root is some other type
            // throws ClassCastException rather than the missing-view exception.
            ActivityConnectSoundBinding activityConnectSoundBinding = new ActivityConnectSoundBinding((ScrollView) rootView, btnSearch,
                    dividerLine1, dividerLine2, dividerLine3, dividerLine4, ivStep1Example, textTip, tvStep1, tvStep1Text,
                    tvStep2, tvStep2Text, tvStep3Text);
            AppMethodBeat.o(6271);
            return activityConnectSoundBinding;
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view. For example, if tv_step2 is absent, the message names that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6271);
        throw nullPointerException;
    }
}
