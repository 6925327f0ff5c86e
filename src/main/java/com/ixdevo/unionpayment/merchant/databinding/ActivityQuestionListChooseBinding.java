/*
 * Declares the view holder for the question list selection screen: a RecyclerView, the llButton
 * LinearLayout, and cancel and confirm buttons, each public final and set once by the constructor.
 * Static inflate and bind methods resolve R.layout.activity_question_list_choose through
 * ViewDataBinding and return the binding subclass registered for that layout, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityQuestionListChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass must pass the views in this order: cancel, confirm, llButton, then the list.
   */
  protected ActivityQuestionListChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonConfirm, LinearLayout llButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityQuestionListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionListChooseBinding>inflateInternal(inflater, R.layout.activity_question_list_choose, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places getRoot() in a view tree.
   */
  @NonNull
  public static ActivityQuestionListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionListChooseBinding>inflateInternal(inflater, R.layout.activity_question_list_choose, null, false, component);
  }

  /**
   * For a view already inflated from this layout: the binding registered for the layout id is
   * looked up instead of inflating again.
   */
  public static ActivityQuestionListChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionListChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionListChooseBinding)bind(component, view, R.layout.activity_question_list_choose);
  }
}
