/*
 * Binds the seven weekday TextViews of item_day_of_week, found as children of a given view, and
 * fails at once when any is absent. inflate puts the layout's children straight into the supplied
 * parent and then binds the parent itself, so the parent becomes the root. That is why parent is
 * required and there is no attachToParent choice. bind looks up week1 through week7 in order and
 * keeps the id being sought in i, so the error names the first missing view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDayOfWeekBinding implements ViewBinding {
  @NonNull
  
  private final View rootView;
  
  @NonNull
  
  public final TextView week1;
  
  @NonNull
  
  public final TextView week2;
  
  @NonNull
  
  public final TextView week3;
  
  @NonNull
  
  public final TextView week4;
  
  @NonNull
  
  public final TextView week5;
  
  @NonNull
  
  public final TextView week6;
  
  @NonNull
  
  public final TextView week7;
  
  private ItemDayOfWeekBinding(@NonNull View rootView, @NonNull TextView week1, @NonNull TextView week2, @NonNull TextView week3, @NonNull TextView week4, @NonNull TextView week5, @NonNull TextView week6, @NonNull TextView week7) {
    this.rootView = rootView;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }
  
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    AppMethodBeat.i(6159);
    // A null parent, despite the annotation, throws NullPointerException with the message parent
    // before anything is inflated.
    if (parent != null) {
      // The return value is ignored: the two-argument call attaches the layout to parent, and
      // binding parent then finds the new children under it.
      inflater.inflate(R.layout.item_day_of_week, parent);
      ItemDayOfWeekBinding binding = bind((View)parent);
      AppMethodBeat.o(6159);
      return binding;
    } 
    NullPointerException nullPointerException = new NullPointerException("parent");
    AppMethodBeat.o(6159);
    throw nullPointerException;
  }
  
  @NonNull
  public static ItemDayOfWeekBinding bind(@NonNull View view) {
    AppMethodBeat.i(6171);
    // i tracks the id currently sought; if week1 and week2 are found but week3 is not, i still
    // holds R.id.week3 when the nested checks fall through.
    int i = R.id.week1;
    TextView week1View = (TextView)ViewBindings.findChildViewById(view, R.id.week1);
    if (week1View != null) {
      i = R.id.week2;
      TextView week2View = (TextView)ViewBindings.findChildViewById(view, R.id.week2);
      if (week2View != null) {
        i = R.id.week3;
        TextView week3View = (TextView)ViewBindings.findChildViewById(view, R.id.week3);
        if (week3View != null) {
          i = R.id.week4;
          TextView week4View = (TextView)ViewBindings.findChildViewById(view, R.id.week4);
          if (week4View != null) {
            i = R.id.week5;
            TextView week5View = (TextView)ViewBindings.findChildViewById(view, R.id.week5);
            if (week5View != null) {
              i = R.id.week6;
              TextView week6View = (TextView)ViewBindings.findChildViewById(view, R.id.week6);
              if (week6View != null) {
                i = R.id.week7;
                TextView week7View = (TextView)ViewBindings.findChildViewById(view, R.id.week7);
                if (week7View != null) {
                  ItemDayOfWeekBinding itemDayOfWeekBinding = new ItemDayOfWeekBinding(view, week1View, week2View, week3View, week4View, week5View, week6View, week7View);
                  // Each return and throw is preceded by AppMethodBeat.o, so every entry mark has
                  // a matching exit.
                  AppMethodBeat.o(6171);
                  return itemDayOfWeekBinding;
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null; the resource name of i goes into the message.
    String str = view.getResources().getResourceName(i);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(str));
    AppMethodBeat.o(6171);
    throw nullPointerException;
  }
}
