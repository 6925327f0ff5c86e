/*
 * Holds the views of one system message list row: the root LinearLayout plus twelve required
 * children. These are a frame, two container layouts, two images, six texts and a divider view.
 * The factories inflate the row layout and pass its root to bind, which looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. When one is absent,
 * bind throws a NullPointerException whose message carries the resource name of the first missing
 * id, and later ids are not checked. All fields are final and set once by the private constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivitySystemMessageListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMsgContent;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llContainerImage;

  @NonNull
  public final LinearLayout llContainerText;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgSendTime;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitleImage;

  @NonNull
  public final TextView tvMsgTitleTest;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivitySystemMessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivMsgContent,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llContainerImage,
      @NonNull LinearLayout llContainerText, @NonNull TextView tvDetail,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgSendTime, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitleImage, @NonNull TextView tvMsgTitleTest, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMsgContent = ivMsgContent;
    this.ivRightArrow = ivRightArrow;
    this.llContainerImage = llContainerImage;
    this.llContainerText = llContainerText;
    this.tvDetail = tvDetail;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgSendTime = tvMsgSendTime;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitleImage = tvMsgTitleImage;
    this.tvMsgTitleTest = tvMsgTitleTest;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(6950);
    LinearLayout linearLayout = rootView;
    AppMethodBeat.o(6950);
    return linearLayout;
  }

  @NonNull
  public static ActivitySystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6575);
    ActivitySystemMessageListItemBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(6575);
    return inflate;
  }

  @NonNull
  public static ActivitySystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6576);
    // Passing parent lets the inflater give the root parent's layout params, while the false flag
    // leaves attaching to the addView call below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_system_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivitySystemMessageListItemBinding bind = bind(root);
    AppMethodBeat.o(6576);
    return bind;
  }

  @NonNull
  public static ActivitySystemMessageListItemBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6949);
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so when a check fails and the block is left, id still
    // names the view that was not found; if several are absent, this order decides which one is
    // reported.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches the views beneath rootView and its result is assigned to the
      // declared type without a check, so a view of another class under this id fails with a
      // ClassCastException.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivMsgContent;
      ImageView ivMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgContent == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_container_image;
      LinearLayout llContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (llContainerImage == null) {
        break missingId;
      }

      id = R.id.ll_container_text;
      LinearLayout llContainerText = ViewBindings.findChildViewById(rootView, id);
      if (llContainerText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tvMsgSendTime;
      TextView tvMsgSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSendTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTitleImage;
      TextView tvMsgTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleImage == null) {
        break missingId;
      }

      id = R.id.tvMsgTitleTest;
      TextView tvMsgTitleTest = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleTest == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found, so a missing
      // child is reported before a wrong root type.
      ActivitySystemMessageListItemBinding activitySystemMessageListItemBinding = new ActivitySystemMessageListItemBinding((LinearLayout) rootView,
          flContainer, ivMsgContent, ivRightArrow, llContainerImage, llContainerText, tvDetail,
          tvMsgContent, tvMsgSendTime, tvMsgTime, tvMsgTitleImage, tvMsgTitleTest, viewLine);
      AppMethodBeat.o(6949);
      return activitySystemMessageListItemBinding;
    }
    // Example: if tvMsgTime is the first missing view, id holds R.id.tvMsgTime here, and
    // getResourceName returns its full name in package:id/tvMsgTime form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // o is called before the throw so that the trace opened by i also closes on the failure path.
    AppMethodBeat.o(6949);
    throw nullPointerException;
  }
}
