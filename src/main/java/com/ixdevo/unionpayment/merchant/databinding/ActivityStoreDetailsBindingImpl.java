/*
 * Concrete binding for activity_store_details. A static id-to-slot table drives mapBindings, which
 * collects the root, the included toolbar and twenty view references into one array. The private
 * constructor hands that array's slots to the abstract parent's fields and then marks everything
 * dirty. The layout declares no variables, so a rebind only clears the dirty flags. mDirtyFlags is
 * read and written under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding {
   /**
    * Null, so mapBindings gets no included-layout table. The toolbar binding is built by hand in
    * the constructor from slot 1.
    */
   @Nullable
   private static final IncludedLayouts sIncludes;
   /**
    * Maps view ids to array slots 2 to 21. Slots 0 and 1 are not listed and are read in the
    * constructor as the root layout and the toolbar include.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit field of pending changes. Nonzero means a rebind is still owed, and executeBindings
    * resets it to zero.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @Nullable
   private final LayoutToolBarBinding toolBarLayout;

   static {
      AppMethodBeat.i(6383);
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imgStoreIcon, 2);
      sViewsWithIds.put(R.id.tvStoreTitle, 3);
      sViewsWithIds.put(R.id.tvStoreNumbr, 4);
      sViewsWithIds.put(R.id.tvMerchantNo, 5);
      sViewsWithIds.put(R.id.tvStoreDists, 6);
      sViewsWithIds.put(R.id.tvStoreAddrs, 7);
      sViewsWithIds.put(R.id.lnModifyClose, 8);
      sViewsWithIds.put(R.id.tvLoginAcct0, 9);
      sViewsWithIds.put(R.id.tvManageName, 10);
      sViewsWithIds.put(R.id.tvOldPhoneNo, 11);
      sViewsWithIds.put(R.id.tvLoginPaswd, 12);
      sViewsWithIds.put(R.id.tvManagerPwd, 13);
      sViewsWithIds.put(R.id.lnCanModified, 14);
      sViewsWithIds.put(R.id.tvLoginAcct1, 15);
      sViewsWithIds.put(R.id.etManageName, 16);
      sViewsWithIds.put(R.id.etNewPhoneNo, 17);
      sViewsWithIds.put(R.id.etPhoneNoClr, 18);
      sViewsWithIds.put(R.id.etLoginPaswd, 19);
      sViewsWithIds.put(R.id.etManagerPwd, 20);
      sViewsWithIds.put(R.id.buttonConfirm, 21);
      AppMethodBeat.o(6383);
   }

   public ActivityStoreDetailsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // 22 is the array length, one for each slot from 0 to 21, so it must be one more than the
      // highest slot in sViewsWithIds.
      this(component, root, mapBindings(component, root, 22, sIncludes, sViewsWithIds));
      AppMethodBeat.i(6366);
      AppMethodBeat.o(6366);
   }

   private ActivityStoreDetailsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slots are handed out by parameter position, not by table order. For example, slot 21
      // becomes buttonConfirm and slot 3 becomes tvStoreTitle.
      super(component, root, 0, (Button)bindings[21], (EditText)bindings[19], (EditText)bindings[16], (EditText)bindings[20], (EditText)bindings[17], (ImageView)bindings[18], (ImageView)bindings[2], (LinearLayout)bindings[14], (LinearLayout)bindings[8], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[12], (TextView)bindings[10], (TextView)bindings[13], (TextView)bindings[5], (TextView)bindings[11], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
      AppMethodBeat.i(6381);
      // Starts with every bit set. invalidateAll then narrows the flags to the single bit this
      // layout uses.
      this.mDirtyFlags = -1L;
      // index 1 holds the included toolbar layout, if present
      this.toolBarLayout = bindings[1] != null ? LayoutToolBarBinding.bind((View)bindings[1]) : null;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the tag on the root LinearLayout. setRootTag then attaches this binding to root so
      // later lookups find it.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
      AppMethodBeat.o(6381);
   }

   /**
    * Sets the only dirty bit and schedules a rebind. The flag is written under the lock so it does
    * not race with executeBindings clearing it.
    */
   public void invalidateAll() {
      AppMethodBeat.i(6382);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
      AppMethodBeat.o(6382);
   }

   /**
    * Reports pending work until executeBindings has run after the last invalidateAll.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * With no variables or expressions there is nothing to push to the views, so a rebind only
    * clears the flags.
    */
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * No observable fields are tracked, as localFieldCount is 0, so a change never triggers a
    * rebind.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts any variable id without storing it, so setting a variable has no effect on the views.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
