/*
 * Binds page_state_net_error: a FrameLayout root with two TextViews, btPageRetry and
 * tvPageContent. Both inflate overloads end in bind, which looks the two up in that order and
 * throws a NullPointerException naming the first one missing. AppMethodBeat.i and AppMethodBeat.o
 * bracket each public static method, with o also called before the throw.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link PageStateNetErrorBinding#inflate(LayoutInflater, ViewGroup, boolean)} factory
 * methods or {@link PageStateNetErrorBinding#bind(View)} to create an instance.
 */
public final class PageStateNetErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btPageRetry;

  @NonNull
  public final TextView tvPageContent;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private PageStateNetErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView btPageRetry,
      @NonNull TextView tvPageContent) {
    this.rootView = rootView;
    this.btPageRetry = btPageRetry;
    this.tvPageContent = tvPageContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static PageStateNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12155);
    PageStateNetErrorBinding pageStateNetErrorBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12155);
    return pageStateNetErrorBinding;
  }

  /**
   * The inflater is told not to attach so it returns the layout root rather than parent; attaching
   * is done by hand afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PageStateNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12156);
    View root = inflater.inflate(R.layout.page_state_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PageStateNetErrorBinding pageStateNetErrorBinding = bind(root);
    AppMethodBeat.o(12156);
    return pageStateNetErrorBinding;
  }

  @NonNull
  public static PageStateNetErrorBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12159);
    int id;
    // Any null lookup breaks out to the error path with id set to the id that failed.
    missingId: {
      // Checked first, so when both views are missing only bt_page_retry is named and
      // tv_page_content is never looked up.
      id = R.id.bt_page_retry;
      TextView btPageRetry = ViewBindings.findChildViewById(rootView, id);
      if (btPageRetry == null) {
        break missingId;
      }

      id = R.id.tv_page_content;
      TextView tvPageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPageContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups; a root of another type throws
      // ClassCastException here.
      PageStateNetErrorBinding pageStateNetErrorBinding = new PageStateNetErrorBinding((FrameLayout) rootView, btPageRetry, tvPageContent);
      AppMethodBeat.o(12159);
      return pageStateNetErrorBinding;
    }
    // getResourceName turns the failed numeric id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12159);
    throw nullPointerException;
  }
}
