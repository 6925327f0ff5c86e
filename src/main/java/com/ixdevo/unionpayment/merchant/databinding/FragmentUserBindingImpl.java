/*
 * Wires the 37 views of fragment_user into the typed fields of FragmentUserBinding. mapBindings
 * walks the layout once and fills an array by slot. The constructor hands each slot to the
 * superclass and then clears the views' binding tags. The layout has no variables, so the dirty
 * flag only records that a rebind was requested, and executeBindings just resets it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

/**
 * Concrete binding for fragment_user. The layout binds no expressions; views with an id are found
 * by id, the others by their binding_N tag.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no slots are reserved for include bindings.
    sIncludes = null;
    // These views are found by android:id rather than a binding_N tag and keyed to their slot. For
    // example, tv_title lands in bindings[31]. None of these four gets its tag cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 26);
    sViewsWithIds.put(R.id.tv_title, 31);
    sViewsWithIds.put(R.id.versionViewDot, 35);
    sViewsWithIds.put(R.id.viewPortraitGuideLine, 36);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * one bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the size of the bindings array: slot 0 for the root, slots 1 to 36 for the child
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The view arguments follow the superclass constructor's parameter
    // order, so reordering them would put a slot into the wrong field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.Space) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[36]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding_N tags left on tagged views so the views' own tags are free to use.
    this.mboundView0.setTag(null);
    this.flow.setTag(null);
    this.ivBg.setTag(null);
    this.ivNewActivityFeedback.setTag(null);
    this.ivNewActivityProcessSelect.setTag(null);
    this.ivPortrait.setTag(null);
    this.layoutAction1.setTag(null);
    this.layoutAction2.setTag(null);
    this.layoutAction3.setTag(null);
    this.layoutAction4.setTag(null);
    this.rlActivityFeedback.setTag(null);
    this.rlActivityProcessSelect.setTag(null);
    this.rvAd.setTag(null);
    this.space.setTag(null);
    this.tvActivityFeedback.setTag(null);
    this.tvActivityProcessSelect.setTag(null);
    this.tvBroadcastSetting.setTag(null);
    this.tvCount.setTag(null);
    this.tvCustomerHotline.setTag(null);
    this.tvCustomerService.setTag(null);
    this.tvDeviceManage.setTag(null);
    this.tvDeviceManage2.setTag(null);
    this.tvEInvoice.setTag(null);
    this.tvEPay.setTag(null);
    this.tvId.setTag(null);
    this.tvMerchantInfo.setTag(null);
    this.tvSaas.setTag(null);
    this.tvSetting.setTag(null);
    this.tvStoreManage.setTag(null);
    this.tvSubsidyActivity.setTag(null);
    this.tvVersionName.setTag(null);
    this.tvWallet.setTag(null);
    this.tvWxComplaints.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks the binding dirty and schedules its first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to the flag are guarded by this lock, as are the reads in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
