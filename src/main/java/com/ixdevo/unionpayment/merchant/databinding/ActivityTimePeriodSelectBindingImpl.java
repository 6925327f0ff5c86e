/*
 * Concrete binding for the time period selection layout. The static block builds a table from view
 * ids to slot numbers. mapBindings uses that table to fill a twelve-slot array from the inflated
 * tree, and the private constructor casts each slot into the parent's fields. The layout declares
 * no variables, so the dirty flag only records whether the rebind requested at construction has
 * run yet. mDirtyFlags is read and written under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityTimePeriodSelectBindingImpl extends ActivityTimePeriodSelectBinding  {

    /**
     * No include table is handed to mapBindings; divideLine is instead bound separately from slot
     * 2 in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6430);
        sIncludes = null;
        // Slots 3 to 11 come from this id table. Slots 0 to 2 are not listed and are filled by
        // mapBindings from the views' tags. A listed id that is absent from the tree leaves its
        // slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeToolBar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tvDaily, 6);
        sViewsWithIds.put(R.id.tvDailyLine, 7);
        sViewsWithIds.put(R.id.tvNight, 8);
        sViewsWithIds.put(R.id.tvNightLine, 9);
        sViewsWithIds.put(R.id.ctsTimeSelect, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        AppMethodBeat.o(6430);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final com.ixdevo.unionpayment.merchant.databinding.LayoutDefaultDivideLineBinding divideLine;
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityTimePeriodSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot index 11. Adding an id with a
        // higher slot needs this count raised, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6392);
        AppMethodBeat.o(6392);
    }
    private ActivityTimePeriodSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. For example,
        // slot 10 (R.id.ctsTimeSelect) goes first because ctsTimeSelect is the parent's first view
        // parameter.
        super(bindingComponent, root, 0
            , (com.ixdevo.unionpayment.merchant.main.fastfix.CustomTimeSelectView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.ixdevo.unionpayment.merchant.main.fastfix.TimeCustomTitleView) bindings[3]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        AppMethodBeat.i(6406);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the value to the
        // single flag 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that located this view during mapping; the ConstraintLayout in slot 1
        // gets the same treatment next.
        this.rootLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // The divider binding is created only when slot 2 was found. Otherwise divideLine stays
        // null, which is why the field is nullable.
        this.divideLine = (bindings[2] != null) ? com.ixdevo.unionpayment.merchant.databinding.LayoutDefaultDivideLineBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6406);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6407);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so
        // hasPendingBindings reports true until that pass clears the flag.
        requestRebind();
        AppMethodBeat.o(6407);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received 0 as the observable field count, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
