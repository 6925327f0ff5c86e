package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.web.webview.YkBaseWebView;

/**
 * A view binding class for the layout <code>fragment_base_web.xml</code>.
 */
public final class FragmentBaseWebBinding implements ViewBinding {
  /**
   * The root view of this view binding class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids exactly as written, including the capital first letter.
   */
  @NonNull
  public final ImageView IvLeftTxtBack;

  @NonNull
  public final ConstraintLayout LinaTopBarRoot;

  @NonNull
  public final TextView TvCenterTitle;

  @NonNull
  public final ImageView TvLeftTxtClos;

  @NonNull
  public final TextView TvRightAction;

  @NonNull
  public final YkBaseWebView WebView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Private, because only bind may create it, after checking all seven views.
   */
  private FragmentBaseWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvLeftTxtBack,
      @NonNull ConstraintLayout LinaTopBarRoot, @NonNull TextView TvCenterTitle,
      @NonNull ImageView TvLeftTxtClos, @NonNull TextView TvRightAction,
      @NonNull YkBaseWebView WebView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.IvLeftTxtBack = IvLeftTxtBack;
    this.LinaTopBarRoot = LinaTopBarRoot;
    this.TvCenterTitle = TvCenterTitle;
    this.TvLeftTxtClos = TvLeftTxtClos;
    this.TvRightAction = TvRightAction;
    this.WebView = WebView;
    this.progressBar = progressBar;
  }

  /**
   * Get the root view of this view binding class.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6557);
    // getRootView keeps the LinearLayout type. This override widens it to View for ViewBinding.
    LinearLayout r = getRootView();
    AppMethodBeat.o(6557);
    return r;
  }

  /**
   * Get the root view of this view binding class as a {@link LinearLayout}.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate and bind to {@code layoutInflater} (Will NOT attach to a provided parent).
   */
  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
    AppMethodBeat.i(6536);
    FragmentBaseWebBinding r = inflate(layoutInflater, null, false);
    AppMethodBeat.o(6536);
    return r;
  }

  /**
   * Inflate and bind to {@code LayoutInflater} (Will optionally attach to a provided parent).
   */
  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6537);
    // Inflates unattached so bind receives the layout root itself. A null parent with
    // attachToParent true throws at addView.
    View root = layoutInflater.inflate(R.layout.fragment_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FragmentBaseWebBinding r = bind(root);
    AppMethodBeat.o(6537);
    return r;
  }

  /**
   * Bind to an existing view.
   * @param rootView  root of an inflated layout (Required, and not be modified)
   * @return the binding for {@code rootView}
   */
  @NonNull
  public static FragmentBaseWebBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6556);
    int id;
    // Views are looked up in this order, and the first missing one ends the search. Only that id
    // appears in the error, even if later views are missing too.
    missingId: {
      id = R.id.IvLeftTxtBack;
      ImageView IvLeftTxtBack = ViewBindings.findChildViewById(rootView, id);
      if (IvLeftTxtBack == null) {
        break missingId;
      }

      id = R.id.LinaTopBarRoot;
      ConstraintLayout LinaTopBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (LinaTopBarRoot == null) {
        break missingId;
      }

      id = R.id.TvCenterTitle;
      TextView TvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvCenterTitle == null) {
        break missingId;
      }

      id = R.id.TvLeftTxtClos;
      ImageView TvLeftTxtClos = ViewBindings.findChildViewById(rootView, id);
      if (TvLeftTxtClos == null) {
        break missingId;
      }

      id = R.id.TvRightAction;
      TextView TvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (TvRightAction == null) {
        break missingId;
      }

      id = R.id.WebView;
      // The result is cast on assignment. A view with this id that is not a YkBaseWebView throws
      // ClassCastException instead of reaching the error path.
      YkBaseWebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      FragmentBaseWebBinding r = new FragmentBaseWebBinding((LinearLayout) rootView, IvLeftTxtBack,
          LinaTopBarRoot, TvCenterTitle, TvLeftTxtClos, TvRightAction, WebView, progressBar);
      AppMethodBeat.o(6556);
      return r;
    }
    // getResourceName gives the package:type/entry form. A layout without progressBar yields
    // "Missing required view with ID: <package>:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: "+missingId);
    // The trace exit is recorded before the throw, so each i call keeps its paired o call.
    AppMethodBeat.o(6556);
    throw e;
  }
}
