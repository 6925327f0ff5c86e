/*
 * Wraps dialog_item_multi_choice, whose root is itself the check box, so binding needs no child
 * lookups. inflate produces the tree and bind wraps it, with AppMethodBeat.i and o bracketing
 * every method except getRootView.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public final class DialogItemMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private DialogItemMultiChoiceBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(11860);
    CheckBox root = getRootView();
    AppMethodBeat.o(11860);
    return root;
  }

  @NonNull
  public CheckBox getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(11857);
    DialogItemMultiChoiceBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(11857);
    return binding;
  }

  @NonNull
  public static DialogItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(11858);
    // With attachToParent true the root is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_item_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogItemMultiChoiceBinding binding = bind(root);
    AppMethodBeat.o(11858);
    return binding;
  }

  @NonNull
  public static DialogItemMultiChoiceBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(11859);
    // Despite the @NonNull annotation, a null root is checked explicitly and rejected with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      NullPointerException e = new NullPointerException("rootView");
      AppMethodBeat.o(11859);
      throw e;
    }
    // The same view fills both rootView and checkBox. A root that is not a CheckBox fails the cast
    // with ClassCastException.
    DialogItemMultiChoiceBinding binding = new DialogItemMultiChoiceBinding((CheckBox) rootView, (CheckBox) rootView);
    AppMethodBeat.o(11859);
    return binding;
  }
}
