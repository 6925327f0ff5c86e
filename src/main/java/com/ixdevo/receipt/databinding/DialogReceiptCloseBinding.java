/*
 * Holds direct references to the views of the receipt-close dialog: a LinearLayout root with a
 * cancel text, a result image, a title and a subtitle. Both inflate methods inflate
 * dialog_receipt_close and pass the root to bind. bind looks up each required child by id and
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class DialogReceiptCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView tvPaySubtitle;

  @NonNull
  public final TextView tvPayTitle;

  private DialogReceiptCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivPayResult, @NonNull TextView tvPaySubtitle,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivPayResult = ivPayResult;
    this.tvPaySubtitle = tvPaySubtitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(48290);
    // getRoot returns the same LinearLayout as getRootLayout, typed as View for the ViewBinding
    // interface.
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(48290);
		return linearLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptCloseBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48276);
    // Inflates with no parent and without attaching.
    DialogReceiptCloseBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(48276);
		return inflate;
  }

  @NonNull
  public static DialogReceiptCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48280);
    // The layout is always inflated unattached and added by hand afterward, so the returned root
    // is the layout's own root and not the parent. Passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.dialog_receipt_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogReceiptCloseBinding bind = bind(root);
    AppMethodBeat.o(48280);
		return bind;
  }

  @NonNull
  public static DialogReceiptCloseBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48287);
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_subtitle;
      TextView tvPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind needs a view of that type.
      DialogReceiptCloseBinding viewBinding = new DialogReceiptCloseBinding((LinearLayout) rootView,
          cancel, ivPayResult, tvPaySubtitle, tvPayTitle);
      AppMethodBeat.o(48287);
      return viewBinding;
    }
    // getResourceName gives the fully qualified resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit marker is recorded before throwing, keeping the i/o pair balanced on the failure
    // path.
    AppMethodBeat.o(48287);
    throw nullPointerException;
  }
}
