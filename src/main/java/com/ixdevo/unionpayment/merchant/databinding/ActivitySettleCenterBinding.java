/*
 * Declares typed, non-null references to the six views of R.layout.activity_settle_center: a back
 * button, a tab strip, a toolbar frame, two text views and a ViewPager2. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the fields once at construction, and they never change afterwards.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySettleCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the subclass calls this, after looking up the views. The fields are final, so each view
   * reference is fixed for the life of the binding.
   */
  protected ActivitySettleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageButton btnBack, TabLayout tabLayout, FrameLayout toolBar,
                                        TextView tvCategory, TextView tvRightAction, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvCategory = tvCategory;
    this.tvRightAction = tvRightAction;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySettleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the 3-argument form behaves like the 4-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivitySettleCenterBinding>inflateInternal(inflater, R.layout.activity_settle_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySettleCenterBinding>inflateInternal(inflater, R.layout.activity_settle_center, null, false, component);
  }

  public static ActivitySettleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_settle_center layout.
    return (ActivitySettleCenterBinding)bind(component, view, R.layout.activity_settle_center);
  }
}
