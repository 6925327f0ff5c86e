/*
 * Concrete binding for fragment_system_notice. mapBindings fills a two-slot array, the private
 * constructor casts the slots into the parent's fields, and a dirty flag tracks whether a rebind
 * is pending. No variables or observed fields are declared, so a rebind only resets that flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class FragmentSystemNoticeBindingImpl extends FragmentSystemNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(5931);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is registered, at slot 1; the root takes slot 0.
    sViewsWithIds.put(R.id.recycler_view, 1);
    AppMethodBeat.o(5931);
  }

  /**
   * All bits are set at first, so bindings count as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus the single registered id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(5898);
    AppMethodBeat.o(5898);
  }
  private FragmentSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is cast to SwipeRefreshLayout, so the layout root must be that type or
    // the cast fails.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    AppMethodBeat.i(5900);
    // The root's tag is cleared before setRootTag ties this binding to the view.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Marks the flag dirty and asks for a rebind as soon as construction ends.
    invalidateAll();
    AppMethodBeat.o(5900);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(5901);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(5901);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports success without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
