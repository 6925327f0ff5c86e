/*
 * Wraps the item_image_view layout, whose root is a single ImageView, in a typed binding object.
 * The no-parent inflate delegates to the three-argument inflate, which inflates without attaching,
 * optionally adds the view to parent, and calls bind. bind casts the root and stores it as both
 * rootView and imageView. Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o
 * using a matching number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final ImageView imageView;

  private ItemImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    AppMethodBeat.i(6015);
    AppMethodBeat.o(6015);
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6006);
    // Passing null and false yields a detached view that the caller must add to a layout itself.
    ItemImageViewBinding itemImageViewBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(6006);
    return itemImageViewBinding;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6012);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemImageViewBinding itemImageViewBinding =  bind(root);
    AppMethodBeat.o(6012);
    return itemImageViewBinding;
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6014);
    // AppMethodBeat.o is called before throwing so that the enter and exit calls stay paired.
    if (rootView == null) {
      AppMethodBeat.o(6014);
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    ItemImageViewBinding itemImageViewBinding = new ItemImageViewBinding((ImageView) rootView, imageView);
    AppMethodBeat.o(6014);
    return itemImageViewBinding;
  }
}
