/*
 * Declares the view fields for the activity_store_manage layout, a SwipeRefreshLayout wrapping a
 * RecyclerView. The static inflate and bind overloads pass the layout id to ViewDataBinding. That
 * returns the concrete subclass, which fills both fields. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityStoreManageBinding extends ViewDataBinding {
   /**
    * The field has the same simple name as its type. In expressions inside this class,
    * RecyclerView therefore means the field.
    */
   @NonNull
   public final RecyclerView RecyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;

   /**
    * The lowercase recyclerView parameter keeps the assignment unambiguous. The subclass passes
    * the views in this parameter order.
    */
   protected ActivityStoreManageBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
      super(bindingComponent, root, localFieldCount);
      this.RecyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
   }

   /**
    * When attachToParent is true, parent must be the container that receives the root.
    */
   @NonNull
   public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ActivityStoreManageBinding)inflateInternal(inflater, R.layout.activity_store_manage, parent, attachToParent, component);
   }

   @NonNull
   public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates detached, with a null parent and false, so the root has no parent until the caller
    * adds it.
    */
   @Deprecated
   @NonNull
   public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityStoreManageBinding)inflateInternal(inflater, R.layout.activity_store_manage, (ViewGroup)null, false, component);
   }

   /**
    * For a view already inflated from activity_store_manage, using the default component.
    */
   public static ActivityStoreManageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityStoreManageBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityStoreManageBinding)bind(component, view, R.layout.activity_store_manage);
   }
}
