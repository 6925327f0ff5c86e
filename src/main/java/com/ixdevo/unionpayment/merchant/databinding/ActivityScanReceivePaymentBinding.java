package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Looks up the payment QR screen's views once in bind. If any required child is missing, bind
 * throws instead of building a partial binding.
 */
public final class ActivityScanReceivePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivToShowQrCode;

  /**
   * This is the same LinearLayout instance as rootView_, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final Button tvRefresh;

  @NonNull
  public final TextView tvToShowQrCodeFixAmount;

  private ActivityScanReceivePaymentBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivToShowQrCode, @NonNull LinearLayout rootView,
      @NonNull CustomTitleView toolBar, @NonNull Button tvRefresh,
      @NonNull TextView tvToShowQrCodeFixAmount) {
    this.rootView_ = rootView_;
    this.ivToShowQrCode = ivToShowQrCode;
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvRefresh = tvRefresh;
    this.tvToShowQrCodeFixAmount = tvToShowQrCodeFixAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every i(n) call here is matched by an o(n) with the same number before the method leaves.
    AppMethodBeat.i(6004);
    LinearLayout linearLayout = rootView_;
    AppMethodBeat.o(6004);
    return linearLayout;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return A new {@link ActivityScanReceivePaymentBinding} bound to the inflated hierarchy.
   */
  @NonNull
  public static ActivityScanReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5998);
    // There is no parent and no attachment, so the root gets no parent-derived LayoutParams.
    ActivityScanReceivePaymentBinding activityScanReceivePaymentBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5998);
    return activityScanReceivePaymentBinding;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy or else
   * simply an object that provides a set of LayoutParams values for
   * root of the returned hierarchy (defaults to null).
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create
   * the correct subclass of LayoutParams for the root view in the XML.
   * @return A new {@link ActivityScanReceivePaymentBinding} bound to the inflated hierarchy.
   */
  @NonNull
  public static ActivityScanReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6000);
    // The layout is inflated unattached so that bind receives the layout's own root, not the
    // parent, and is added afterwards. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_receive_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityScanReceivePaymentBinding bind = bind(root);
    AppMethodBeat.o(6000);
    return bind;
  }

  /**
   * The method presumes the view passed in is already setup. Use with extreme
   * care!
   *
   * @param rootView The view hierarchy that should be bound
   * @return a new {@link ActivityScanReceivePaymentBinding}, bound to {@code rootView}
   */
  @NonNull
  public static ActivityScanReceivePaymentBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6002);
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ivToShowQrCode;
      ImageView ivToShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivToShowQrCode == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      CustomTitleView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      Button tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvToShowQrCodeFixAmount;
      TextView tvToShowQrCodeFixAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToShowQrCodeFixAmount == null) {
        break missingId;
      }

      // The lookups run in the order ivToShowQrCode, tool_bar, tvRefresh, tvToShowQrCodeFixAmount.
      // So the first absent view is the one reported.
      ActivityScanReceivePaymentBinding activityScanReceivePaymentBinding = new ActivityScanReceivePaymentBinding((LinearLayout) rootView, ivToShowQrCode,
          rootLayout, toolBar, tvRefresh, tvToShowQrCodeFixAmount);
      AppMethodBeat.o(6002);
      return activityScanReceivePaymentBinding;
    }
    // This is reached only through a break, with id still holding the view that was not found.
    // getResourceName yields "package:id/entry", e.g. "...:id/tvRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));

    // o(6002) runs on the throwing path as well, so it stays paired with the i(6002) at entry.
    AppMethodBeat.o(6002);
    throw nullPointerException;
  }
}
