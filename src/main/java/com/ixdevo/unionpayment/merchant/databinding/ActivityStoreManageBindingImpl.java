/*
 * Concrete binding for activity_store_manage. mapBindings fills a four-slot array: the root, the
 * toolbar include, the swipe layout and the list. The constructor hands the two list views to the
 * parent, binds the toolbar if present, tags the root and marks the binding dirty. The layout has
 * no variables, so a rebind only clears mDirtyFlags, which is guarded by the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityStoreManageBindingImpl extends ActivityStoreManageBinding {
   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @Nullable
   private final LayoutToolBarBinding toolBarLayout;

   static {
      AppMethodBeat.i(5885);
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 2 and 3 come from this table. Slots 0 and 1 are the root LinearLayout and the
      // toolbar include, read directly in the constructor.
      sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
      sViewsWithIds.put(R.id.RecyclerView, 3);
      AppMethodBeat.o(5885);
   }

   public ActivityStoreManageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // 4 is the array length for slots 0 to 3 and must grow if a slot is added to the table.
      this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
      AppMethodBeat.i(5856);
      AppMethodBeat.o(5856);
   }

   private ActivityStoreManageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // The parent expects the RecyclerView first, so slot 3 is passed before slot 2.
      super(component, root, 0, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2]);
      AppMethodBeat.i(5858);
      // All bits set until invalidateAll reduces them to the single bit used.
      this.mDirtyFlags = -1L;
      // index 1 holds the included toolbar layout, if present
      this.toolBarLayout = bindings[1] != null ? LayoutToolBarBinding.bind((View)bindings[1]) : null;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
      AppMethodBeat.o(5858);
   }

   /**
    * Marks the only bit dirty, then asks for a rebind outside the lock.
    */
   public void invalidateAll() {
      AppMethodBeat.i(5859);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
      AppMethodBeat.o(5859);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * No expressions to evaluate, so executing bindings just marks the binding clean.
    */
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
