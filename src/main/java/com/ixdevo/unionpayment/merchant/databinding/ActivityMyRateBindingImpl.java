/*
 * Builds and refreshes the view binding for a merchant rate screen. Its layout holds a toolbar, a
 * ConstraintLayout container, thirty copies of the layout_item_rate row layout and thirty-nine
 * further views found by id. The static tables tell mapBindings which of the 72 array slots each
 * included layout and id-bearing view lands in. The private constructor then passes those slots,
 * cast to their types, to the parent binding in a fixed order. A 64-bit dirty mask gives each row
 * one bit plus one bit for the whole layout; invalidateAll, onFieldChange and executeBindings set
 * and clear it, and each call is forwarded to all thirty row bindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Subclass of ActivityMyRateBinding whose parent constructor receives the mapped views; fields
 * used here such as layoutWxRate, layoutRoot or the row bindings are inherited from that parent,
 * not declared in this class.
 */
public class ActivityMyRateBindingImpl extends ActivityMyRateBinding {

    /**
     * Describes the included layouts. Only slot 1 has includes, and its thirty entries name
     * layout_item_rate for slots 3 through 32, so mapBindings stores a LayoutItemRateBinding in
     * each of those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are looked up by id to their slot in the bindings array,
     * running from 33 up to 71 without gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6917);
        // 72 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor. Slot 0 holds a LinearLayout, slot 1 the ConstraintLayout, slot 2
        // the toolbar, slots 3 to 32 the rows and slots 33 to 71 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // The three arrays run in parallel and must stay the same length: entry k gives a layout
        // name, its slot and its resource id. The first entry places a row binding in slot 3 and
        // the last in slot 32, all inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32},
            new int[] {com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate, com.ixdevo.unionpayment.merchant.R.layout.layout_item_rate});
        // Each put pairs an R.id with a slot, and the private constructor reads that same slot
        // back. Changing a number here without changing the matching cast there would hand a view
        // of the wrong type to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: tvSubsidyDescription goes to slot 33, and the private constructor passes
        // bindings[33] on as a TextView.
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvSubsidyDescription, 33);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvTitle, 34);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvTransactionType, 35);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvScanWx, 36);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvScanAli, 37);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvAliOnline, 38);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvAliPublicWelfare, 39);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvAliPublicPayment, 40);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvAliBlueSea, 41);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvScanUnion, 42);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvScanUnionG1000, 43);
        // flowRate lands in slot 44, which the constructor casts to a ConstraintLayout Flow helper
        // rather than a TextView; flowSpecialD1 in slot 53 is cast the same way.
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.flowRate, 44);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvD1, 45);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvD0, 46);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvTitle2, 47);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvSwipeD1, 48);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvSwipeD0, 49);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvSpecialD1Title, 50);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvWxCollegeCanttenD1, 51);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvZfbEducationD1, 52);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.flowSpecialD1, 53);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tv_register_protocol, 54);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tv_privacy_protocol, 55);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tv_scan_pay_protocol, 56);
        // Slots 57 to 65 hold divider views, and the constructor reads all of them back as plain
        // View objects.
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.scanDivider1, 57);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.scanDivider2, 58);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.swipeDivider1, 59);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.swipeDivider2, 60);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.swipeDivider3, 61);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.swipeDivider4, 62);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.dividerSpecial1, 63);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.dividerSpecial2, 64);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.dividerSpecial3, 65);
        // Slots 66 to 71 hold ConstraintLayout Group objects, each of which controls the
        // visibility of several views at once.
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupScanD0, 66);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupSwipeD1, 67);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupSwipeD0, 68);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupSpecialRate, 69);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupSpecialRateWx, 70);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.groupSpecialRateAli, 71);
        // Closes the trace bracket opened at the start of the static block.
        AppMethodBeat.o(6917);
    }
    /**
     * Toolbar binding created from slot 2. It stays null whenever mapBindings left that slot
     * empty, so any code that uses it must check for null first.
     */
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    /**
     * The ConstraintLayout from slot 1, the view that sIncludes names as the parent of all thirty
     * included rate rows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point for binding this layout. mapBindings walks the view tree under root and fills a
     * 72-slot array using sIncludes and sViewsWithIds, and the private constructor then consumes
     * that array.
     */
    public ActivityMyRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The delegation must be the first statement, so the trace calls below run only after the
        // private constructor has finished and bracket no real work.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6140);
        AppMethodBeat.o(6140);
    }
    /**
     * Takes the filled slot array. The casts below must match both the view types in the layout
     * and the parameter order of the parent constructor, or construction fails with a
     * ClassCastException.
     */
    private ActivityMyRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local fields the parent tracks, one per contained row binding,
        // matching the thirty onFieldChange cases and dirty bits 0 to 29.
        super(bindingComponent, root, 30
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[44]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[69]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (androidx.constraintlayout.widget.Group) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[17]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[18]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[11]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[12]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[15]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[16]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[13]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[14]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[7]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[9]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[8]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[10]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[29]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[27]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[30]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[23]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[24]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[25]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[26]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[19]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[20]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[21]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[22]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[31]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[3]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[5]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[4]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[6]
            , (com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) bindings[32]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        // Tracing starts only here because the super call has to come first in a constructor.
        AppMethodBeat.i(6154);
        // -1 sets all 64 bits, so the binding reports pending work for the rest of construction.
        // invalidateAll at the end replaces this with the single whole-layout bit; both values are
        // nonzero.
        this.mDirtyFlags = -1L;
        // Registers each row binding as contained in this one. A row's own rebind requests then go
        // through this parent, and the rows are executed from executeBindings here.
        setContainedBinding(this.layoutAliBlueSeaRateT0);
        setContainedBinding(this.layoutAliBlueSeaRateT1);
        setContainedBinding(this.layoutAliOnlineRateT0);
        setContainedBinding(this.layoutAliOnlineRateT1);
        setContainedBinding(this.layoutAliPublicPaymentRateT0);
        setContainedBinding(this.layoutAliPublicPaymentRateT1);
        setContainedBinding(this.layoutAliPublicWelfareRateT0);
        setContainedBinding(this.layoutAliPublicWelfareRateT1);
        setContainedBinding(this.layoutAliRate);
        setContainedBinding(this.layoutAliRate1);
        setContainedBinding(this.layoutAliRateD0);
        setContainedBinding(this.layoutAliRateD01);
        setContainedBinding(this.layoutCreditRateD0);
        setContainedBinding(this.layoutCreditRateD1);
        setContainedBinding(this.layoutDebitRateD0);
        setContainedBinding(this.layoutDebitRateD1);
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries a
        // binding marker; mboundView1 gets the same treatment below.
        this.layoutRoot.setTag(null);
        // All rows are registered before invalidateAll runs below, so the invalidation each row
        // receives there is already routed through this parent.
        setContainedBinding(this.layoutUnionG1000RateCredit);
        setContainedBinding(this.layoutUnionG1000RateCreditD0);
        setContainedBinding(this.layoutUnionG1000RateDebit);
        setContainedBinding(this.layoutUnionG1000RateDebitD0);
        setContainedBinding(this.layoutUnionLE1000RateCredit);
        setContainedBinding(this.layoutUnionLE1000RateCreditD0);
        setContainedBinding(this.layoutUnionLE1000RateDebit);
        setContainedBinding(this.layoutUnionLE1000RateDebitD0);
        setContainedBinding(this.layoutWxCollegeCanttenD1Rate);
        setContainedBinding(this.layoutWxRate);
        setContainedBinding(this.layoutWxRate1);
        setContainedBinding(this.layoutWxRateD0);
        setContainedBinding(this.layoutWxRateD01);
        setContainedBinding(this.layoutZfbEducationD1Rate);
        // Slot 2 may be empty. When it holds a view, the toolbar binding is created from it with
        // LayoutToolBarBinding.bind; otherwise mboundView0 stays null.
        Object temp0 = bindings[2];
        this.mboundView0 = (temp0 != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp0) : null;
        // Slot 1 is cast without a null check, so the layout must contain this ConstraintLayout or
        // the setTag call below throws a NullPointerException.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on root can
        // return it later.
        setRootTag(root);
        // Sets the whole-layout dirty bit, invalidates every row and schedules the first binding
        // pass. It runs last so that every field above is assigned before any pass can start.
        invalidateAll();
        AppMethodBeat.o(6154);
    }

    /**
     * Marks the whole screen for a full rebind and forwards the same invalidation to every
     * contained row.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6530);
        // Every method that touches the dirty mask holds this object's monitor, so reads and
        // writes of it from different threads do not interleave.
        synchronized(this) {
                // Assigns bit 30, the whole-layout bit in the flag mapping, rather than OR-ing it
                // in, so any row bits set before are dropped. For example 0x81 becomes 0x40000000.
                // Nothing is skipped as a result, because executeBindings runs every row whichever
                // bits are set.
                mDirtyFlags = 0x40000000L;
        }
        // Rows are invalidated outside the lock. Each call marks that row dirty so it redoes its
        // own bindings when this parent executes it.
        layoutWxRate.invalidateAll();
        layoutWxRateD0.invalidateAll();
        layoutWxRate1.invalidateAll();
        layoutWxRateD01.invalidateAll();
        layoutAliRate.invalidateAll();
        layoutAliRateD0.invalidateAll();
        layoutAliRate1.invalidateAll();
        layoutAliRateD01.invalidateAll();
        layoutAliOnlineRateT0.invalidateAll();
        layoutAliOnlineRateT1.invalidateAll();
        layoutAliPublicWelfareRateT0.invalidateAll();
        layoutAliPublicWelfareRateT1.invalidateAll();
        layoutAliPublicPaymentRateT0.invalidateAll();
        layoutAliPublicPaymentRateT1.invalidateAll();
        layoutAliBlueSeaRateT0.invalidateAll();
        layoutAliBlueSeaRateT1.invalidateAll();
        layoutUnionLE1000RateCredit.invalidateAll();
        layoutUnionLE1000RateCreditD0.invalidateAll();
        layoutUnionLE1000RateDebit.invalidateAll();
        layoutUnionLE1000RateDebitD0.invalidateAll();
        layoutUnionG1000RateCredit.invalidateAll();
        layoutUnionG1000RateCreditD0.invalidateAll();
        layoutUnionG1000RateDebit.invalidateAll();
        layoutUnionG1000RateDebitD0.invalidateAll();
        layoutCreditRateD1.invalidateAll();
        layoutDebitRateD1.invalidateAll();
        layoutCreditRateD0.invalidateAll();
        layoutDebitRateD0.invalidateAll();
        layoutWxCollegeCanttenD1Rate.invalidateAll();
        layoutZfbEducationD1Rate.invalidateAll();
        // Schedules a binding pass that later calls executeBindings. Calling it after the mask and
        // the rows are marked means that pass sees all of them.
        requestRebind();
        AppMethodBeat.o(6530);
    }

    /**
     * Returns true as soon as this binding or any row has work pending. It checks its own mask
     * first, then the thirty rows in the same order used by the other forwarding methods.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(6533);
        synchronized(this) {
            // Any nonzero bit counts, whether a single row bit such as 0x80 or the whole-layout
            // bit 0x40000000.
            if (mDirtyFlags != 0) {
                // Each of the thirty-two returns in this method closes the trace with the same
                // number before leaving.
                AppMethodBeat.o(6533);
                return true;
            }
        }
        // The row checks run after the lock is released, so a row that is dirty while this mask is
        // zero still makes the result true.
        if (layoutWxRate.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutWxRateD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutWxRate1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutWxRateD01.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliRate.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliRateD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliRate1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliRateD01.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliOnlineRateT0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliOnlineRateT1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliPublicWelfareRateT0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliPublicWelfareRateT1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliPublicPaymentRateT0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliPublicPaymentRateT1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliBlueSeaRateT0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutAliBlueSeaRateT1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionLE1000RateCredit.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionLE1000RateCreditD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionLE1000RateDebit.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionLE1000RateDebitD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionG1000RateCredit.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionG1000RateCreditD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionG1000RateDebit.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutUnionG1000RateDebitD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutCreditRateD1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutDebitRateD1.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutCreditRateD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutDebitRateD0.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutWxCollegeCanttenD1Rate.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        if (layoutZfbEducationD1Rate.hasPendingBindings()) {
            AppMethodBeat.o(6533);
            return true;
        }
        // Reached only when the mask is zero and none of the thirty rows reports pending bindings.
        AppMethodBeat.o(6533);
        return false;
    }

    /**
     * Passes one lifecycle owner to the parent and to every row, so LiveData observed by any row
     * follows the same lifecycle as this screen; a null owner is forwarded unchanged to all of
     * them.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(6535);
        // The parent call comes first, so this binding is attached to the owner before any of its
        // rows.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutWxRate.setLifecycleOwner(lifecycleOwner);
        this.layoutWxRateD0.setLifecycleOwner(lifecycleOwner);
        this.layoutWxRate1.setLifecycleOwner(lifecycleOwner);
        this.layoutWxRateD01.setLifecycleOwner(lifecycleOwner);
        this.layoutAliRate.setLifecycleOwner(lifecycleOwner);
        this.layoutAliRateD0.setLifecycleOwner(lifecycleOwner);
        this.layoutAliRate1.setLifecycleOwner(lifecycleOwner);
        this.layoutAliRateD01.setLifecycleOwner(lifecycleOwner);
        this.layoutAliOnlineRateT0.setLifecycleOwner(lifecycleOwner);
        this.layoutAliOnlineRateT1.setLifecycleOwner(lifecycleOwner);
        this.layoutAliPublicWelfareRateT0.setLifecycleOwner(lifecycleOwner);
        this.layoutAliPublicWelfareRateT1.setLifecycleOwner(lifecycleOwner);
        this.layoutAliPublicPaymentRateT0.setLifecycleOwner(lifecycleOwner);
        this.layoutAliPublicPaymentRateT1.setLifecycleOwner(lifecycleOwner);
        this.layoutAliBlueSeaRateT0.setLifecycleOwner(lifecycleOwner);
        this.layoutAliBlueSeaRateT1.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionLE1000RateCredit.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionLE1000RateCreditD0.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionLE1000RateDebit.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionLE1000RateDebitD0.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionG1000RateCredit.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionG1000RateCreditD0.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionG1000RateDebit.setLifecycleOwner(lifecycleOwner);
        this.layoutUnionG1000RateDebitD0.setLifecycleOwner(lifecycleOwner);
        this.layoutCreditRateD1.setLifecycleOwner(lifecycleOwner);
        this.layoutDebitRateD1.setLifecycleOwner(lifecycleOwner);
        this.layoutCreditRateD0.setLifecycleOwner(lifecycleOwner);
        this.layoutDebitRateD0.setLifecycleOwner(lifecycleOwner);
        this.layoutWxCollegeCanttenD1Rate.setLifecycleOwner(lifecycleOwner);
        this.layoutZfbEducationD1Rate.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(6535);
    }

    /**
     * Receives change notices for the thirty local fields. The local id picks the row handler, and
     * that handler decides from fieldId whether to set its dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(6549);
        // The local id equals the bit number its handler sets, so case k sets 1 shifted left by k.
        // For example, case 7 goes to the handler for layoutDebitRateD0 and sets 0x80.
        switch (localFieldId) {
            case 0 :
                // Each case casts the object to LayoutItemRateBinding, the type of every row
                // field, and returns the handler's answer after closing the trace.
                boolean onChangeLayoutUnionLE1000RateCreditD0 = onChangeLayoutUnionLE1000RateCreditD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionLE1000RateCreditD0;
            case 1 :
                boolean onChangeLayoutAliPublicPaymentRateT1 = onChangeLayoutAliPublicPaymentRateT1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliPublicPaymentRateT1;
            case 2 :
                boolean onChangeLayoutWxRate1 = onChangeLayoutWxRate1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutWxRate1;
            case 3 :
                boolean onChangeLayoutWxRateD0 = onChangeLayoutWxRateD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutWxRateD0;
            case 4 :
                boolean onChangeLayoutAliRateD01 = onChangeLayoutAliRateD01((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliRateD01;
            case 5 :
                boolean onChangeLayoutUnionLE1000RateCredit = onChangeLayoutUnionLE1000RateCredit((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionLE1000RateCredit;
            case 6 :
                boolean onChangeLayoutAliPublicWelfareRateT0 = onChangeLayoutAliPublicWelfareRateT0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliPublicWelfareRateT0;
            case 7 :
                boolean onChangeLayoutDebitRateD0 = onChangeLayoutDebitRateD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutDebitRateD0;
            case 8 :
                boolean onChangeLayoutUnionG1000RateCredit = onChangeLayoutUnionG1000RateCredit((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionG1000RateCredit;
            case 9 :
                boolean onChangeLayoutAliRateD0 = onChangeLayoutAliRateD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliRateD0;
            case 10 :
                boolean onChangeLayoutZfbEducationD1Rate = onChangeLayoutZfbEducationD1Rate((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutZfbEducationD1Rate;
            case 11 :
                boolean onChangeLayoutDebitRateD1 = onChangeLayoutDebitRateD1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutDebitRateD1;
            case 12 :
                boolean onChangeLayoutAliRate = onChangeLayoutAliRate((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliRate;
            case 13 :
                boolean onChangeLayoutWxRateD01 = onChangeLayoutWxRateD01((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutWxRateD01;
            case 14 :
                boolean onChangeLayoutAliBlueSeaRateT1 = onChangeLayoutAliBlueSeaRateT1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliBlueSeaRateT1;
            case 15 :
                boolean onChangeLayoutUnionG1000RateCreditD0 = onChangeLayoutUnionG1000RateCreditD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionG1000RateCreditD0;
            case 16 :
                boolean onChangeLayoutCreditRateD1 = onChangeLayoutCreditRateD1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutCreditRateD1;
            case 17 :
                boolean onChangeLayoutWxRate = onChangeLayoutWxRate((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutWxRate;
            case 18 :
                boolean onChangeLayoutAliBlueSeaRateT0 = onChangeLayoutAliBlueSeaRateT0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliBlueSeaRateT0;
            case 19 :
                boolean onChangeLayoutUnionG1000RateDebit = onChangeLayoutUnionG1000RateDebit((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionG1000RateDebit;
            case 20 :
                boolean onChangeLayoutAliPublicPaymentRateT0 = onChangeLayoutAliPublicPaymentRateT0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliPublicPaymentRateT0;
            case 21 :
                boolean onChangeLayoutAliOnlineRateT0 = onChangeLayoutAliOnlineRateT0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliOnlineRateT0;
            case 22 :
                boolean onChangeLayoutAliOnlineRateT1 = onChangeLayoutAliOnlineRateT1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliOnlineRateT1;
            case 23 :
                boolean onChangeLayoutAliPublicWelfareRateT1 = onChangeLayoutAliPublicWelfareRateT1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliPublicWelfareRateT1;
            case 24 :
                boolean onChangeLayoutUnionLE1000RateDebit = onChangeLayoutUnionLE1000RateDebit((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionLE1000RateDebit;
            case 25 :
                boolean onChangeLayoutWxCollegeCanttenD1Rate = onChangeLayoutWxCollegeCanttenD1Rate((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutWxCollegeCanttenD1Rate;
            case 26 :
                boolean onChangeLayoutCreditRateD0 = onChangeLayoutCreditRateD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutCreditRateD0;
            case 27 :
                boolean onChangeLayoutUnionG1000RateDebitD0 = onChangeLayoutUnionG1000RateDebitD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionG1000RateDebitD0;
            case 28 :
                boolean onChangeLayoutAliRate1 = onChangeLayoutAliRate1((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutAliRate1;
            case 29 :
                boolean onChangeLayoutUnionLE1000RateDebitD0 = onChangeLayoutUnionLE1000RateDebitD0((com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(6549);
                return onChangeLayoutUnionLE1000RateDebitD0;
        }
        // Ids outside 0 to 29 are not tracked by this binding, so they report no change.
        AppMethodBeat.o(6549);
        return false;
    }
    /**
     * Handler for local field 0. When fieldId is 0, the id data binding uses for a change to the
     * whole observed object, it sets bit 0 (0x1) and returns true so the parent requests a rebind.
     * Any other field id returns false and leaves the mask alone.
     */
    private boolean onChangeLayoutUnionLE1000RateCreditD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionLE1000RateCreditD0, int fieldId) {
        if (fieldId == 0) {
            // The OR keeps row bits already set; for example a mask of 0x80 becomes 0x81.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1: for fieldId 0 sets bit 1 (0x2) and returns true; otherwise returns false with
     * the mask unchanged.
     */
    private boolean onChangeLayoutAliPublicPaymentRateT1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliPublicPaymentRateT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2: for fieldId 0 sets bit 2 (0x4); any other field id returns false.
     */
    private boolean onChangeLayoutWxRate1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutWxRate1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3: for fieldId 0 sets bit 3 (0x8); any other field id returns false.
     */
    private boolean onChangeLayoutWxRateD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutWxRateD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4: for fieldId 0 sets bit 4 (0x10); any other field id returns false.
     */
    private boolean onChangeLayoutAliRateD01(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliRateD01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5: for fieldId 0 sets bit 5 (0x20); any other field id returns false.
     */
    private boolean onChangeLayoutUnionLE1000RateCredit(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionLE1000RateCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6: for fieldId 0 sets bit 6 (0x40); any other field id returns false.
     */
    private boolean onChangeLayoutAliPublicWelfareRateT0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliPublicWelfareRateT0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, the worked case in onFieldChange: for fieldId 0 sets bit 7 (0x80); any other
     * field id returns false.
     */
    private boolean onChangeLayoutDebitRateD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutDebitRateD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8: for fieldId 0 sets bit 8 (0x100); any other field id returns false.
     */
    private boolean onChangeLayoutUnionG1000RateCredit(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionG1000RateCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9: for fieldId 0 sets bit 9 (0x200); any other field id returns false.
     */
    private boolean onChangeLayoutAliRateD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliRateD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10: for fieldId 0 sets bit 10 (0x400); any other field id returns false.
     */
    private boolean onChangeLayoutZfbEducationD1Rate(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutZfbEducationD1Rate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11: for fieldId 0 sets bit 11 (0x800); any other field id returns false.
     */
    private boolean onChangeLayoutDebitRateD1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutDebitRateD1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12: for fieldId 0 sets bit 12 (0x1000); any other field id returns false.
     */
    private boolean onChangeLayoutAliRate(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13: for fieldId 0 sets bit 13 (0x2000); any other field id returns false.
     */
    private boolean onChangeLayoutWxRateD01(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutWxRateD01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14: for fieldId 0 sets bit 14 (0x4000); any other field id returns false.
     */
    private boolean onChangeLayoutAliBlueSeaRateT1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliBlueSeaRateT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15: for fieldId 0 sets bit 15 (0x8000); any other field id returns false.
     */
    private boolean onChangeLayoutUnionG1000RateCreditD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionG1000RateCreditD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16: for fieldId 0 sets bit 16 (0x10000); any other field id returns false.
     */
    private boolean onChangeLayoutCreditRateD1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutCreditRateD1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17: for fieldId 0 sets bit 17 (0x20000); any other field id returns false.
     */
    private boolean onChangeLayoutWxRate(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutWxRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18: for fieldId 0 sets bit 18 (0x40000); any other field id returns false.
     */
    private boolean onChangeLayoutAliBlueSeaRateT0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliBlueSeaRateT0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19: for fieldId 0 sets bit 19 (0x80000); any other field id returns false.
     */
    private boolean onChangeLayoutUnionG1000RateDebit(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionG1000RateDebit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20: for fieldId 0 sets bit 20 (0x100000); any other field id returns false.
     */
    private boolean onChangeLayoutAliPublicPaymentRateT0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliPublicPaymentRateT0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21: for fieldId 0 sets bit 21 (0x200000); any other field id returns false.
     */
    private boolean onChangeLayoutAliOnlineRateT0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliOnlineRateT0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22: for fieldId 0 sets bit 22 (0x400000); any other field id returns false.
     */
    private boolean onChangeLayoutAliOnlineRateT1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliOnlineRateT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23: for fieldId 0 sets bit 23 (0x800000); any other field id returns false.
     */
    private boolean onChangeLayoutAliPublicWelfareRateT1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliPublicWelfareRateT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24: for fieldId 0 sets bit 24 (0x1000000); any other field id returns false.
     */
    private boolean onChangeLayoutUnionLE1000RateDebit(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionLE1000RateDebit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25: for fieldId 0 sets bit 25 (0x2000000); any other field id returns false.
     */
    private boolean onChangeLayoutWxCollegeCanttenD1Rate(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutWxCollegeCanttenD1Rate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 26: for fieldId 0 sets bit 26 (0x4000000); any other field id returns false.
     */
    private boolean onChangeLayoutCreditRateD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutCreditRateD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 27: for fieldId 0 sets bit 27 (0x8000000); any other field id returns false.
     */
    private boolean onChangeLayoutUnionG1000RateDebitD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionG1000RateDebitD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 28: for fieldId 0 sets bit 28 (0x10000000); any other field id returns false.
     */
    private boolean onChangeLayoutAliRate1(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutAliRate1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 29, the last row: for fieldId 0 sets bit 29 (0x20000000), just below the
     * whole-layout bit 30 that only invalidateAll sets.
     */
    private boolean onChangeLayoutUnionLE1000RateDebitD0(com.ixdevo.unionpayment.merchant.databinding.LayoutItemRateBinding LayoutUnionLE1000RateDebitD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: clears the mask, then executes each row in a fixed order. The layout
     * declares no variables, so there are no expressions of its own to evaluate here.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(6914);
        // The mask is zeroed before the rows run, so a change reported while they run sets a fresh
        // bit that survives this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dirty bits are not read here: every row is handed to executeBindingsOn on each pass,
        // whichever bits were set.
        executeBindingsOn(layoutWxRate);
        executeBindingsOn(layoutWxRateD0);
        executeBindingsOn(layoutWxRate1);
        executeBindingsOn(layoutWxRateD01);
        executeBindingsOn(layoutAliRate);
        executeBindingsOn(layoutAliRateD0);
        executeBindingsOn(layoutAliRate1);
        executeBindingsOn(layoutAliRateD01);
        executeBindingsOn(layoutAliOnlineRateT0);
        executeBindingsOn(layoutAliOnlineRateT1);
        executeBindingsOn(layoutAliPublicWelfareRateT0);
        executeBindingsOn(layoutAliPublicWelfareRateT1);
        executeBindingsOn(layoutAliPublicPaymentRateT0);
        executeBindingsOn(layoutAliPublicPaymentRateT1);
        executeBindingsOn(layoutAliBlueSeaRateT0);
        executeBindingsOn(layoutAliBlueSeaRateT1);
        executeBindingsOn(layoutUnionLE1000RateCredit);
        executeBindingsOn(layoutUnionLE1000RateCreditD0);
        executeBindingsOn(layoutUnionLE1000RateDebit);
        executeBindingsOn(layoutUnionLE1000RateDebitD0);
        executeBindingsOn(layoutUnionG1000RateCredit);
        executeBindingsOn(layoutUnionG1000RateCreditD0);
        executeBindingsOn(layoutUnionG1000RateDebit);
        executeBindingsOn(layoutUnionG1000RateDebitD0);
        executeBindingsOn(layoutCreditRateD1);
        executeBindingsOn(layoutDebitRateD1);
        executeBindingsOn(layoutCreditRateD0);
        executeBindingsOn(layoutDebitRateD0);
        executeBindingsOn(layoutWxCollegeCanttenD1Rate);
        executeBindingsOn(layoutZfbEducationD1Rate);
        AppMethodBeat.o(6914);
    }

    /**
     * Accepts any variable id and ignores the value, always returning true, so the result cannot
     * tell a caller whether anything was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutUnionLE1000RateCreditD0
        flag 1 (0x2L): layoutAliPublicPaymentRateT1
        flag 2 (0x4L): layoutWxRate1
        flag 3 (0x8L): layoutWxRateD0
        flag 4 (0x10L): layoutAliRateD01
        flag 5 (0x20L): layoutUnionLE1000RateCredit
        flag 6 (0x40L): layoutAliPublicWelfareRateT0
        flag 7 (0x80L): layoutDebitRateD0
        flag 8 (0x100L): layoutUnionG1000RateCredit
        flag 9 (0x200L): layoutAliRateD0
        flag 10 (0x400L): layoutZfbEducationD1Rate
        flag 11 (0x800L): layoutDebitRateD1
        flag 12 (0x1000L): layoutAliRate
        flag 13 (0x2000L): layoutWxRateD01
        flag 14 (0x4000L): layoutAliBlueSeaRateT1
        flag 15 (0x8000L): layoutUnionG1000RateCreditD0
        flag 16 (0x10000L): layoutCreditRateD1
        flag 17 (0x20000L): layoutWxRate
        flag 18 (0x40000L): layoutAliBlueSeaRateT0
        flag 19 (0x80000L): layoutUnionG1000RateDebit
        flag 20 (0x100000L): layoutAliPublicPaymentRateT0
        flag 21 (0x200000L): layoutAliOnlineRateT0
        flag 22 (0x400000L): layoutAliOnlineRateT1
        flag 23 (0x800000L): layoutAliPublicWelfareRateT1
        flag 24 (0x1000000L): layoutUnionLE1000RateDebit
        flag 25 (0x2000000L): layoutWxCollegeCanttenD1Rate
        flag 26 (0x4000000L): layoutCreditRateD0
        flag 27 (0x8000000L): layoutUnionG1000RateDebitD0
        flag 28 (0x10000000L): layoutAliRate1
        flag 29 (0x20000000L): layoutUnionLE1000RateDebitD0
        flag 30 (0x40000000L): null
    flag mapping end*/
}
