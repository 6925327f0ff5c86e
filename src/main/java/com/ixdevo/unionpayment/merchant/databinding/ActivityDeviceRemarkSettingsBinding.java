/*
 * Holds typed references to the views of the device remark settings layout and creates them either
 * by inflating the layout or by looking up children of an existing root. The views are a banner, a
 * confirm button, five CustomUniversalNewLayout rows, a preview container and a nickname label.
 * Both inflate overloads end in bind, which searches each id in a fixed order. The first absent id
 * stops the search and throws a NullPointerException carrying that id's resource name. The
 * FrameLayout root is kept as rootView_ for getRoot and getRootView and is also exposed as the
 * public rootView field.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;
import com.youth.banner.Banner;

public final class ActivityDeviceRemarkSettingsBinding implements ViewBinding {
	/**
	 * Backing value of getRoot and getRootView. bind passes the same object again as rootView.
	 */
	@NonNull
	private final FrameLayout rootView_;

	@NonNull
	public final Banner banner;

	@NonNull
	public final Button btnConfirm;

	/**
	 * The five option rows share this custom layout type, and each is found by its own id.
	 */
	@NonNull
	public final CustomUniversalNewLayout culOptionDefault;

	@NonNull
	public final CustomUniversalNewLayout culOptionEdit;

	@NonNull
	public final CustomUniversalNewLayout culOptionSelect;

	@NonNull
	public final CustomUniversalNewLayout culPreview;

	@NonNull
	public final CustomUniversalNewLayout culRequiredEnable;

	@NonNull
	public final ConstraintLayout layoutPreview;

	/**
	 * Same FrameLayout as rootView_, obtained by cast rather than by id lookup.
	 */
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final TextView tvNickname;

	@Override
	@NonNull
	public View getRoot() {
        // Returns the same view as getRootView, typed as View for the ViewBinding interface.
        AppMethodBeat.i(6743);
		FrameLayout root = getRootView();
        AppMethodBeat.o(6743);
		return root;
	}

	/**
	 * Private, so only bind creates instances, after every view has passed its null check.
	 */
	private ActivityDeviceRemarkSettingsBinding(@NonNull FrameLayout rootView_, @NonNull Banner banner,
			@NonNull Button btnConfirm, @NonNull CustomUniversalNewLayout culOptionDefault,
			@NonNull CustomUniversalNewLayout culOptionEdit, @NonNull CustomUniversalNewLayout culOptionSelect,
			@NonNull CustomUniversalNewLayout culPreview, @NonNull CustomUniversalNewLayout culRequiredEnable,
			@NonNull ConstraintLayout layoutPreview, @NonNull FrameLayout rootView, @NonNull TextView tvNickname) {
		this.rootView_ = rootView_;
		this.banner = banner;
		this.btnConfirm = btnConfirm;
		this.culOptionDefault = culOptionDefault;
		this.culOptionEdit = culOptionEdit;
		this.culOptionSelect = culOptionSelect;
		this.culPreview = culPreview;
		this.culRequiredEnable = culRequiredEnable;
		this.layoutPreview = layoutPreview;
		this.rootView = rootView;
		this.tvNickname = tvNickname;
	}

	@NonNull
	public FrameLayout getRootView() {
		return rootView_;
	}

	@NonNull
	public static ActivityDeviceRemarkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6553);
		// Passes no parent and no attachment, so the caller must add getRoot() to a container
		// itself.
		ActivityDeviceRemarkSettingsBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6553);
		return binding;
	}

	@NonNull
	public static ActivityDeviceRemarkSettingsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6554);
		// attachToRoot stays false so that bind always receives the inflated layout root; with
		// true, LayoutInflater would return the parent instead.
		View root = inflater.inflate(R.layout.activity_device_remark_settings, parent, false);
		if (attachToParent) {
			// If attachToParent is true with a null parent, this throws NullPointerException.
			parent.addView(root);
		}
		ActivityDeviceRemarkSettingsBinding binding = bind(root);
        AppMethodBeat.o(6554);
		return binding;
	}

	@NonNull
	public static ActivityDeviceRemarkSettingsBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6742);
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// The lookup order decides the reported id. For example, if banner and tvNickname are both
		// missing, the message names banner.
		missingId: {
			id = R.id.banner;
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			id = R.id.btn_confirm;
			Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.cul_option_default;
			CustomUniversalNewLayout culOptionDefault = ViewBindings.findChildViewById(rootView, id);
			if (culOptionDefault == null) {
				break missingId;
			}

			id = R.id.cul_option_edit;
			CustomUniversalNewLayout culOptionEdit = ViewBindings.findChildViewById(rootView, id);
			if (culOptionEdit == null) {
				break missingId;
			}

			id = R.id.cul_option_select;
			CustomUniversalNewLayout culOptionSelect = ViewBindings.findChildViewById(rootView, id);
			if (culOptionSelect == null) {
				break missingId;
			}

			id = R.id.cul_preview;
			CustomUniversalNewLayout culPreview = ViewBindings.findChildViewById(rootView, id);
			if (culPreview == null) {
				break missingId;
			}

			id = R.id.cul_required_enable;
			CustomUniversalNewLayout culRequiredEnable = ViewBindings.findChildViewById(rootView, id);
			if (culRequiredEnable == null) {
				break missingId;
			}

			id = R.id.layout_preview;
			ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
			if (layoutPreview == null) {
				break missingId;
			}

			// Throws ClassCastException when the passed view is not a FrameLayout. Because it sits
			// after the layout_preview lookup, a wrong root type fails only once the first eight
			// ids have been found.
			FrameLayout rootLayout = (FrameLayout) rootView;

			id = R.id.tvNickname;
			TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
			if (tvNickname == null) {
				break missingId;
			}

			// rootView is cast again here and is the same object as rootLayout.
			ActivityDeviceRemarkSettingsBinding binding = new ActivityDeviceRemarkSettingsBinding((FrameLayout) rootView, banner,
					btnConfirm, culOptionDefault, culOptionEdit, culOptionSelect, culPreview, culRequiredEnable,
					layoutPreview, rootLayout, tvNickname);
            AppMethodBeat.o(6742);
			return binding;
		}
		// Reached only by break. getResourceName throws Resources.NotFoundException for an unknown
		// id instead of producing the message.
		String missingId = rootView.getResources().getResourceName(id);
		NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closes the trace pair before the exception leaves the method.
        AppMethodBeat.o(6742);
		throw nullPointerException;
	}
}
