/*
 * Binds page_state_empty: a RelativeLayout root with a LinearLayout btnPageEmptyAdd and a TextView
 * tvPageStateContent. Both inflate overloads end in bind, which looks the two views up in order
 * and throws a NullPointerException naming the first one missing. AppMethodBeat.i and
 * AppMethodBeat.o bracket each public static method, with o also called before the throw.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link PageStateEmptyBinding#inflate(LayoutInflater, ViewGroup, boolean)} factory methods
 * or {@link PageStateEmptyBinding#bind(View)} to create an instance.
 */
public final class PageStateEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPageEmptyAdd;

  @NonNull
  public final TextView tvPageStateContent;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private PageStateEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPageEmptyAdd, @NonNull TextView tvPageStateContent) {
    this.rootView = rootView;
    this.btnPageEmptyAdd = btnPageEmptyAdd;
    this.tvPageStateContent = tvPageStateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static PageStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12133);
    PageStateEmptyBinding pageStateEmptyBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12133);
    return pageStateEmptyBinding;
  }

  /**
   * The inflater is told not to attach so it returns the layout root rather than parent; the view
   * is added by hand afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PageStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12136);
    View root = inflater.inflate(R.layout.page_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PageStateEmptyBinding pageStateEmptyBinding = bind(root);
    AppMethodBeat.o(12136);
    return pageStateEmptyBinding;
  }

  @NonNull
  public static PageStateEmptyBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12138);
    int id;
    // Any null lookup breaks out to the error path with id set to the id that failed.
    missingId: {
      // Checked first, so when both views are missing the message names btn_page_empty_add and
      // tv_page_state_content is never looked up.
      id = R.id.btn_page_empty_add;
      LinearLayout btnPageEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPageEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tv_page_state_content;
      TextView tvPageStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPageStateContent == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both lookups; a root of another type throws
      // ClassCastException here.
      PageStateEmptyBinding pageStateEmptyBinding = new PageStateEmptyBinding((RelativeLayout) rootView, btnPageEmptyAdd, tvPageStateContent);
      AppMethodBeat.o(12138);
      return pageStateEmptyBinding;
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12138);
    throw nullPointerException;
  }
}
