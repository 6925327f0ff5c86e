package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;

/**
 * Holds one final reference for each view with an id in fragment_user. The concrete subclass
 * supplies every view through the constructor.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Flow helper. It positions the views it references and draws nothing of its
   * own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNewActivityFeedback;

  @NonNull
  public final ImageView ivNewActivityProcessSelect;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * layoutAction1, 2 and 4 are LinearLayouts, but layoutAction3 is a RelativeLayout. Code that
   * handles all four together must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout layoutAction1;

  @NonNull
  public final LinearLayout layoutAction2;

  @NonNull
  public final RelativeLayout layoutAction3;

  @NonNull
  public final LinearLayout layoutAction4;

  @NonNull
  public final RelativeLayout rlActivityFeedback;

  @NonNull
  public final RelativeLayout rlActivityProcessSelect;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvActivityFeedback;

  @NonNull
  public final TextView tvActivityProcessSelect;

  @NonNull
  public final TextView tvBroadcastSetting;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerHotline;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeviceManage;

  @NonNull
  public final TextView tvDeviceManage2;

  @NonNull
  public final TextView tvEInvoice;

  @NonNull
  public final TextView tvEPay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMerchantInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaas;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStoreManage;

  @NonNull
  public final TextView tvSubsidyActivity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWxComplaints;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View versionViewDot;

  @NonNull
  public final View viewPortraitGuideLine;

  /**
   * Parameters are assigned by name. 21 of them are TextViews, four are ImageViews, and the layout
   * groups share types too. Moving one argument within a same-type run still compiles, but it
   * binds the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow,
      ImageView ivBg, ImageView ivNewActivityFeedback, ImageView ivNewActivityProcessSelect,
      ImageView ivPortrait, LinearLayout layoutAction1, LinearLayout layoutAction2,
      RelativeLayout layoutAction3, LinearLayout layoutAction4, RelativeLayout rlActivityFeedback,
      RelativeLayout rlActivityProcessSelect, RecyclerView rvAd, Space space,
      TextView tvActivityFeedback, TextView tvActivityProcessSelect, TextView tvBroadcastSetting,
      TextView tvCount, TextView tvCustomerHotline, TextView tvCustomerService,
      TextView tvDeviceManage, TextView tvDeviceManage2, TextView tvEInvoice, TextView tvEPay,
      TextView tvId, TextView tvMerchantInfo, TextView tvName, TextView tvSaas, TextView tvSetting,
      TextView tvStoreManage, TextView tvSubsidyActivity, TextView tvTitle,
      TextView tvVersionName, TextView tvWallet, TextView tvWxComplaints, View versionViewDot,
      View viewPortraitGuideLine) {
    // _localFieldCount comes from the subclass and sets how many fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivBg = ivBg;
    this.ivNewActivityFeedback = ivNewActivityFeedback;
    this.ivNewActivityProcessSelect = ivNewActivityProcessSelect;
    this.ivPortrait = ivPortrait;
    this.layoutAction1 = layoutAction1;
    this.layoutAction2 = layoutAction2;
    this.layoutAction3 = layoutAction3;
    this.layoutAction4 = layoutAction4;
    this.rlActivityFeedback = rlActivityFeedback;
    this.rlActivityProcessSelect = rlActivityProcessSelect;
    this.rvAd = rvAd;
    this.space = space;
    this.tvActivityFeedback = tvActivityFeedback;
    this.tvActivityProcessSelect = tvActivityProcessSelect;
    this.tvBroadcastSetting = tvBroadcastSetting;
    this.tvCount = tvCount;
    this.tvCustomerHotline = tvCustomerHotline;
    this.tvCustomerService = tvCustomerService;
    this.tvDeviceManage = tvDeviceManage;
    this.tvDeviceManage2 = tvDeviceManage2;
    this.tvEInvoice = tvEInvoice;
    this.tvEPay = tvEPay;
    this.tvId = tvId;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvName = tvName;
    this.tvSaas = tvSaas;
    this.tvSetting = tvSetting;
    this.tvStoreManage = tvStoreManage;
    this.tvSubsidyActivity = tvSubsidyActivity;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
    this.tvWallet = tvWallet;
    this.tvWxComplaints = tvWxComplaints;
    this.versionViewDot = versionViewDot;
    this.viewPortraitGuideLine = viewPortraitGuideLine;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to be used
   * @return The generated Binding.
   * @deprecated Use DataBindingUtil.inflate(inflater.inflate( cutomComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved,
    // and the caller must attach the returned root.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The last parent to be used when attaching the returned View to the parent.
   * @param attachToRoot true if the layout should be attached instantly.
   * @param component The DataBindingComponent to be used
   * @return The generated Binding.
   * @deprecated Use DataBindingUtil.inflate(inflater.inflate( cutomComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_user. The return value carries no @NonNull
    // mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param view The root view to be bound.
   * @param component The DataBindingComponent to be used
   * @return The binding
   * @deprecated The preferred way of correct binding is to use the generated binding classes.
   */
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast only holds for a view from
    // fragment_user.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
