/*
 * Binds layout_universal_item_new to final public fields: the ConstraintLayout root plus eight
 * child views looked up by id, including an EditText, two image views and a SwitchButton. Both
 * inflate overloads end in bind; callers can also pass an already inflated root to bind. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first one
 * absent, so a returned instance has every field set. AppMethodBeat.i and AppMethodBeat.o bracket
 * each public static method under one id per method.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link LayoutUniversalItemNewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * factory methods or {@link LayoutUniversalItemNewBinding#bind(View)} to
 * create an instance.
 */
public final class LayoutUniversalItemNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container and getRoot()
   * are one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final SwitchButton sbRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all eight lookups returned non-null.
   */
  private LayoutUniversalItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull EditText etContent, @NonNull ImageView imageLeft,
      @NonNull AppCompatImageView ivRight, @NonNull SwitchButton sbRight,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.etContent = etContent;
    this.imageLeft = imageLeft;
    this.ivRight = ivRight;
    this.sbRight = sbRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static LayoutUniversalItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12113);
    LayoutUniversalItemNewBinding layoutUniversalItemNewBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12113);
    return layoutUniversalItemNewBinding;
  }

  /**
   * The inflater is told not to attach so it returns the layout's own root, which bind needs,
   * instead of parent; attaching is then done by hand. With attachToParent true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutUniversalItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12115);
    View root = inflater.inflate(R.layout.layout_universal_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutUniversalItemNewBinding layoutUniversalItemNewBinding = bind(root);
    AppMethodBeat.o(12115);
    return layoutUniversalItemNewBinding;
  }

  @NonNull
  public static LayoutUniversalItemNewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12122);
    int id;
    // Any null lookup breaks out of this block to the error path, leaving id set to the id that
    // failed.
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup.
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

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      // findChildViewById is generic, so the view type is set by this assignment; a view with this
      // id that is not an AppCompatImageView throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.sbRight;
      SwitchButton sbRight = ViewBindings.findChildViewById(rootView, id);
      if (sbRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      LayoutUniversalItemNewBinding layoutUniversalItemNewBinding = new LayoutUniversalItemNewBinding((ConstraintLayout) rootView, container, dividerBottom,
          dividerTop, etContent, imageLeft, ivRight, sbRight, tvRight, tvTitle);
      AppMethodBeat.o(12122);
      return layoutUniversalItemNewBinding;
    }
    // Example: with every view present except etContent, id equals R.id.etContent here and later
    // ids such as imageLeft are never checked, so the message names only etContent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Called before the throw so the entry marker is matched on the failing path as well.
    AppMethodBeat.o(12122);
    throw nullPointerException;
  }
}
