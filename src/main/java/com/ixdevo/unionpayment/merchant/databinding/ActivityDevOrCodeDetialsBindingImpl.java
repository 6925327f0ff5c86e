/*
 * Binds the device-or-code details screen. The static block assigns layout ids to slots 5 through
 * 20, and the public constructor has mapBindings fill a 21-slot array. The private constructor
 * passes the id-mapped views plus slot 2 to the superclass and keeps slots 0 and 1 as its own
 * views. Slots 3 and 4 hold views of included layouts, each wrapped in its own binding when
 * present. No variables are bound, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityDevOrCodeDetialsBindingImpl extends ActivityDevOrCodeDetialsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6470);
        // No include table is given, so slots 3 and 4 are filled only if mapBindings finds those
        // views by their tags; the constructor therefore allows them to be null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are reserved for tagged views, which is why numbering starts at 5. A new id
        // would take slot 21 and require raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.etNickname, 6);
        sViewsWithIds.put(R.id.tvOpenEdit, 7);
        sViewsWithIds.put(R.id.imEditClean, 8);
        sViewsWithIds.put(R.id.cuSerialNo, 9);
        sViewsWithIds.put(R.id.cuDeviType, 10);
        sViewsWithIds.put(R.id.cuStoreBel, 11);
        sViewsWithIds.put(R.id.cuBindTime, 12);
        sViewsWithIds.put(R.id.cuActiveAmount, 13);
        sViewsWithIds.put(R.id.cuAcStatus, 14);
        sViewsWithIds.put(R.id.cuRemark, 15);
        sViewsWithIds.put(R.id.cuBindStatus, 16);
        sViewsWithIds.put(R.id.cuQrcodeLink, 17);
        sViewsWithIds.put(R.id.cuFixAmount, 18);
        sViewsWithIds.put(R.id.lnBroadcast, 19);
        sViewsWithIds.put(R.id.btnConfirm, 20);
        AppMethodBeat.o(6470);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because bindings[3] may be empty.
     */
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView11;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView2;

    public ActivityDevOrCodeDetialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6434);
        AppMethodBeat.o(6434);
    }
    private ActivityDevOrCodeDetialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding the view type the layout declares; lnContent comes
        // from tagged slot 2, not from the id table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[14]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[13]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[16]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[12]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[10]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[18]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[17]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[15]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[9]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(6437);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the tagged views; the included views at
        // slots 3 and 4 keep theirs here.
        this.lnContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wrapped in a binding only when the view was found; otherwise the field stays null.
        this.mboundView11 = bindings[3] != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? LayoutDefaultDivideLineBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6437);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6438);
        synchronized(this) {
                // One bit marks every view stale; requestRebind then schedules the pass that
                // reaches executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6438);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
