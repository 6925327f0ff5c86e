/*
 * Binds layout_custom_title_switch_item to final public fields: the ConstraintLayout root plus
 * eight child views looked up by id. Both inflate overloads end in bind, and callers may also pass
 * an already inflated root to bind directly. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned instance has
 * every field set. Each public static method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o under one id of its own.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link LayoutCustomTitleSwitchItemBinding#inflate(LayoutInflater, ViewGroup, boolean)} factory methods or
 * {@link LayoutCustomTitleSwitchItemBinding#bind(View)} to create an instance.
 */
public final class LayoutCustomTitleSwitchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SwitchButton sbRight;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null.
   */
  private LayoutCustomTitleSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull LinearLayout llRight, @NonNull SwitchButton sbRight,
      @NonNull LinearLayout textContainer, @NonNull TextView tvRight, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.llRight = llRight;
    this.sbRight = sbRight;
    this.textContainer = textContainer;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it.
   */
  @NonNull
  public static LayoutCustomTitleSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12010);
    LayoutCustomTitleSwitchItemBinding layoutCustomTitleSwitchItemBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12010);
    return layoutCustomTitleSwitchItemBinding;
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root (which bind
   * needs) rather than parent; attaching is then done by hand. A null parent is allowed only when
   * attachToParent is false, since parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static LayoutCustomTitleSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12033);
    View root = inflater.inflate(R.layout.layout_custom_title_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutCustomTitleSwitchItemBinding layoutCustomTitleSwitchItemBinding = bind(root);
    AppMethodBeat.o(12033);
    return layoutCustomTitleSwitchItemBinding;
  }

  @NonNull
  public static LayoutCustomTitleSwitchItemBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12035);
    int id;
    // The labeled block gives every failed lookup one exit: break skips construction and lands on
    // the error path with id still holding the id that failed.
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.sbRight;
      SwitchButton sbRight = ViewBindings.findChildViewById(rootView, id);
      if (sbRight == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      LayoutCustomTitleSwitchItemBinding layoutCustomTitleSwitchItemBinding = new LayoutCustomTitleSwitchItemBinding((ConstraintLayout) rootView, container, dividerBottom,
          dividerTop, llRight, sbRight, textContainer, tvRight, tvSubTitle, tvTitle);
      AppMethodBeat.o(12035);
      return layoutCustomTitleSwitchItemBinding;
    }
    // Example: if dividerBottom is found but dividerTop is not, id equals R.id.dividerTop here,
    // and the message ends with the name getResourceName returns for it, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit marker is called before the throw so the i call at entry is matched on the failing
    // path too.
    AppMethodBeat.o(12035);
    throw nullPointerException;
  }
}
