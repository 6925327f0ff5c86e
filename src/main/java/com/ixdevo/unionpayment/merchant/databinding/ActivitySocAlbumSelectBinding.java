/*
 * Binds the views of the activity_soc_album_select layout: the title bar, the album RecyclerView
 * and the cancel TextView. A RelativeLayout must be the layout's root. Both inflate overloads end
 * in bind, which looks up each child by id and wraps the root with the three children it finds.
 * The binding keeps no state besides these final view references.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivitySocAlbumSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout flTitle;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView socProfileDialogPhotoBtnCancel;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5798);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(5798);
        return root;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivitySocAlbumSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flTitle, @NonNull RecyclerView rvAlbum, @NonNull TextView socProfileDialogPhotoBtnCancel) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.rvAlbum = rvAlbum;
        this.socProfileDialogPhotoBtnCancel = socProfileDialogPhotoBtnCancel;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivitySocAlbumSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(5795);
        ActivitySocAlbumSelectBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(5795);
        return inflate;
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivitySocAlbumSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(5796);
        // The view is always inflated with attach set to false and then added by hand, so inflate
        // returns the layout root itself rather than the parent, which bind needs.
        View inflate = layoutInflater.inflate(R.layout.activity_soc_album_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        ActivitySocAlbumSelectBinding bind = bind(inflate);
        AppMethodBeat.o(5796);
        return bind;
    }

    /**
     * Looks up the ids in a fixed order: fl_title, then rv_album, then the cancel button. The
     * variable i is updated before each lookup, so when one is missing, i still holds that id and
     * the exception names the first one not found.
     */
    @NonNull
    public static ActivitySocAlbumSelectBinding bind(@NonNull View view) {
        AppMethodBeat.i(5797);
        int i = R.id.fl_title;
        RelativeLayout flTitle = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.fl_title);
        if (flTitle != null) {
            i = R.id.rv_album;
            RecyclerView rvAlbum = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_album);
            if (rvAlbum != null) {
                i = R.id.soc_profile_dialog_photo_btn_cancel;
                TextView socProfileDialogPhotoBtnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.soc_profile_dialog_photo_btn_cancel);
                if (socProfileDialogPhotoBtnCancel != null) {
                    // The view passed in is cast to RelativeLayout, so binding a view whose root
                    // has another type throws ClassCastException.
                    ActivitySocAlbumSelectBinding activitySocAlbumSelectBinding = new ActivitySocAlbumSelectBinding((RelativeLayout) view, flTitle, rvAlbum, socProfileDialogPhotoBtnCancel);
                    AppMethodBeat.o(5797);
                    return activitySocAlbumSelectBinding;
                }
            }
        }
        // The message is built from the resource entry name of the missing id, for example the
        // fl_title entry when the title bar is absent.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(5797);
        throw nullPointerException;
    }
}
