/*
 * Concrete binding for item_collect_before_return with no variables and no observed fields: it
 * finds the root ConstraintLayout and four TextViews by slot and keeps only a dirty flag. The
 * static table maps each child id to its slot. The constructor hands the slots to the parent class
 * and schedules a rebind. executeBindings only clears the flag, because nothing is written into
 * the views. AppMethodBeat.i and o calls bracket method bodies for tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ItemCollectBeforeReturnBindingImpl extends ItemCollectBeforeReturnBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  static {
    AppMethodBeat.i(6546);
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 1 to 4 hold the children that have ids; slot 0 is kept for the root, which is why
    // mapBindings is asked for 5 slots.
    sparseIntArray.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvId, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    AppMethodBeat.o(6546);
  }
  
  public ItemCollectBeforeReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(6502);
    AppMethodBeat.o(6502);
  }
  
  private ItemCollectBeforeReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 goes to tvContent, 4 to tvDate, 2 to tvId
    // and 1 to tvTitle, matching the table above. localFieldCount is 0 because no observable
    // fields are tracked.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
    AppMethodBeat.i(6514);
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    // The root's tag is cleared before setRootTag stores the binding on it.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(6514);
  }
  
  public void invalidateAll() {
    AppMethodBeat.i(6516);
    synchronized (this) {
      // This overrides the -1 set in the constructor; any nonzero value makes hasPendingBindings
      // report true until executeBindings runs.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
    AppMethodBeat.o(6516);
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    } 
  }
  
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
