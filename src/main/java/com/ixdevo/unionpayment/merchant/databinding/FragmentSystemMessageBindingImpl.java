/*
 * Concrete binding for fragment_system_message that maps the inflated views into the parent's
 * fields and keeps a dirty flag. The public constructor collects the views through mapBindings,
 * using a static table from id to array slot. The private constructor then casts each slot to its
 * field type. No variables or observed fields are declared here, so a rebind only clears the flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class FragmentSystemMessageBindingImpl extends FragmentSystemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their slot in the array that mapBindings fills; slot 0 is left for the root
   * view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(5892);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClearALL, 1);
    sViewsWithIds.put(R.id.tvAllRead, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    AppMethodBeat.o(5892);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates four slots: the root at index 0 and the three ids registered in the static table
    // at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(5877);
    AppMethodBeat.o(5877);
  }
  private FragmentSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, cast to SwipeRefreshLayout, so the layout's root must be that type;
    // slots 1, 2 and 3 follow the order put into sViewsWithIds.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[2]
        );
    AppMethodBeat.i(5878);
    // Clears the tag on the root view before setRootTag records this binding on it.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right away.
    invalidateAll();
    AppMethodBeat.o(5878);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(5891);
    synchronized(this) {
      // A single bit is enough, since nothing else in this binding is tracked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(5891);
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
    // Reports every variable id as set without storing anything.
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
      // With nothing to bind, executing only clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
