/*
 * Holds the views of the receipt_view_load_more layout. inflate builds the view tree detached,
 * optionally adds it to a parent, and passes it to bind. bind finds six child views by id in a
 * fixed order and builds the holder only when every one is present. Otherwise it throws
 * NullPointerException naming the first missing id. Callers get the containers for the loading,
 * failed and ended states together with the progress bar and two text views. Matching
 * AppMethodBeat.i and AppMethodBeat.o calls bracket each factory, with the exit call repeated
 * before every return or throw.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ReceiptViewLoadMoreBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Private so that only bind creates instances, and only after every view lookup has succeeded.
     */
    private ReceiptViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiptViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(49005);
        // With a null parent and no attach, the root gets no parent layout params.
        ReceiptViewLoadMoreBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(49005);
        return inflate;
    }

    @NonNull
    public static ReceiptViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(49009);
        // The layout is inflated with attach false even when attaching, so the parent can still
        // supply layout params while the inflated root, not the parent, is what reaches bind. The
        // explicit addView then attaches it, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.receipt_view_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ReceiptViewLoadMoreBinding bind = bind(root);
        AppMethodBeat.o(49009);
        return bind;
    }

    @NonNull
    public static ReceiptViewLoadMoreBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(49020);
        int id;
        // Each lookup assigns id before searching, so after a break id names the first view not
        // found. Success returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.load_more_load_end_view;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself.
            FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a FrameLayout, and any other root type throws
            // ClassCastException here.
            ReceiptViewLoadMoreBinding bind = new ReceiptViewLoadMoreBinding((FrameLayout) rootView,
                    loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
                    loadingText, tvPrompt);
            AppMethodBeat.o(49020);
            return bind;
        }
        // getResourceName gives the full name of the resource, so the message names exactly which
        // layout view is absent, for example tv_prompt when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Records the exit before throwing, so the trace stays paired on the failure path.
        AppMethodBeat.o(49020);
        throw nullPointerException;
    }
}
