/*
 * Binds the sign_face_web_activity layout, a LinearLayout root with three LinearLayout children
 * and a WebView, into a holder of final fields. Both inflate overloads end in bind, which looks up
 * each child by id and builds the holder only when all four are found. Every public method
 * brackets its work with an AppMethodBeat.i/o pair, and each exit path, including the throw in
 * bind, calls o before leaving.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class SignFaceWebActivityBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout mainCloseButton;

    public final LinearLayout mainLeftButton;

    public final LinearLayout mainTitleBar;

    public final WebView mainWebview;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6291);
        LinearLayout root = getRootView();
        AppMethodBeat.o(6291);
        return root;
    }

    private SignFaceWebActivityBinding(LinearLayout rootView,
                                       LinearLayout mainCloseButton,
                                       LinearLayout mainLeftButton,
                                       LinearLayout mainTitleBar,
                                       WebView mainWebview) {
        this.rootView = rootView;
        this.mainCloseButton = mainCloseButton;
        this.mainLeftButton = mainLeftButton;
        this.mainTitleBar = mainTitleBar;
        this.mainWebview = mainWebview;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SignFaceWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6286);
        // Inflates with no parent, so the result is detached and the caller must place getRoot()
        // itself.
        SignFaceWebActivityBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6286);
        return inflate;
    }

    @NonNull
    public static SignFaceWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6287);
        // false is always passed here, so parent only supplies layout params; attaching is done by
        // hand below, and attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.sign_face_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        SignFaceWebActivityBinding bind = bind(root);
        AppMethodBeat.o(6287);
        return bind;
    }

    @NonNull
    public static SignFaceWebActivityBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6290);
        // id is reassigned before each lookup, in the order close button, left button, title bar,
        // WebView, so after a miss it still holds the id that failed.
        int id = R.id.main_close_button;
        LinearLayout mainCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (mainCloseButton != null) {
            id = R.id.main_left_button;
            LinearLayout mainLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (mainLeftButton != null) {
                id = R.id.main_title_bar;
                LinearLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
                if (mainTitleBar != null) {
                    id = R.id.main_webview;
                    WebView mainWebview = ViewBindings.findChildViewById(rootView, id);
                    if (mainWebview != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // LinearLayout, before any missing-view check could report it.
                        SignFaceWebActivityBinding signFaceWebActivityBinding = new SignFaceWebActivityBinding((LinearLayout) rootView, mainCloseButton, mainLeftButton, mainTitleBar, mainWebview);
                        AppMethodBeat.o(6290);
                        return signFaceWebActivityBinding;
                    }
                }
            }
        }
        // Example: if only main_left_button is absent, id equals R.id.main_left_button and the
        // message ends with that resource's name in package:id/entry form.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(6290);
        throw nullPointerException;
    }
}
