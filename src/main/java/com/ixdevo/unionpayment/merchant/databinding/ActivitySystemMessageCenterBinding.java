/*
 * Declares the view fields for the activity_system_message_center layout: a back ImageView, a
 * TabLayout and a ViewPager2. Every inflate and bind overload passes
 * R.layout.activity_system_message_center to ViewDataBinding, which creates the concrete subclass.
 * That subclass sets the three final fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySystemMessageCenterBinding extends ViewDataBinding {
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * The subclass must pass the views in the order back button, tabs, pager. All three share no
    * common type beyond View, so a wrong order would fail to compile rather than misbind.
    */
   protected ActivitySystemMessageCenterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.ivBack = ivBack;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   /**
    * When attachToParent is true, parent must be the container that receives the inflated root.
    */
   @NonNull
   public static ActivitySystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivitySystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast holds because inflateInternal builds the binding registered for this layout id.
      return (ActivitySystemMessageCenterBinding)inflateInternal(inflater, R.layout.activity_system_message_center, parent, attachToParent, component);
   }

   @NonNull
   public static ActivitySystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The root is inflated with a null parent, so it carries no container layout params and is not
    * attached.
    */
   @Deprecated
   @NonNull
   public static ActivitySystemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivitySystemMessageCenterBinding)inflateInternal(inflater, R.layout.activity_system_message_center, (ViewGroup)null, false, component);
   }

   public static ActivitySystemMessageCenterBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The view must come from activity_system_message_center so that the layout id matches the
    * binding type returned.
    */
   @Deprecated
   public static ActivitySystemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivitySystemMessageCenterBinding)bind(component, view, R.layout.activity_system_message_center);
   }
}
