/*
 * Declares the typed view fields for the activity_store_details layout on top of ViewDataBinding.
 * All inflate and bind overloads pass the layout id to ViewDataBinding's inflateInternal or bind.
 * Those produce the concrete subclass that fills the fields. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
   /**
    * Every field is final and set once in the constructor. The subclass passes each one from a
    * slot of its mapped views array.
    */
   @NonNull
   public final Button buttonConfirm;
   @NonNull
   public final EditText etLoginPaswd;
   @NonNull
   public final EditText etManageName;
   @NonNull
   public final EditText etManagerPwd;
   @NonNull
   public final EditText etNewPhoneNo;
   @NonNull
   public final ImageView etPhoneNoClr;
   @NonNull
   public final ImageView imgStoreIcon;
   @NonNull
   public final LinearLayout lnCanModified;
   @NonNull
   public final LinearLayout lnModifyClose;
   @NonNull
   public final TextView tvLoginAcct0;
   @NonNull
   public final TextView tvLoginAcct1;
   @NonNull
   public final TextView tvLoginPaswd;
   @NonNull
   public final TextView tvManageName;
   @NonNull
   public final TextView tvManagerPwd;
   @NonNull
   public final TextView tvMerchantNo;
   @NonNull
   public final TextView tvOldPhoneNo;
   @NonNull
   public final TextView tvStoreAddrs;
   @NonNull
   public final TextView tvStoreDists;
   @NonNull
   public final TextView tvStoreNumbr;
   @NonNull
   public final TextView tvStoreTitle;

   /**
    * The argument order must match the order the subclass passes its array slots in. A swapped
    * pair of views of the same type would compile but bind the wrong view. localFieldCount is the
    * number of observable fields the layout tracks.
    */
   protected ActivityStoreDetailsBinding(Object bindingComponent, View root, int localFieldCount, Button buttonConfirm, EditText etLoginPaswd, EditText etManageName, EditText etManagerPwd, EditText etNewPhoneNo, ImageView etPhoneNoClr, ImageView imgStoreIcon, LinearLayout lnCanModified, LinearLayout lnModifyClose, TextView tvLoginAcct0, TextView tvLoginAcct1, TextView tvLoginPaswd, TextView tvManageName, TextView tvManagerPwd, TextView tvMerchantNo, TextView tvOldPhoneNo, TextView tvStoreAddrs, TextView tvStoreDists, TextView tvStoreNumbr, TextView tvStoreTitle) {
      super(bindingComponent, root, localFieldCount);
      this.buttonConfirm = buttonConfirm;
      this.etLoginPaswd = etLoginPaswd;
      this.etManageName = etManageName;
      this.etManagerPwd = etManagerPwd;
      this.etNewPhoneNo = etNewPhoneNo;
      this.etPhoneNoClr = etPhoneNoClr;
      this.imgStoreIcon = imgStoreIcon;
      this.lnCanModified = lnCanModified;
      this.lnModifyClose = lnModifyClose;
      this.tvLoginAcct0 = tvLoginAcct0;
      this.tvLoginAcct1 = tvLoginAcct1;
      this.tvLoginPaswd = tvLoginPaswd;
      this.tvManageName = tvManageName;
      this.tvManagerPwd = tvManagerPwd;
      this.tvMerchantNo = tvMerchantNo;
      this.tvOldPhoneNo = tvOldPhoneNo;
      this.tvStoreAddrs = tvStoreAddrs;
      this.tvStoreDists = tvStoreDists;
      this.tvStoreNumbr = tvStoreNumbr;
      this.tvStoreTitle = tvStoreTitle;
   }

   /**
    * When attachToParent is true, parent should be the container the inflated root is added to.
    * The layout parameters come from parent when it is non-null.
    */
   @NonNull
   public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast holds because inflateInternal returns the binding class registered for
      // R.layout.activity_store_details.
      return (ActivityStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_store_details, parent, attachToParent, component);
   }

   /**
    * Inflates with no parent and no attachment by delegating to the two-argument overload below.
    */
   @NonNull
   public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passing a null parent and false means the returned root has no parent and no layout params
      // from a container.
      return (ActivityStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_store_details, (ViewGroup)null, false, component);
   }

   /**
    * Binds a view that is already inflated from activity_store_details, using the default
    * component.
    */
   public static ActivityStoreDetailsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells ViewDataBinding which generated binding to build for the view. A view
      // from another layout would not match this type.
      return (ActivityStoreDetailsBinding)bind(component, view, R.layout.activity_store_details);
   }
}
