/*
 * Binds the views of dialog_base_layout to typed fields. The inflate overloads build the view tree
 * and hand its root to bind. bind looks up twelve child views by id and passes them, with the
 * root, to the private constructor. All fields are final and set once, so a binding always
 * reflects the tree it was built from. Every method except getRootView brackets its work with
 * AppMethodBeat.i and AppMethodBeat.o under one number, calling o before each return or throw.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public final class DialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btMidLine;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lnBtnLayout;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lsContent;

  @NonNull
  public final RecyclerView recycView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is a non-null view
   * found in the tree.
   */
  private DialogBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull View btMidLine,
      @NonNull EditText inputEdit, @NonNull ImageView ivIcon, @NonNull LinearLayout lnBtnLayout,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lsContent,
      @NonNull RecyclerView recycView, @NonNull Button tvCancel, @NonNull Button tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvLsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btMidLine = btMidLine;
    this.inputEdit = inputEdit;
    this.ivIcon = ivIcon;
    this.lnBtnLayout = lnBtnLayout;
    this.lnContent = lnContent;
    this.lsContent = lsContent;
    this.recycView = recycView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLsTitle = tvLsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootView, which returns it typed as LinearLayout.
    AppMethodBeat.i(11824);
    LinearLayout root = getRootView();
    AppMethodBeat.o(11824);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(11813);
    // Delegates with a null parent and attach set to false, so the root is left detached for the
    // caller to place.
    DialogBaseLayoutBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(11813);
    return binding;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(11816);
    // Inflating with attach set to false lets the parent supply layout params while the view is
    // added by hand below. With attachToParent true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogBaseLayoutBinding binding = bind(root);
    AppMethodBeat.o(11816);
    return binding;
  }

  @NonNull
  public static DialogBaseLayoutBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(11823);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first missing view in this fixed order ends the block, so only that one is reported even
    // if later views are also absent. Reaching the end of the block returns normally and skips the
    // throw.
    missingId: {
      id = R.id.btMidLine;
      // findChildViewById searches only the root's children and their descendants. A root that is
      // not a ViewGroup makes it return null, so that case is reported as a missing btMidLine.
      View btMidLine = ViewBindings.findChildViewById(rootView, id);
      if (btMidLine == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lnBtnLayout;
      LinearLayout lnBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnLayout == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lsContent;
      LinearLayout lsContent = ViewBindings.findChildViewById(rootView, id);
      if (lsContent == null) {
        break missingId;
      }

      id = R.id.recycView;
      RecyclerView recycView = ViewBindings.findChildViewById(rootView, id);
      if (recycView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLsTitle;
      TextView tvLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a missing view is reported before a root of the
      // wrong type would raise ClassCastException.
      DialogBaseLayoutBinding binding= new DialogBaseLayoutBinding((LinearLayout) rootView,
          btMidLine, inputEdit, ivIcon, lnBtnLayout, lnContent, lsContent, recycView, tvCancel,
          tvConfirm, tvContent, tvLsTitle, tvTitle);
      AppMethodBeat.o(11823);
      return binding;
    }
    // getResourceName turns the id into its package:type/name form for the message. The exception
    // is built first so the trace exit runs before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(11823);
    throw e;
  }
}
