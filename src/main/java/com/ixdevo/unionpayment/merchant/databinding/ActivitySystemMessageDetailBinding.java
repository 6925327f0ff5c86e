/*
 * Declares the abstract binding for the system message detail layout, with six public final view
 * fields that the constructor fills once. Its static factories either inflate that layout or wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those hand the fixed layout id to
 * ViewDataBinding's inflateInternal or bind, which return the concrete subclass, cast back to this
 * type.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySystemMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebLayout;

  @NonNull
  public final LinearLayout lnAppLayout;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvWatchDetail;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * tracks; the view arguments are stored as given, so subclasses must pass them already cast.
   */
  protected ActivitySystemMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWebLayout, LinearLayout lnAppLayout,
      TextView tvDetailContent, TextView tvDetailTime, TextView tvDetailTitle,
      TextView tvWatchDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebLayout = flWebLayout;
    this.lnAppLayout = lnAppLayout;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvWatchDetail = tvWatchDetail;
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed here, so callers choose only the parent and whether the new root is
    // attached to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.activity_system_message_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.activity_system_message_detail, null, false, component);
  }

  public static ActivitySystemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for the given layout id, and the cast assumes view is the root of
    // activity_system_message_detail.
    return (ActivitySystemMessageDetailBinding)bind(component, view, R.layout.activity_system_message_detail);
  }
}
