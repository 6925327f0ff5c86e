/*
 * Binds item_default_layout: a LinearLayout root with one tv_name TextView. The one-argument
 * inflate produces a detached view, the three-argument form adds it to parent only on request, and
 * bind checks for the child before wrapping the root.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  
  private final LinearLayout rootView;
  
  @NonNull
  
  public final TextView tvName;
  
  private ItemDefaultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }
  
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(5564);
    LinearLayout linearLayout = getRootView();
    AppMethodBeat.o(5564);
    return linearLayout;
  }
  
  @NonNull
  public LinearLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static ItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5560);
    ItemDefaultLayoutBinding itemDefaultLayoutBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5560);
    return itemDefaultLayoutBinding;
  }
  
  @NonNull
  public static ItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5561);
    // With false, inflate returns the new layout root, which bind expects; the view is then added
    // to parent by hand, and a null parent with attachToParent true throws NullPointerException.
    View view = inflater.inflate(R.layout.item_default_layout, parent, false);
    if (attachToParent)
      parent.addView(view); 
    ItemDefaultLayoutBinding itemDefaultLayoutBinding = bind(view);
    AppMethodBeat.o(5561);
    return itemDefaultLayoutBinding;
  }
  
  @NonNull
  public static ItemDefaultLayoutBinding bind(@NonNull View view) {
    AppMethodBeat.i(5563);
    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
    // A missing tv_name throws NullPointerException naming that id's resource; the root's type is
    // checked only afterwards, by the cast below.
    if (textView == null) {
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
      AppMethodBeat.o(5563);
      throw nullPointerException;
    } 
    // The cast throws ClassCastException if the root is not a LinearLayout.
    ItemDefaultLayoutBinding itemDefaultLayoutBinding = new ItemDefaultLayoutBinding((LinearLayout)view, textView);
    AppMethodBeat.o(5563);
    return itemDefaultLayoutBinding;
  }
}
