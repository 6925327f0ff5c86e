/*
 * Binds the download-progress dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_download_progress and hands it to bind. bind looks up the progress bar and its
 * text by id and wraps them together with the root LinearLayout. A missing child makes bind throw
 * a NullPointerException naming that view's resource, and a root that is not a LinearLayout fails
 * the cast.
 */
package com.ixdevo.android.updateplugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.updateplugin.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * Satisfies ViewBinding by returning the same LinearLayout held in rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(126534);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(126534);
        return rootView;
    }

    private DialogDownloadProgressBinding(@NonNull LinearLayout rootView,
                                          @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(126525);
        // Delegates with no parent and without attaching, so the caller places the returned root
        // itself.
        DialogDownloadProgressBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(126525);
        return inflate;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(126529);
        // Inflates unattached and adds the view by hand below, so bind receives the layout's own
        // root; inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        DialogDownloadProgressBinding bind = bind(root);
        AppMethodBeat.o(126529);
        return bind;

    }

    @NonNull
    public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(126533);
        // id holds the last id looked up, so on failure the message names the first view that was
        // not found.
        int id;
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText != null) {
                // Reached only when both children exist; the cast throws ClassCastException if
                // rootView is not a LinearLayout.
                DialogDownloadProgressBinding binding = new DialogDownloadProgressBinding((LinearLayout) rootView, progressBar, progressText);
                AppMethodBeat.o(126533);
                return binding;
            }

        }
        // For example, a layout with the bar but no text leaves id at R.id.progressText, and the
        // message ends with that id's resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(126533);
        throw nullPointerException;
    }

}
