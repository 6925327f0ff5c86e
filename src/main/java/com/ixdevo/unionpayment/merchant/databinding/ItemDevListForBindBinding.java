/*
 * Binds item_dev_list_for_bind, a ConstraintLayout row with two ImageViews and two TextViews. The
 * one-argument inflate delegates to the three-argument form, which inflates detached, attaches if
 * asked, and hands the root to bind. bind checks the four children in order and either returns the
 * binding or throws for the first id that is absent.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDevListForBindBinding implements ViewBinding {
  @NonNull
  
  private final ConstraintLayout rootView;
  
  @NonNull
  
  public final ImageView deviceIcon;
  
  @NonNull
  
  public final ImageView iconNext;
  
  @NonNull
  
  public final TextView tvDescribe;
  
  @NonNull
  
  public final TextView tvTypeName;
  
  /**
   * Both ImageView parameters and both TextView parameters can be swapped without a compile error,
   * so keep this order in step with the call in bind.
   */
  private ItemDevListForBindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deviceIcon, @NonNull ImageView iconNext, @NonNull TextView tvDescribe, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.iconNext = iconNext;
    this.tvDescribe = tvDescribe;
    this.tvTypeName = tvTypeName;
  }
  
  /**
   * Widens the typed root from getRootView to View for the ViewBinding contract.
   */
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(5778);
    ConstraintLayout constraintLayout = getRootView();
    AppMethodBeat.o(5778);
    return constraintLayout;
  }
  
  @NonNull
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static ItemDevListForBindBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5770);
    ItemDevListForBindBinding itemDevListForBindBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5770);
    return itemDevListForBindBinding;
  }
  
  @NonNull
  public static ItemDevListForBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5773);
    // Attaching is done afterwards through addView so that bind receives the ConstraintLayout
    // root; with attachToParent true and a null parent, addView throws NullPointerException.
    View view = inflater.inflate(R.layout.item_dev_list_for_bind, parent, false);
    if (attachToParent)
      parent.addView(view); 
    ItemDevListForBindBinding itemDevListForBindBinding = bind(view);
    AppMethodBeat.o(5773);
    return itemDevListForBindBinding;
  }
  
  @NonNull
  public static ItemDevListForBindBinding bind(@NonNull View view) {
    AppMethodBeat.i(5777);
    // i follows the id being sought: if deviceIcon and iconNext exist but tvDescribe does not, i
    // ends as R.id.tvDescribe and the message names that resource.
    int i = R.id.deviceIcon;
    ImageView deviceIconView = (ImageView)ViewBindings.findChildViewById(view, R.id.deviceIcon);
    if (deviceIconView != null) {
      i = R.id.iconNext;
      ImageView iconNextView = (ImageView)ViewBindings.findChildViewById(view, R.id.iconNext);
      if (iconNextView != null) {
        i = R.id.tvDescribe;
        TextView describeView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDescribe);
        if (describeView != null) {
          i = R.id.tvTypeName;
          TextView typeNameView = (TextView)ViewBindings.findChildViewById(view, R.id.tvTypeName);
          if (typeNameView != null) {
            // The root cast requires a ConstraintLayout; all four children are already known to be
            // non-null, so the public fields can be used without null checks.
            ItemDevListForBindBinding itemDevListForBindBinding = new ItemDevListForBindBinding((ConstraintLayout)view, deviceIconView, iconNextView, describeView, typeNameView);
            AppMethodBeat.o(5777);
            return itemDevListForBindBinding;
          } 
        } 
      } 
    } 
    // Reached from any failed nested check; the message carries the resource name of i.
    String str = view.getResources().getResourceName(i);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(str));
    AppMethodBeat.o(5777);
    throw nullPointerException;
  }
}
