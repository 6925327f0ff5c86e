/*
 * Holds typed references to the views of the remark selection layout and builds them either by
 * inflating that layout or from an existing view tree. inflate inflates without attaching,
 * optionally adds the result to the parent, then delegates to bind. bind looks up each required
 * child by id in a fixed order and wraps the five included rows in their own
 * IncludeItemRemarkBinding objects. The first absent id stops the lookup and raises a
 * NullPointerException naming that id's resource, so no instance is built with a null field. The
 * root is stored twice, as rootView_ for getRoot and getRootView and as the public rootView field.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityDeviceRemarkSelectBinding implements ViewBinding {
	/**
	 * Backing value of getRoot and getRootView. bind passes the same object again as rootView.
	 */
	@NonNull
	private final LinearLayoutCompat rootView_;

	@NonNull
	public final Button btnAdd;

	@NonNull
	public final Button btnConfirm;

	@NonNull
	public final TextInputEditText editText;

	@NonNull
	public final Flow flow;

	/**
	 * Bindings for the five included remark rows, each created from the include root found by its
	 * id.
	 */
	@NonNull
	public final IncludeItemRemarkBinding item1;

	@NonNull
	public final IncludeItemRemarkBinding item2;

	@NonNull
	public final IncludeItemRemarkBinding item3;

	@NonNull
	public final IncludeItemRemarkBinding item4;

	@NonNull
	public final IncludeItemRemarkBinding item5;

	/**
	 * Same LinearLayoutCompat as rootView_. bind fills it by casting the root rather than by
	 * searching for a child.
	 */
	@NonNull
	public final LinearLayoutCompat rootView;

	@NonNull
	public final TextInputLayout textInputLayout;

	@NonNull
	public final TextView tvCounter;

	@NonNull
	public final TextView tvText1;

	@NonNull
	public final TextView tvText2;

	@Override
	@NonNull
	public View getRoot() {
        // The matching AppMethodBeat.o runs before return, so the trace pair closes on every call.
        AppMethodBeat.i(6397);
		LinearLayoutCompat root = getRootView();
        AppMethodBeat.o(6397);
		return root;
	}

	/**
	 * Private, so instances come only from bind, which has checked every argument for null first.
	 */
	private ActivityDeviceRemarkSelectBinding(@NonNull LinearLayoutCompat rootView_, @NonNull Button btnAdd,
			@NonNull Button btnConfirm, @NonNull TextInputEditText editText, @NonNull Flow flow,
			@NonNull IncludeItemRemarkBinding item1, @NonNull IncludeItemRemarkBinding item2,
			@NonNull IncludeItemRemarkBinding item3, @NonNull IncludeItemRemarkBinding item4,
			@NonNull IncludeItemRemarkBinding item5, @NonNull LinearLayoutCompat rootView,
			@NonNull TextInputLayout textInputLayout, @NonNull TextView tvCounter, @NonNull TextView tvText1,
			@NonNull TextView tvText2) {
		this.rootView_ = rootView_;
		this.btnAdd = btnAdd;
		this.btnConfirm = btnConfirm;
		this.editText = editText;
		this.flow = flow;
		this.item1 = item1;
		this.item2 = item2;
		this.item3 = item3;
		this.item4 = item4;
		this.item5 = item5;
		this.rootView = rootView;
		this.textInputLayout = textInputLayout;
		this.tvCounter = tvCounter;
		this.tvText1 = tvText1;
		this.tvText2 = tvText2;
	}

	@NonNull
	public LinearLayoutCompat getRootView() {
		return rootView_;
	}

	@NonNull
	public static ActivityDeviceRemarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6391);
		// Passes no parent and no attachment, so the caller adds getRoot() to a container itself.
		ActivityDeviceRemarkSelectBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(6391);
		return binding;
	}

	@NonNull
	public static ActivityDeviceRemarkSelectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6394);
		// attachToRoot is fixed to false so that bind receives the layout root itself; attaching
		// here would make inflate return the parent instead. If attachToParent is true with a null
		// parent, addView throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_device_remark_select, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		ActivityDeviceRemarkSelectBinding binding = bind(root);
        AppMethodBeat.o(6394);
		return binding;
	}

	@NonNull
	public static ActivityDeviceRemarkSelectBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6396);
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// The order of these lookups decides which id is reported when several are missing. For
		// example, with both btn_add and tv_counter absent, the message names btn_add.
		missingId: {
			id = R.id.btn_add;
			Button btnAdd = ViewBindings.findChildViewById(rootView, id);
			if (btnAdd == null) {
				break missingId;
			}

			id = R.id.btn_confirm;
			Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.edit_text;
			TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
			if (editText == null) {
				break missingId;
			}

			id = R.id.flow;
			Flow flow = ViewBindings.findChildViewById(rootView, id);
			if (flow == null) {
				break missingId;
			}

			id = R.id.item1;
			View item1 = ViewBindings.findChildViewById(rootView, id);
			if (item1 == null) {
				break missingId;
			}
			// Binds the included row as soon as its root is found, before the next id is tried.
			IncludeItemRemarkBinding item1Binding = IncludeItemRemarkBinding.bind(item1);

			id = R.id.item2;
			View item2 = ViewBindings.findChildViewById(rootView, id);
			if (item2 == null) {
				break missingId;
			}
			IncludeItemRemarkBinding item2Binding = IncludeItemRemarkBinding.bind(item2);

			id = R.id.item3;
			View item3 = ViewBindings.findChildViewById(rootView, id);
			if (item3 == null) {
				break missingId;
			}
			IncludeItemRemarkBinding item3Binding = IncludeItemRemarkBinding.bind(item3);

			id = R.id.item4;
			View item4 = ViewBindings.findChildViewById(rootView, id);
			if (item4 == null) {
				break missingId;
			}
			IncludeItemRemarkBinding item4Binding = IncludeItemRemarkBinding.bind(item4);

			id = R.id.item5;
			View item5 = ViewBindings.findChildViewById(rootView, id);
			if (item5 == null) {
				break missingId;
			}
			IncludeItemRemarkBinding item5Binding = IncludeItemRemarkBinding.bind(item5);

			// Throws ClassCastException if the passed root is not a LinearLayoutCompat. No id
			// lookup is done for the root.
			LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

			id = R.id.text_input_layout;
			TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (textInputLayout == null) {
				break missingId;
			}

			id = R.id.tv_counter;
			TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
			if (tvCounter == null) {
				break missingId;
			}

			id = R.id.tv_text1;
			TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
			if (tvText1 == null) {
				break missingId;
			}

			id = R.id.tv_text2;
			TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
			if (tvText2 == null) {
				break missingId;
			}

			// The root is cast again here and passed as both rootView_ and rootView.
			ActivityDeviceRemarkSelectBinding binding = new ActivityDeviceRemarkSelectBinding((LinearLayoutCompat) rootView, btnAdd,
					btnConfirm, editText, flow, item1Binding, item2Binding, item3Binding, item4Binding, item5Binding,
					rootLayout, textInputLayout, tvCounter, tvText1, tvText2);
            AppMethodBeat.o(6396);
			return binding;
		}
		// Reached only by break. getResourceName turns the id into its package:type/name form and
		// throws Resources.NotFoundException if the id is unknown.
		String missingId = rootView.getResources().getResourceName(id);
		NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closes the trace pair before throwing, so the failure path is recorded like a normal
        // exit.
        AppMethodBeat.o(6396);
		throw nullPointerException;
	}
}
